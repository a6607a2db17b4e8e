/*
 * Maps three constructor shapes onto FeatureSetting and adds Boolean reads of the stored value.
 * isDisabled simply negates isEnabled.
 */
package app.featureflags;

import flagvalues.FlagValueMapper;
import kotlinx.serialization.KSerializer;

public abstract class FeatureFlag2
    extends FeatureSetting {

    /**
     * Passes true as the default, a null serializer and mask 8, so flags built this way start
     * enabled.
     */
    public FeatureFlag2(
        String key,
        String description
    ) {
        super(
            key,
            true,
            description,
            null,
            8
        );
    }

    /**
     * The serializer is derived from the default's runtime type. The default comes before the key
     * here, but the arguments are reordered for super.
     */
    public FeatureFlag2(
        Object defaultValue,
        String key
    ) {
        super(key, defaultValue, FlagValueMapper.serializerFor(defaultValue));
    }

    public FeatureFlag2(
        String key,
        Object defaultValue,
        KSerializer serializer
    ) {
        super(key, defaultValue, serializer);
    }

    public boolean isDisabled() {
        return !isEnabled();
    }

    /**
     * The stored value must be a non-null Boolean. Any other type throws ClassCastException, and
     * null throws NullPointerException on unboxing.
     */
    public boolean isEnabled() {
        return (Boolean) store.getValue(this);
    }
}
