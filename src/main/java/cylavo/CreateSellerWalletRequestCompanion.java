/*
 * Supplies the single CreateSellerWalletRequestSerializer instance as this type's KSerializer.
 */
package cylavo;

import kotlinx.serialization.KSerializer;

public final class CreateSellerWalletRequestCompanion {

    public final KSerializer serializer() {
        return CreateSellerWalletRequestSerializer.INSTANCE;
    }
}
