package app.featureflags;

import fg0.c_2;

/**
 * Base for typed settings that pass an explicit serializer and take no description.
 */
public abstract class ValueFeatureFlag
    extends FeatureSetting {
    public ValueFeatureFlag(
        String key,
        Object defaultValue,
        c_2 serializer
    ) {
        super(key, defaultValue, serializer);
    }
}
