/*
 * Exposes serializer(), which returns the shared SmartLeadsRealEstateSerializer.INSTANCE object
 * from the zalroren entity package.
 */
package app.zalroren.serialization;

import fr.ixvator.repositories.zalroren.entity.SmartLeadsRealEstateSerializer;

public final class ZalroRenGroupSerializers {

    public final kotlinx.serialization.KSerializer serializer() {
        return SmartLeadsRealEstateSerializer.INSTANCE;
    }
}
