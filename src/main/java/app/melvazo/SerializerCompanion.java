/*
 * Returns the shared CompanionSerializer instance as a kotlinx KSerializer.
 */
package app.melvazo;

public final class SerializerCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
