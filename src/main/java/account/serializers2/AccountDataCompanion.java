/*
 * Hands out the single ErrorObjectSerializer instance as this companion's serializer.
 */
package account.serializers2;

import kotlinx.serialization.KSerializer;

public final class AccountDataCompanion {
    public AccountDataCompanion() {
    }

    public final KSerializer serializer() {
        return ErrorObjectSerializer.INSTANCE;
    }
}
