/*
 * Returns OblaRexPageInformationResponseSerializer.INSTANCE from the entities package as a kotlinx
 * KSerializer whenever serializer() is called.
 */
package app.lanmetra.serializers;

import kotlinx.serialization.KSerializer;

public final class OblaRexPageInformationResponseCompanion {
    public final KSerializer serializer() {
        return fr.ixvator.repositories.lanmetra.entities.OblaRexPageInformationResponseSerializer.INSTANCE;
    }
}
