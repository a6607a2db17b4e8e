/*
 * serializer() returns the EncryptedCardRequestSerializer singleton, typed as fg0.c_2.
 */
package serializers6;

public final class TravelTimeTypeCompanion {
    public final fg0.c_2 serializer() {
        return EncryptedCardRequestSerializer.INSTANCE;
    }
}
