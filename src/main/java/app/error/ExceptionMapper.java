/*
 * Converts any Throwable into an ApiException by testing its type in a fixed order. It logs the
 * resulting message before returning.
 */
package app.error;

import android.net.ParseException;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import i.m.c.i_2;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

import org.json.JSONException;

public final class ExceptionMapper {


    /**
     * 把异常转换为 ApiException
     * @param e e
     * @return ApiException
     */
    @NonNull
    public static final ApiException toErrorInfo(@NonNull final Throwable e) {
        ApiException apiException;
        // Checks run from top to bottom and the first match wins, so an exception that fits
        // several branches gets the earliest code.
        if (e instanceof HttpException) {
            apiException = new ApiException(ErrorCode.HTTP_ERROR, e);
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException || e instanceof MalformedJsonException) {
            apiException = new ApiException(ErrorCode.PARSE_ERROR, e);
        } else if (e instanceof ConnectException) {
            apiException = new ApiException(ErrorCode.NETWORD_ERROR, e);
        } else if (e instanceof SSLException) {
            apiException = new ApiException(ErrorCode.SSL_ERROR, e);
        } else if (e instanceof SocketTimeoutException) {
            apiException = new ApiException(ErrorCode.TIMEOUT_ERROR, e);
        } else if (e instanceof UnknownHostException) {
            // UnknownHostException is mapped to TIMEOUT_ERROR, the same code 1006 that a socket
            // timeout gets.
            apiException = new ApiException(ErrorCode.TIMEOUT_ERROR, e);
        } else if (e instanceof ApiException) {
            // An existing ApiException is returned as is, keeping its code and message instead of
            // being wrapped again.
            apiException = (ApiException) e;
        } else {
            // A null or empty message gives UNKNOWN (1000, 未知错误). Otherwise code 1000 keeps the
            // raw text: IllegalStateException("boom") becomes ApiException(1000, "boom").
            String message = e.getMessage();
            if (message == null || message.length() == 0) {
                apiException = new ApiException(ErrorCode.UNKNOWN, e);
            } else {
                String message2 = e.getMessage();
                i_2.c(message2);
                apiException = new ApiException(1000, message2, e);
            }
        }

        Log.e("--erro-->",apiException.message);
        return apiException;
    }
}
