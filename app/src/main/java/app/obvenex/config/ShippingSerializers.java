/*
 * Supplies kotlinx serialization callers with the serializer for custom requirement responses by
 * delegating to an existing object.
 */
package app.obvenex.config;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared CustomRequirementResponseSerializer singleton.
 */
public final class ShippingSerializers {
    public final KSerializer serializer() {
        // Every call yields the same instance, so callers share it.
        return CustomRequirementResponseSerializer.INSTANCE;
    }
}
