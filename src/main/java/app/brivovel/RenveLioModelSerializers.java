package app.brivovel;

import kotlinx.serialization.KSerializer;

import fr.ixvator.repositories.renvelio.model.GetRenveLioRequestSerializer;

public final class RenveLioModelSerializers {

    /**
     * Hands out the shared GetRenveLioRequestSerializer instance, so every caller gets the same
     * object.
     */
    public final KSerializer serializer() {
        return GetRenveLioRequestSerializer.INSTANCE;
    }
}
