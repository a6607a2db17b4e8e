/*
 * Returns the shared PolicyResponseSerializer.INSTANCE as this type's KSerializer.
 */
package app.policies.serialization;

import kotlinx.serialization.KSerializer;

public final class FirstVariantCompanion {
    public final KSerializer serializer() {
        return PolicyResponseSerializer.INSTANCE;
    }
}
