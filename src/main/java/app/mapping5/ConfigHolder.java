/*
 * Holds an AttributeDependencies and a VariationDependencies in the final fields first and second,
 * both set once by the four-argument constructor.
 */
package app.mapping5;

import ad.mapping.AttributeDependencies;
import ad.mapping.ExtraDependencies;
import ad.mapping.VariationDependencies;
import pricing.RawVehiclePricingSerializer;

public final class ConfigHolder {

    public final AttributeDependencies first;

    public final VariationDependencies second;

    public ConfigHolder(RawVehiclePricingSerializer rawVehiclePricingSerializer, AttributeDependencies attributeDependencies, VariationDependencies variationDependencies, ExtraDependencies extraDependencies) {
        this.first = attributeDependencies;
        this.second = variationDependencies;
    }
}
