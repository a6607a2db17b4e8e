/*
 * Holds one shared on/off flag whose FeatureFlag2 base supplies true as the default, a null
 * serializer and mask 8. Instances compare equal by type and print a fixed label.
 */
package app.featureflags;

/**
 * Toggle flag keyed "locally_check_access_token_expiration_date"; the FeatureFlag2 base
 * decides its default.
 */
public final class LocallyCheckAccessTokenExpirationDateFlag
    extends FeatureFlag2 {

    /**
     * The single instance code uses; the constructor stays public, so more can be built.
     */
    public static final LocallyCheckAccessTokenExpirationDateFlag INSTANCE =
        new LocallyCheckAccessTokenExpirationDateFlag(
            "locally_check_access_token_expiration_date",
            "Check if access token is expired locally before attempting a refresh token"
        );

    /**
     * Two instances are equal whenever both have this final type, even with different keys.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocallyCheckAccessTokenExpirationDateFlag)) {
            return false;
        }
        // Reaching here, o has this exact class.
        return true;
    }

    /**
     * A fixed hash consistent with the type-only equals.
     */
    @Override
    public final int hashCode() {
        return 950503267;
    }

    /**
     * Returns a label rather than the key.
     */
    @Override
    public final String toString() {
        return "LocallyCheckAccessTokenExpirationDate";
    }

    public LocallyCheckAccessTokenExpirationDateFlag(String key, String description) {
        super(key, description);
    }
}
