/*
 * Returns the shared ShippingOptionsSerializer.INSTANCE on every serializer() call.
 */
package app.featureflags;

public final class CgShippingOptionsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ShippingOptionsSerializer.INSTANCE;
    }
}
