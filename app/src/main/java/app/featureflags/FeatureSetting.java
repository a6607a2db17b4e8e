package app.featureflags;

import app.config7.BadgeStyleKey;
import app.config7.PassThroughDecoder;
import flagvalues.FlagValueMapper;
import kotlinx.serialization.KSerializer;

/**
 * A feature setting with a key, a default value and the serializer for its value.
 */
public abstract class FeatureSetting {

    public final String key;
    public final Object defaultValue;
    public final KSerializer valueResolver;

    public FeatureSetting(String key, Object defaultValue, KSerializer valueResolver) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.valueResolver = valueResolver;
    }

    /**
     * When bit 8 of the mask is set, the serializer is derived from the default value.
     * The description is not kept.
     */
    public FeatureSetting(String key, Object defaultValue, String description, KSerializer valueResolver, int mask) {
        // For example, mask 12 or 8 derives the serializer and ignores valueResolver, while mask 4
        // keeps valueResolver.
        this(
            key,
            defaultValue,
            (mask & 8) != 0 ? FlagValueMapper.serializerFor(defaultValue) : valueResolver
        );
    }

    /**
     * Shared, mutable static field that any code can reassign.
     */
    public static BadgeStyleKey store = PassThroughDecoder.Companion.getINSTANCE();
}
