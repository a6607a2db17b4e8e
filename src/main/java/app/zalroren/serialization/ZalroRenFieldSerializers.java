/*
 * Exposes serializer(), which returns the shared SmartLeadsAutoSerializer.INSTANCE object from the
 * zalroren entity package.
 */
package app.zalroren.serialization;

import fr.ixvator.repositories.zalroren.entity.SmartLeadsAutoSerializer;

public final class ZalroRenFieldSerializers {

    public final kotlinx.serialization.KSerializer serializer() {
        return SmartLeadsAutoSerializer.INSTANCE;
    }
}
