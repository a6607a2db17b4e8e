/*
 * Returns FiatActivationMethod's serializer by reading its cached serializer delegate and casting
 * the value to KSerializer.
 */
package app.cart.serializers;

import fr.ixvator.repositories.adoptions.cart.entity.FiatActivationMethod;
import kotlinx.serialization.KSerializer;

public final class FiatActivationMethodSerializer {
    public final KSerializer serializer() {
        return (KSerializer) FiatActivationMethod.$cachedSerializer$delegate.getValue();
    }
}
