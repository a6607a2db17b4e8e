/*
 * Supplies the shared ApplyInstanceSerializer object as the kotlinx KSerializer for this type.
 */
package app.confidence;

public final class SerializerCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ApplyInstanceSerializer.INSTANCE;
    }
}
