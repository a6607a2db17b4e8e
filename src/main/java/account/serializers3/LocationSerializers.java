/*
 * Supplies the shared PhoneNumberSerializer instance as this holder's KSerializer.
 */
package account.serializers3;

public final class LocationSerializers {
    public final serialization.KSerializer serializer() {
        return PhoneNumberSerializer.INSTANCE;
    }
}
