/*
 * An abstract FeatureSetting base that passes the key, default value and serializer straight
 * through, without FeatureFlag2's isEnabled.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public abstract class ValueFeatureFlag
    extends FeatureSetting {
    public ValueFeatureFlag(
        String key,
        Object defaultValue,
        KSerializer serializer
    ) {
        super(key, defaultValue, serializer);
    }
}
