/*
 * Enumerates error categories, each tied to a distinct integer code matching a standard HTTP
 * status, such as NotFound 404 and ServiceUnavailable 503. getErrorCode reads that code, and
 * getEntries returns a list built once from values().
 */
package app.errors;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum ErrorType {
    Network(408),
    Conflict(409),
    NotFound(404),
    Forbidden(403),
    Technical(500),
    BadRequest(400),
    Unauthorized(401),
    RateLimiting(429),
    ServiceUnavailable(503),
    UnprocessableEntity(422);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int errorCode;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    ErrorType(int errorCode) {
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return errorCode;
    }
}
