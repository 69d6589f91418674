/*
 * Keeps the running app in a static field at start-up and builds the preference store, applying
 * the saved language before any screen is created.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration;

/**
 * The app object: holds the one preference store that the screens read through getApp().
 */
public class Application extends android.app.Application {

    private static Application app;
    private ApplicationSharedPreferences appPrefs;

    @Override
    public void onCreate() {
        super.onCreate();
        // getApp returns null until this runs.
        app = this;
        appPrefs = new ApplicationSharedPreferences(this);
        appPrefs.applyLanguage(this);
    }

    public static Application getApp() {
        return app;
    }

    public ApplicationSharedPreferences getAppPrefs() {
        return appPrefs;
    }
}
