/*
 * Returns the OrderType serializer held by that type's cached serializer delegate, cast to a
 * KSerializer of OrderType.
 */
package app.jobstatus;

import com.fenlelia.repositories.jobapplicationstatusrepository.entities.OrderType;
import kotlinx.serialization.KSerializer;

public final class OrderTypeCompanion {
    public OrderTypeCompanion() {
    }

    public final KSerializer<OrderType> serializer() {
        return (KSerializer) OrderType.$cachedSerializer$delegate.getValue();
    }
}
