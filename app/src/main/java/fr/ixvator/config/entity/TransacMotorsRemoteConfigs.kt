/*
 * Groups typed remote configuration entries as data objects inside one holder object. Each entry
 * gives RemoteConfig a key string, a typed default value, and optionally a description or a
 * kotlinx serializer. The eligibility entries come in min and max pairs for mileage, issuance-date
 * age and DIN horsepower, plus allowed fuel types, a licence value and categories.
 */
package fr.ixvator.config.entity

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

object TransacMotorsRemoteConfigs {
    data object TransacMotorsDisableWarranty : RemoteConfig<Boolean>(
        key = "p2p_vehicle_disable_warranty",
        defaultValue = false,
        description = "Forcer la desactivation de la garantie en case de soucis côté Icare",
    )

    // region eligibility vehicle
    data object DiscoveryP2pVehicleSpotlightEnabled : RemoteConfig<Boolean>(
        key = "discovery_p2p_vehicle_spotlight_enabled",
        defaultValue = false,
    )

    /**
     * The Long type argument makes integer literals such as 200_000 and 0 compile as Long
     * defaults, so the mileage pair defaults to 0 and 200_000.
     */
    data object EligibilityP2pVehicleMileageKmMax : RemoteConfig<Long>(
        key = "eligibility_p2p_vehicle_mileage_km_max",
        defaultValue = 200_000,
    )

    data object EligibilityP2pVehicleMileageKmMin : RemoteConfig<Long>(
        key = "eligibility_p2p_vehicle_mileage_km_min",
        defaultValue = 0,
    )

    data object EligibilityP2pVehicleIssuanceDateAgeMax : RemoteConfig<Long>(
        key = "eligibility_p2p_vehicle_issuance_date_age_max",
        defaultValue = 20,
    )

    /**
     * The default age bounds are 2 to 20, and the horsepower pair below defaults to 0 to 265.
     */
    data object EligibilityP2pVehicleIssuanceDateAgeMin : RemoteConfig<Long>(
        key = "eligibility_p2p_vehicle_issuance_date_age_min",
        defaultValue = 2,
    )

    data object EligibilityP2pVehicleHorsePowerDinChMax : RemoteConfig<Long>(
        key = "eligibility_p2p_vehicle_horse_power_din_ch_max",
        defaultValue = 265,
    )

    data object EligibilityP2pVehicleHorsePowerDinChMin : RemoteConfig<Long>(
        key = "eligibility_p2p_vehicle_horse_power_din_ch_min",
        defaultValue = 0,
    )

    /**
     * List-typed entries pass ListSerializer(String.serializer()) because the value is a list of
     * strings rather than a single primitive, so the fuel codes stay strings.
     */
    data object EligibilityP2pVehicleFuelType : RemoteConfig<List<String>>(
        key = "eligibility_p2p_vehicle_fuel_type",
        defaultValue = listOf("1", "2", "3", "6"),
        serializer = ListSerializer(String.serializer()),
    )

    data object EligibilityP2pVehicleCarLicence : RemoteConfig<String>(
        key = "eligibility_p2p_vehicle_car_licence",
        defaultValue = "avecpermis",
    )

    /**
     * The default is an empty list, not null.
     */
    data object P2pVehicleEligibleCategories : RemoteConfig<List<String>>(
        key = "p2p_vehicle_eligible_categories",
        defaultValue = emptyList(),
        serializer = ListSerializer(String.serializer()),
    )
    // endregion eligibility vehicle
}
