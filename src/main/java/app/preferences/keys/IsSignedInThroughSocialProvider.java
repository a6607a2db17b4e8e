/*
 * Declares the shared boolean key is_signed_in_through_social_provider, whose default false boxes
 * to Boolean, with type-only equality and a fixed hash.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class IsSignedInThroughSocialProvider extends TypedPrefKey {
    public static final IsSignedInThroughSocialProvider KEY =
            new IsSignedInThroughSocialProvider(
            PrefKeyFactory.booleanKey("is_signed_in_through_social_provider"),
            false);

    public IsSignedInThroughSocialProvider(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Name and default play no part here, so every instance equals KEY, and hashCode returns
        // one constant to stay consistent.
        return this == other || other instanceof IsSignedInThroughSocialProvider;
    }

    @Override
    public int hashCode() {
        return 1746473500;
    }

    @Override
    public String toString() {
        return "IsSignedInThroughSocialProvider";
    }
}
