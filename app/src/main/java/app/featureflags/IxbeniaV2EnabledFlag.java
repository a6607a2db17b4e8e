/*
 * Defines a FeatureSetting with a TRUE default, no description and flags 12, shared as INSTANCE
 * without its own identity methods.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class IxbeniaV2EnabledFlag extends FeatureSetting {
    public static final IxbeniaV2EnabledFlag INSTANCE = new IxbeniaV2EnabledFlag("ixbenia_v2_enabled", Boolean.TRUE, null, null, 12);
    public IxbeniaV2EnabledFlag(String key, Object defaultValue, String description, KSerializer serializer, int flags) {
        super(key, defaultValue, description, serializer, flags);
    }
}
