/*
 * Turns a RawVehiclePricingData into a VehiclePricing that carries the fees and three warranties.
 * Each Warranty is rebuilt from the matching entity's duration and price, and all calls go through
 * one shared mapper instance.
 */
package app.pricing2;

import app.appsdata.AppsDataMapper;

import app.kyc3.VehiclePricing;

import fr.ixvator.core.Price;
import fr.ixvator.core.vehicle.Warranty;
import fr.ixvator.repository.vehiclepricing.entities.RawVehiclePricingData;
import fr.ixvator.repository.vehiclepricing.entities.VehiclePricingEntity;
import fr.ixvator.repository.vehiclepricing.entities.WarrantyPricingEntity;

import kotlin.coroutines.Continuation;

/**
 * Maps the raw vehicle pricing data to a {@link VehiclePricing}, or null when no value is present.
 */
public final class VehicleWarrantyMapper
        implements AppsDataMapper
{
    /**
     * The only instance, created in the static block when the class loads.
     */
    public static final VehicleWarrantyMapper INSTANCE;

    private VehicleWarrantyMapper() {
    }

    @Override
    public Object map(
            Continuation continuation,
            Object rawRemoteConfigValue
    ) {
        Warranty warranty2;
        // The cast throws ClassCastException for any other input type; a null value() yields null
        // instead of a pricing.
        VehiclePricingEntity entity = ((RawVehiclePricingData) rawRemoteConfigValue).value();
        if (entity == null) {
            return null;
        }
        Price fees = entity.getFees();
        // The warranty entities are read without null checks, so the mapping expects all three to
        // be present whenever value() is non-null.
        WarrantyPricingEntity minimumWarranty = entity.getMinimumWarranty();
        Price price = minimumWarranty.getPrice();
        int duration = minimumWarranty.getDuration();
        Warranty warranty = new Warranty(
                duration,
                price
        );
        WarrantyPricingEntity normalWarranty = entity.getNormalWarranty();
        Price price2 = normalWarranty.getPrice();
        int duration2 = normalWarranty.getDuration();
        Warranty warranty3 = new Warranty(
                duration2,
                price2
        );
        WarrantyPricingEntity maximumWarranty = entity.getMaximumWarranty();
        Price price3 = maximumWarranty.getPrice();
        int duration3 = maximumWarranty.getDuration();
        warranty2 = new Warranty(
                duration3,
                price3
        );
        // The argument order is fees, minimum, normal, maximum; warranty3 is the normal warranty
        // and warranty2 the maximum, despite their numbering.
        return new VehiclePricing(
                fees,
                warranty,
                warranty3,
                warranty2
        );
    }

    static {
        INSTANCE = new VehicleWarrantyMapper();
    }
}
