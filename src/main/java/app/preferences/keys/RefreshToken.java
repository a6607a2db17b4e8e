/*
 * Declares the shared string key refresh_token with a null default, with equality and hashing
 * decided by type alone.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class RefreshToken extends TypedPrefKey {
    public static final RefreshToken KEY =
            new RefreshToken(PrefKeyFactory.stringKey("refresh_token"), null);

    public RefreshToken(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Any RefreshToken equals KEY regardless of how it was built, and the constant hashCode
        // agrees.
        return this == other || other instanceof RefreshToken;
    }

    @Override
    public int hashCode() {
        return -404859142;
    }

    @Override
    public String toString() {
        return "RefreshToken";
    }
}
