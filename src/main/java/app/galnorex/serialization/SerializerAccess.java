package app.galnorex.serialization;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared welroren index response serializer instance.
 */
public final class SerializerAccess {

    public final KSerializer serializer() {
        return WelrorenIndexFileApiResponseSerializer.INSTANCE;
    }

}
