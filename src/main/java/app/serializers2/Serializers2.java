/*
 * serializer() returns the shared ShareRentalProfileRequestSerializer.INSTANCE each time it is
 * called.
 */
package app.serializers2;

public final class Serializers2 {
    public final kotlinx.serialization.KSerializer serializer() {
        return ShareRentalProfileRequestSerializer.INSTANCE;
    }
}
