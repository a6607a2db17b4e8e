/*
 * Returns TransactionPurchaseDetailsResponseSerializer.INSTANCE as the KSerializer; no state is
 * held, so instances are interchangeable.
 */
package serializers.pelrotix;

import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponseSerializer;

import kotlinx.serialization.KSerializer;

public final class PelroTixEntitySerializerProvider {
    public final KSerializer serializer() {
        return TransactionPurchaseDetailsResponseSerializer.INSTANCE;
    }
}
