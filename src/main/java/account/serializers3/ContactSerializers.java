/*
 * Supplies the shared PersonalDataProSerializer instance as this holder's KSerializer.
 */
package account.serializers3;

public final class ContactSerializers {
    public final serialization.KSerializer serializer() {
        return PersonalDataProSerializer.INSTANCE;
    }
}
