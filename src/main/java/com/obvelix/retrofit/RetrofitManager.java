/*
 * A process-wide singleton that lazily builds one Retrofit instance, with its OkHttp client, from
 * the Config settings when an API is first created. Every Config setter clears the cached
 * instance. The next createApi then rebuilds with the new settings, while API objects created
 * earlier keep the old client. getRetrofit and reset are synchronized on the manager, so building
 * and clearing do not overlap.
 */
package com.obvelix.retrofit;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one OkHttp client and Retrofit instance of the app. Configure it through config()
 * before the first createApi; changing a setting builds them again on the next createApi.
 */
public class RetrofitManager {

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final RetrofitManager INSTANCE = new RetrofitManager();

    private final Config mConfig = new Config();

    private Retrofit mRetrofit;

    private RetrofitManager() {
    }

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    public Config config() {
        return mConfig;
    }

    /**
     * Each call creates a new API proxy from the current Retrofit. A base URL must be set by then,
     * because Retrofit.Builder rejects null.
     */
    public static <T> T createApi(Class<T> cls) {
        return getInstance().getRetrofit().create(cls);
    }

    private synchronized Retrofit getRetrofit() {
        if (mRetrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(mConfig.connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(mConfig.readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(mConfig.writeTimeout, TimeUnit.SECONDS);
            // The headers are copied at build time. Changes made later to the map passed to
            // setHeaders reach requests only after some setter forces a rebuild.
            final Map<String, String> headers = new HashMap<>(mConfig.headers);
            if (!headers.isEmpty()) {
                // header() replaces any existing value with the same name, so configured headers
                // override per-call ones.
                builder.addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        request.header(header.getKey(), header.getValue());
                    }
                    return chain.proceed(request.build());
                });
            }
            // Interceptors run in the order added, so the custom interceptor sees the configured
            // headers already applied.
            if (mConfig.interceptor != null) {
                builder.addInterceptor(mConfig.interceptor);
            }
            // Logs each request's method and URL at debug level.
            if (mConfig.log) {
                builder.addInterceptor(chain -> {
                    Request request = chain.request();
                    Log.d("RetrofitManager", request.method() + " " + request.url());
                    return chain.proceed(request);
                });
            }
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mConfig.baseUrl)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return mRetrofit;
    }

    /**
     * Only drops the cache; the next getRetrofit builds a new client.
     */
    private synchronized void reset() {
        mRetrofit = null;
    }

    /**
     * Settings of the client; the timeouts are in seconds.
     */
    public class Config {
        private String baseUrl;
        /**
         * Timeouts default to 10 seconds, with no headers and logging off.
         */
        private long connectTimeout = 10;
        private long readTimeout = 10;
        private long writeTimeout = 10;
        private Interceptor interceptor;
        private Map<String, String> headers = new HashMap<>();
        private boolean log;

        public Config setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            reset();
            return this;
        }

        public Config setConnectTimeout(long seconds) {
            this.connectTimeout = seconds;
            reset();
            return this;
        }

        public Config setReadTimeout(long seconds) {
            this.readTimeout = seconds;
            reset();
            return this;
        }

        public Config setWriteTimeout(long seconds) {
            this.writeTimeout = seconds;
            reset();
            return this;
        }

        public Config setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            reset();
            return this;
        }

        public Config setHeaders(Map<String, String> headers) {
            this.headers = headers;
            reset();
            return this;
        }

        public Config setLog(boolean log) {
            this.log = log;
            reset();
            return this;
        }
    }
}
