/*
 * Supplies the shared BirthDateSerializer instance as this holder's KSerializer.
 */
package account.serializers3;

public final class ProfileSerializers {
    public final serialization.KSerializer serializer() {
        return BirthDateSerializer.INSTANCE;
    }
}
