/*
 * Fieldless class whose single constructor takes a RawVehiclePricingSerializer.
 */
package app.mapping5;

import pricing.RawVehiclePricingSerializer;

public final class DefaultHolder {
    public DefaultHolder(RawVehiclePricingSerializer rawVehiclePricingSerializer) {
    }
}
