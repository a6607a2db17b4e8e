package app.zalroren.serialization;

import fr.ixvator.repositories.zalroren.entity.SmartLeadsRealEstateSerializer;

public final class ZalroRenGroupSerializers {

    public final fg0.c_2 serializer() {
        // Always hands back the same shared serializer instance.
        return SmartLeadsRealEstateSerializer.INSTANCE;
    }
}
