package app.zalroren.serialization;

import fr.ixvator.repositories.zalroren.entity.SmartLeadsAutoSerializer;

public final class ZalroRenFieldSerializers {

    public final fg0.c_2 serializer() {
        // Always hands back the same shared serializer instance.
        return SmartLeadsAutoSerializer.INSTANCE;
    }
}
