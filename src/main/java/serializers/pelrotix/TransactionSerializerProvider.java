/*
 * Returns TransactionResponseV2Serializer.INSTANCE as the KSerializer; the provider keeps no state
 * of its own.
 */
package serializers.pelrotix;

import fr.ixvator.repositories.pelrotix.entities.TransactionResponseV2Serializer;

import kotlinx.serialization.KSerializer;

public final class TransactionSerializerProvider {
    public final KSerializer serializer() {
        return TransactionResponseV2Serializer.INSTANCE;
    }
}
