/*
 * Returns the shared HolderSerializer instance as a kotlinx KSerializer.
 */
package app.melvazo;

public final class SerializerHolder {

    public final kotlinx.serialization.KSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
