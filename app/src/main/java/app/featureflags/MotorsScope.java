/*
 * Feature setting whose default is a dotted read-scope string, held as one shared instance with
 * class-based equality, hash and name.
 */
package app.featureflags;

public final class MotorsScope extends FeatureSetting {
    /**
     * Key, default, description, a null serializer and the final int go unchanged to
     * FeatureSetting.
     */
    public static final MotorsScope INSTANCE = new MotorsScope("motors_scope", "lbc.motors.data-product.read", "The motors scope, so we can test if user is authorized or not", null, 8);

    public MotorsScope(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MotorsScope)) {
            return false;
        }
        // Reached for every non-null instance of this class.
        return true;
    }

    @Override
    public final int hashCode() {
        return -714135761;
    }

    @Override
    public final String toString() {
        return "MotorsScope";
    }
}
