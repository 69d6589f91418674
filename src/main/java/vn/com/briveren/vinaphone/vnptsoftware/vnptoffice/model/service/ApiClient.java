/*
 * Creates and caches the Retrofit ApiService that the presenters call. getService reads the base
 * URL on every call and rebuilds the service only when the URL differs from the last one used, so
 * repeated calls share one instance. The interceptor reads the token for each request rather than
 * once at build time, so a token saved after login applies to the cached service.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;

/**
 * Builds the one ApiService on the base URL of the api_base_url setting; the stored token goes in
 * the Authorization header of every call, and every answer comes back on the main thread.
 */
public class ApiClient {

    /**
     * service and baseUrl change together; baseUrl records the URL the cached service was built
     * on.
     */
    private static ApiService service;
    private static String baseUrl;

    public static ApiService getService() {
        // The api.base.url system property, where a JVM run sets it, points the app elsewhere.
        String url = System.getProperty("api.base.url", Application.getApp().getString(R.string.api_base_url));
        if (service == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // header replaces any Authorization value the request already has
                            // rather than adding a second one.
                            Request request = chain.request().newBuilder()
                                    .header("Authorization", Application.getApp().getAppPrefs().getToken())
                                    .build();
                            return chain.proceed(request);
                        }
                    })
                    .build();
            // Retrofit hands every callback to this executor, which posts it to the main looper,
            // so onSuccess and onError may touch views directly.
            final Handler handler = new Handler(Looper.getMainLooper());
            // Retrofit rejects a base URL without a trailing slash, and the relative paths in
            // ApiService resolve against this URL.
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            handler.post(command);
                        }
                    })
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            baseUrl = url;
        }
        return service;
    }
}
