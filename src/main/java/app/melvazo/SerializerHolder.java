package app.melvazo;

/**
 * Hands out the shared HolderSerializer and never makes a new one.
 */
public final class SerializerHolder {

    public final fg0.c_2 serializer() {
        return HolderSerializer.INSTANCE;
    }
}
