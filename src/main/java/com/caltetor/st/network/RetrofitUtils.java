package com.caltetor.st.network;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {
    /** The placeholder host, used when the system property server.url names no server. */
    private static final String DEFAULT_HOST = "https://api.app.example/";
    private static ApiService service;
    private static String serviceHost;

    /** The server's root address, ending in "/": the server.url setting, or the placeholder. */
    public static String getHost() {
        return System.getProperty("server.url", DEFAULT_HOST);
    }

    public static ApiService getService() {
        String host = getHost();
        if (service == null || !host.equals(serviceHost)) {
            HttpUrl server = HttpUrl.get(host);
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                // absolute URLs (WeChat and other hosts) go to the set server too, keeping path and query
                Request.Builder builder = request.newBuilder().url(request.url().newBuilder()
                        .scheme(server.scheme()).host(server.host()).port(server.port())
                        .encodedPath(request.url().encodedPath().replaceAll("/+", "/")).build());
                String token = SPUtils.getInstance().getString("Authorization");
                if (!token.isEmpty()) {
                    builder.header("Authorization", token);
                }
                return chain.proceed(builder.build());
            }).build();
            Handler main = new Handler(Looper.getMainLooper());
            service = new Retrofit.Builder()
                    .baseUrl(server)
                    .client(client)
                    .callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            serviceHost = host;
        }
        return service;
    }
}
