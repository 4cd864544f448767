/*
 * Pairs each error category with a numeric code and a user-facing message. ApiException copies
 * both fields when it is built from a constant.
 */
package app.error;

public enum ErrorCode {
    UNKNOWN(1000, "未知错误"),
    PARSE_ERROR(1001, "解析错误"),
    NETWORD_ERROR(1002, "网络错误"),
    HTTP_ERROR(1003, "协议出错"),
    SSL_ERROR(1004, "证书出错"),
    TIMEOUT_ERROR(1006, "连接超时"),
    ;

    public final int code;

    public final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
