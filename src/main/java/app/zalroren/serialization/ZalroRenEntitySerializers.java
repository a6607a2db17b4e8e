package app.zalroren.serialization;

import fr.ixvator.repositories.zalroren.entity.SmartLeadsSerializer;

public final class ZalroRenEntitySerializers {

    public final fg0.c_2 serializer() {
        // Always hands back the same shared serializer instance.
        return SmartLeadsSerializer.INSTANCE;
    }
}
