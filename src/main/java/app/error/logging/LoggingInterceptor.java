package app.error.logging;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request line and its response line under tag while debug is on and level is not
 * NONE; otherwise the call passes through untouched.
 */
public final class LoggingInterceptor implements Interceptor {

    public boolean debug;

    public LogLevel level = LogLevel.NONE;

    /**
     * Set by NetworkConfig with the other options.
     */
    public int maxLength;

    public String tag;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!debug || level == LogLevel.NONE) {
            return chain.proceed(request);
        }
        Log.i(tag, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        Log.i(tag, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        return response;
    }
}
