/*
 * Returns the kotlinx.serialization serializer for BillableActivationMethodResponse by reading
 * that class's cached serializer delegate and casting its value to KSerializer.
 */
package app.cart.serializers;

import fr.ixvator.repositories.adoptions.cart.entity.BillableActivationMethodResponse;
import kotlinx.serialization.KSerializer;

public final class BillableActivationMethodSerializer {
    public final KSerializer serializer() {
        return (KSerializer) BillableActivationMethodResponse.$cachedSerializer$delegate.getValue();
    }
}
