/*
 * Holds one shared on/off flag keyed "login2_repository_tracking". It defaults to true through
 * FeatureFlag2's key-and-description constructor.
 */
package app.featureflags;

public final class Login2RepositoryTrackingFlag
    extends FeatureFlag2 {

    public static final Login2RepositoryTrackingFlag INSTANCE =
        new Login2RepositoryTrackingFlag(
            "login2_repository_tracking",
            "Enable LoginRepository / SocialLoginRepository tracking"
        );

    /**
     * Equality depends only on the type; the key and description are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Login2RepositoryTrackingFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash, so equal instances always agree.
     */
    @Override
    public final int hashCode() {
        return -2137833879;
    }

    /**
     * A fixed label, not the key.
     */
    @Override
    public final String toString() {
        return "Login2RepositoryTracking";
    }

    public Login2RepositoryTrackingFlag(String key, String description) {
        super(key, description);
    }
}
