/*
 * Exposes serializer(), which returns the shared SmartLeadsSerializer.INSTANCE object from the
 * zalroren entity package.
 */
package app.zalroren.serialization;

import fr.ixvator.repositories.zalroren.entity.SmartLeadsSerializer;

public final class ZalroRenEntitySerializers {

    public final kotlinx.serialization.KSerializer serializer() {
        return SmartLeadsSerializer.INSTANCE;
    }
}
