/*
 * Numeric feature setting with a Long default of 14, shared as one instance whose equality, hash
 * and name depend only on the class.
 */
package app.featureflags;

public final class SolbeNiaCapping extends FeatureSetting {
    /**
     * The key does not match the class name; description and serializer are null.
     */
    public static final SolbeNiaCapping INSTANCE = new SolbeNiaCapping("notification_optin_capping", 14L, null, null, 12);

    public SolbeNiaCapping(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolbeNiaCapping)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2008841636;
    }

    @Override
    public final String toString() {
        return "SolbeNiaCapping";
    }
}
