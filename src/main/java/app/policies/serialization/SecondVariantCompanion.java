/*
 * Returns the shared TogglePolicyRequestSerializer.INSTANCE as this type's KSerializer.
 */
package app.policies.serialization;

import kotlinx.serialization.KSerializer;

public final class SecondVariantCompanion {
    public final KSerializer serializer() {
        return TogglePolicyRequestSerializer.INSTANCE;
    }
}
