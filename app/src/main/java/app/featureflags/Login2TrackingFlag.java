/*
 * Holds one shared on/off flag keyed "login2_tracking". FeatureFlag2's two-string constructor
 * gives it true as the default.
 */
package app.featureflags;

public final class Login2TrackingFlag
    extends FeatureFlag2 {
    public static final Login2TrackingFlag INSTANCE =
        new Login2TrackingFlag("login2_tracking", "Enable tracking for the new login flow");

    /**
     * Any two instances of this final class are equal, whatever key they were given.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Login2TrackingFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash matching the type-only equals.
     */
    @Override
    public final int hashCode() {
        return 1131913983;
    }

    /**
     * Returns a label, not the key.
     */
    @Override
    public final String toString() {
        return "Login2Tracking";
    }

    public Login2TrackingFlag(
        String key,
        String description
    ) {
        super(
            key,
            description
        );
    }
}
