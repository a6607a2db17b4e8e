package app.featureflags;

/**
 * Always hands back the one ShippingOptionsSerializer instance.
 */
public final class CgShippingOptionsCompanion {
    public final fg0.c_2 serializer() {
        return ShippingOptionsSerializer.INSTANCE;
    }
}
