/*
 * Lists token error kinds, each tied at construction to a response header string; getEntries
 * returns the cached entries list and getResponseHeaderName returns the string.
 */
package fr.ixvator.libraries.network.authenticator;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AuthTokenError {

    Unknown("unknown"),
    RevokedToken("revoked_token"),
    InvalidToken("invalid_token"),
    UnauthorizedDomainError("");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Fixed per constant when the enum loads and only read afterwards, through
     * getResponseHeaderName.
     */
    private final String responseHeaderName;

    AuthTokenError(String responseHeaderName) {
        this.responseHeaderName = responseHeaderName;
    }

    public static EnumEntries getEntries() {
        return AuthTokenError.$ENTRIES;
    }

    public final String getResponseHeaderName() {
        return this.responseHeaderName;
    }
}
