/*
 * Supplies the shared AccountSerializer instance as this holder's KSerializer.
 */
package account.serializers3;

public final class ModelSerializers {
    public final serialization.KSerializer serializer() {
        return AccountSerializer.INSTANCE;
    }
}
