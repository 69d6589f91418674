/*
 * Wraps one private preference file under fixed keys. Strings are stored as they are, while the
 * account, the login info and the remembered account are stored as Gson JSON and read back into
 * their classes. Setting the language also changes the locale of the given context and of the app
 * context. Writes use apply, so memory is updated at once and disk later.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;

import com.google.gson.Gson;

import java.util.Locale;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.LoginRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;

/**
 * Token, account, login info, remembered account and language, kept in one preference file.
 */
public class ApplicationSharedPreferences {

    private static final String PREFS_NAME = "OFFICE";
    private static final String TOKEN = "TOKEN";
    private static final String ACCOUNT = "ACCOUNT";
    private static final String ACCOUNT_LOGIN = "ACCOUNT_LOGIN";
    private static final String REMEMBER = "REMEMBER";
    private static final String LANGUAGE = "LANGUAGE";

    private SharedPreferences prefs;
    private Gson gson = new Gson();

    public ApplicationSharedPreferences(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getToken() {
        // An empty string, not null, means no token is stored.
        return prefs.getString(TOKEN, "");
    }

    public void setToken(String token) {
        prefs.edit().putString(TOKEN, token).apply();
    }

    public LoginRequest getAccount() {
        // With no stored value, Gson gets null and returns null, so callers must handle a missing
        // account.
        return gson.fromJson(prefs.getString(ACCOUNT, null), LoginRequest.class);
    }

    public void setAccount(LoginRequest account) {
        prefs.edit().putString(ACCOUNT, gson.toJson(account)).apply();
    }

    public LoginInfo getAccountLogin() {
        return gson.fromJson(prefs.getString(ACCOUNT_LOGIN, null), LoginInfo.class);
    }

    public void setAccountLogin(LoginInfo loginInfo) {
        prefs.edit().putString(ACCOUNT_LOGIN, gson.toJson(loginInfo)).apply();
    }

    /**
     * The remembered account fills the login form next time; it is not the stored login.
     */
    public LoginRequest getRememberAccount() {
        return gson.fromJson(prefs.getString(REMEMBER, null), LoginRequest.class);
    }

    public void setRememberAccount(LoginRequest account) {
        // Storing null through putString removes the key, so a null account clears the remembered
        // login.
        prefs.edit().putString(REMEMBER, account != null ? gson.toJson(account) : null).apply();
    }

    public String getLanguage() {
        // Vietnamese is the default until a language is set.
        return prefs.getString(LANGUAGE, "vi");
    }

    public void setLanguage(Context context, String language) {
        prefs.edit().putString(LANGUAGE, language).apply();
        // Applying right after saving changes the given context's resources at once; screens
        // already drawn keep their text until they are recreated.
        applyLanguage(context);
    }

    public void applyLanguage(Context context) {
        // The VN region keeps Monday the first day of the week in both languages.
        Locale locale = new Locale(getLanguage(), "VN");
        // The default locale changes for the whole process, which also shifts locale-dependent
        // formatting elsewhere.
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        // The application context is updated too. Its own application context is itself, so the
        // recursion stops after one step.
        if (context != context.getApplicationContext()) {
            applyLanguage(context.getApplicationContext());
        }
    }

    public String getDeviceName() {
        // Neither value is read from the preference file.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * Clears everything but the remembered account and the language.
     */
    public void removeAll() {
        prefs.edit().remove(TOKEN).remove(ACCOUNT).remove(ACCOUNT_LOGIN).apply();
    }
}
