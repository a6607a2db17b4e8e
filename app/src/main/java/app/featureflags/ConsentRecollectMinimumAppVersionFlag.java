/*
 * Holds one shared flag keyed "consent_recollect_minimum_app_version" with a numeric default.
 * FeatureFlag2 derives the serializer from that default's type.
 */
package app.featureflags;

public final class ConsentRecollectMinimumAppVersionFlag
    extends FeatureFlag2 {

    /**
     * The L suffix boxes the default as a Long rather than an Integer, and that Long is what
     * FlagValueMapper.serializerFor receives.
     */
    public static final ConsentRecollectMinimumAppVersionFlag INSTANCE =
        new ConsentRecollectMinimumAppVersionFlag(
            518200L,
            "consent_recollect_minimum_app_version"
        );

    /**
     * Equal to any instance of this type, whatever its default or key.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConsentRecollectMinimumAppVersionFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1179597787;
    }

    @Override
    public final String toString() {
        // The label ends in "Code", so it differs from the class name.
        return "ConsentRecollectMinimumAppVersionCode";
    }

    public ConsentRecollectMinimumAppVersionFlag(Object defaultValue, String key) {
        super(defaultValue, key);
    }
}
