/*
 * Declares the shared string key secure_login_cookie with a null default, with type-only equality
 * and a fixed hash.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class SecureLoginCookie extends TypedPrefKey {
    public static final SecureLoginCookie KEY =
            new SecureLoginCookie(PrefKeyFactory.stringKey("secure_login_cookie"), null);

    public SecureLoginCookie(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // The class is final, so this instanceof check admits only this type, which makes every
        // instance equal to KEY.
        return this == other || other instanceof SecureLoginCookie;
    }

    @Override
    public int hashCode() {
        return -104742502;
    }

    @Override
    public String toString() {
        return "SecureLoginCookie";
    }
}
