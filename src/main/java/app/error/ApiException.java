/*
 * Checked exception that carries an integer code and a message, built either from an ErrorCode
 * constant or from explicit values.
 */
package app.error;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description: 网络层拦截异常
 */
public final class ApiException extends Exception {

    public ApiException(@NotNull ErrorCode error, @Nullable Throwable cause) {
        super(cause);
        this.code = error.code;
        this.message = error.message;
    }

    /**
     *
     * @param code code
     * @param msg msg
     * @param throwable throwable
     */
    public ApiException(int code, @NotNull String msg, @Nullable Throwable throwable) {
        super(throwable);
        this.code = code;
        this.message = msg;
    }

    /**
     * This field is separate from getMessage(). super(cause) makes getMessage() return the cause's
     * toString(), or null when there is no cause.
     */
    @Nullable
    public String message;


    public int code;
}
