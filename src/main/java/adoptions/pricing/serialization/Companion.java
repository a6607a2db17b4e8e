/*
 * serializer() hands back the single shared AdOptionsPricingResponseSerializer instance on every
 * call.
 */
package adoptions.pricing.serialization;

public final class Companion {
    public Companion() {
    }

    public final fg0.c_2 serializer() {
        return AdOptionsPricingResponseSerializer.INSTANCE;
    }

}
