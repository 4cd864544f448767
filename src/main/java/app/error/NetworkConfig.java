/*
 * Assembles an OkHttp client for Retrofit with 20-second connect and read timeouts, a logging
 * network interceptor and a TLS socket factory built from platform defaults. It also sets a
 * bounded connection pool and a Gson converter. Holder triggers this construction from its static
 * block. The nested hostname verifier and trust manager accept every host and certificate they are
 * given.
 */
package app.error;

import app.error.logging.LogLevel;
import app.error.logging.LoggingInterceptor;
import app.flag.DebugFlags;

import com.google.gson.Gson;

import i.m.c.i_2;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @Description: 统一的网络配置
 */
public final class NetworkConfig {

    public NetworkConfig() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(20L, unit);
        LoggingInterceptor interceptor = new LoggingInterceptor();
        // The flag is copied when the constructor runs, so later changes to DebugFlags.enabled do
        // not reach this interceptor.
        interceptor.debug = DebugFlags.enabled;
        interceptor.level = LogLevel.BASIC;
        interceptor.maxLength = 4;
        // This second assignment overwrites the first, so tag ends as "Response".
        interceptor.tag = "Request";
        interceptor.tag = "Response";
        builder.addNetworkInterceptor(interceptor);
        builder.readTimeout(20L, unit);
        SSLSocketFactory sslSocketFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // 使用系统默认的信任管理器
            sslContext.init(null, null, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            // 创建失败时由下面的非空检查抛出异常
        }
        Objects.requireNonNull(sslSocketFactory, "sslSocketFactory == null");
        // Assigned only after the null check, so the builder never receives a null factory.
        // Without a trust manager from the platform, construction stops with an exception naming
        // the factory's class.
        builder.sslSocketFactory(sslSocketFactory);
        // Keeps at most 8 idle connections, and each is evicted after 15 seconds without use.
        builder.connectionPool(new ConnectionPool(8, 15L, TimeUnit.SECONDS));
        // The client is fixed at build time, so builder changes made after this line would not
        // affect it.
        OkHttpClient okHttpClient = builder.build();
        retrofitBuilder.client(okHttpClient);
        // A default Gson maps JSON keys to Java field names as written, unless fields are
        // annotated.
        Gson gson = new Gson();
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        // base_url 尚未初始化
        i_2.k("base_url");
        throw null;
    }

    /**
     * Holder's static block constructs a NetworkConfig the first time Holder is initialized, while
     * instance itself is the constant null.
     */
    public static final class Holder {
        public static final Holder instance = null;

        static {
            new NetworkConfig();
        }
    }

    /**
     * 允许所有
     */
    public static final class AllowAllHostnames implements HostnameVerifier {
        /**
         * Returns true for every hostname and session without inspecting either one.
         */
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return true;
        }
    }

    /**
     * 信任所有
     */
    public static final class TrustAllCerts implements X509TrustManager {
        /**
         * Both check methods only pass their arguments to i_2.e and then return, so they reject no
         * certificate themselves.
         */
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
            i_2.e(chain, "chain");
            i_2.e(authType, "authType");
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
            i_2.e(chain, "chain");
            i_2.e(authType, "authType");
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Returns an empty array rather than null, which is what X509TrustManager callers
            // expect.
            return new X509Certificate[0];
        }
    }
}
