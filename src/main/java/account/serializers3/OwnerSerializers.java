/*
 * Supplies the shared PersonalDataPrivateSerializer instance as this holder's KSerializer.
 */
package account.serializers3;

public final class OwnerSerializers {
    public final serialization.KSerializer serializer() {
        return PersonalDataPrivateSerializer.INSTANCE;
    }
}
