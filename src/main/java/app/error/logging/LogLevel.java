/*
 * Orders logging detail from NONE to BODY; NetworkConfig selects BASIC.
 */
package app.error.logging;

public enum LogLevel {

    NONE,

    BASIC,

    HEADERS,

    BODY;

    private LogLevel () {

    }
}
