/*
 * Defines the one shared AccessToken key, stored under access_token with a null default, and makes
 * every AccessToken instance equal to every other.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class AccessToken extends TypedPrefKey {
    public static final AccessToken KEY =
            new AccessToken(
                    PrefKeyFactory.stringKey("access_token"),
                    null);

    public AccessToken(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Equality ignores name and default, so an AccessToken built with another name still
        // equals KEY.
        return this == other || other instanceof AccessToken;
    }

    @Override
    public int hashCode() {
        // The fixed hash keeps hashCode consistent with the type-only equals.
        return 192999513;
    }

    @Override
    public String toString() {
        return "AccessToken";
    }
}
