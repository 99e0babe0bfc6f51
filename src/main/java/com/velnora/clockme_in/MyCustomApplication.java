package com.velnora.clockme_in;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.velnora.clockme_in.network.ApiService;

import java.util.concurrent.TimeUnit;

import app.location.ipc.LocationResultCallback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Application: builds the server clients that every screen reaches through the static
 * fields, and the shared location helper.
 */
public class MyCustomApplication extends Application {

    /** System property that, when set before the Application starts, replaces R.string.api_base_url. */
    public static final String BASE_URL_PROPERTY = "clockme.api.url";

    private static MyCustomApplication instance;
    private static String baseUrl;

    public static ApiService apiService;
    public static ApiService apiServiceNew;
    public static ApiService apiServiceMultipart;
    public static ApiService apiServiceMultipartNew;
    public static ApiService apiServiceMap;
    public static AppComponent appComponent;
    public static LocationResultCallback locationResultCallbackInstance;

    private ApiService api;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before useServer so that it stores api on this instance and the token interceptor
        // can read preferences.
        instance = this;
        // An empty property counts as unset and falls back to the resource.
        String url = System.getProperty(BASE_URL_PROPERTY);
        useServer(url != null && !url.isEmpty() ? url : getString(R.string.api_base_url));
        initializeLocationServices();
    }

    /** Points every client at the server under the given base URL. */
    public static void useServer(String url) {
        // Retrofit rejects a base URL without a trailing slash, so one is added: host/api becomes
        // host/api/.
        baseUrl = url.endsWith("/") ? url : url + "/";
        // 30 seconds for ordinary calls and 120 for multipart uploads; each value applies to
        // connect, read and write separately.
        Retrofit retrofit = retrofit(30);
        Retrofit multipart = retrofit(120);
        appComponent = new AppComponent(retrofit);
        apiServiceNew = retrofit.create(ApiService.class);
        // The older names all point at the same two clients. Anything that copied a field before
        // this call, like AdminDashboardFragment's apiServiceNew, keeps the old server.
        apiService = apiServiceNew;
        apiServiceMultipartNew = multipart.create(ApiService.class);
        apiServiceMultipart = apiServiceMultipartNew;
        apiServiceMap = apiServiceNew;
        if (instance != null) {
            instance.api = apiServiceNew;
        }
    }

    private static Retrofit retrofit(int timeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The token saved at OTP verification goes with every call once there is one.
                    Request request = chain.request();
                    // Read on every request, so a token saved after startup applies without
                    // rebuilding the clients; before onCreate no header is sent.
                    String token = instance == null ? "" : instance
                            .getSharedPreferences("dailyapp", Context.MODE_PRIVATE)
                            .getString("access_token", "");
                    if (token != null && !token.isEmpty()) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static MyCustomApplication getInstance() {
        return instance;
    }

    public static ApiService getApiService() {
        return apiServiceNew;
    }

    /** The server's base URL, for the reachability probe. */
    public static String getBaseUrl() {
        return baseUrl;
    }

    public ApiService getApi() {
        return api;
    }

    /** (Re)creates the shared location helper on the running application. */
    public void initializeLocationServices() {
        if (instance != null) {
            locationResultCallbackInstance = new LocationResultCallback(instance);
        }
    }

    /** Hands out the app server's Retrofit. */
    public static class AppComponent {
        private final Retrofit apiClient;

        AppComponent(Retrofit apiClient) {
            this.apiClient = apiClient;
        }

        public Retrofit getApiClient() {
            return apiClient;
        }
    }
}
