/*
 * Decides whether a vehicle ad is eligible for peer-to-peer, choosing between two rule sets
 * through a remote-config flag. The new rules require a brand and model, check fuel type, issuance
 * age, horse power, mileage and licence against remote-config values, and then check the price.
 * The old rules check only the price. Each field check runs inside runCatching, so a parse or
 * config failure counts as ineligible.
 */
package fr.ixvator.usecases.iseligibletovehiclep2p

import fr.ixvator.config.entity.AdLifeRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.TransacMotorsRemoteConfigs
import fr.ixvator.core.Price
import java.time.LocalDate
import java.time.Period
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlin.ranges.LongRange

class IsEligibleToVehicleP2PUseCase @Inject constructor() {

    operator fun invoke(
        carBrand: String? = null,
        carModel: String? = null,
        carFuelType: String? = null,
        carIssuanceDate: String? = null,
        carHorsePower: String? = null,
        carMileage: String? = null,
        carLicence: String? = null,
        adPrice: Price?,
        maxPrice: Price,
    ): Boolean {
        return if (RemoteConfig[AdLifeRemoteConfigs.DEPOSIT_USE_NEW_CONDITIONS_FOR_VEHICLE_P2P]) {
            isEligible(
                carBrand,
                carModel,
                carFuelType,
                carIssuanceDate,
                carHorsePower,
                carMileage,
                carLicence,
                adPrice,
                maxPrice,
            )
        } else {
            // Under the old rules every car field is ignored.
            isEligibleOldConditions(adPrice, maxPrice)
        }
    }

    /**
     * The conditions are chained with &&, so the first failing check stops evaluation. A null
     * adPrice fails here, and the price must lie between zero and maxPrice inclusive, e.g. 8000
     * with a maxPrice of 10000 passes.
     */
    private fun isEligible(
        carBrand: String?,
        carModel: String?,
        carFuelType: String?,
        carIssuanceDate: String?,
        carHorsePower: String?,
        carMileage: String?,
        carLicence: String?,
        adPrice: Price?,
        maxPrice: Price,
    ): Boolean = !carBrand.isNullOrBlank() &&
        !carModel.isNullOrBlank() &&
        isFuelTypeValid(carFuelType) &&
        isIssuanceDateValid(carIssuanceDate) &&
        isHorsePowerValid(carHorsePower) &&
        isMileageValid(carMileage) &&
        isCarLicenceValid(carLicence) &&
        adPrice != null && maxPrice >= Price.zero() &&
        adPrice >= Price.zero() &&
        adPrice <= maxPrice

    /**
     * A null adPrice skips the checks and yields true through the elvis operator, unlike the new
     * rules, where null fails.
     */
    private fun isEligibleOldConditions(
        adPrice: Price?,
        maxPrice: Price,
    ): Boolean = adPrice?.run {
        maxPrice >= Price.zero() &&
            this >= Price.zero() &&
            this <= maxPrice
    } ?: true

    private fun isFuelTypeValid(carFuelType: String?) = runCatching {
        // Passes only when the configured fuel-type value contains the given string.
        RemoteConfig[TransacMotorsRemoteConfigs.EligibilityP2pVehicleFuelType].contains(carFuelType)
    }.getOrDefault(false)

    private fun isIssuanceDateValid(carIssuanceDate: String?) = runCatching {
        // Expects month/year such as 03/2015; a null or malformed string throws, which becomes
        // false.
        val carIssuranceMonth = YearMonth.parse(carIssuanceDate, DateTimeFormatter.ofPattern(ISSUANCE_DATE_PATTERN))
        val minimumAge = RemoteConfig[TransacMotorsRemoteConfigs.EligibilityP2pVehicleIssuanceDateAgeMin]
        val maximumAge = RemoteConfig[TransacMotorsRemoteConfigs.EligibilityP2pVehicleIssuanceDateAgeMax]
        // Age is whole years from the first day of that month to today, so a car issued 8 years
        // and 11 months ago counts as 8; both bounds are inclusive.
        val age = Period.between(carIssuranceMonth.atDay(1), LocalDate.now()).years

        age in minimumAge..maximumAge
    }.getOrDefault(false)

    private fun isHorsePowerValid(carHorsePower: String?) = runCatching {
        val minimumDinCheval = RemoteConfig[TransacMotorsRemoteConfigs.EligibilityP2pVehicleHorsePowerDinChMin]
        val maximumDinCheval = RemoteConfig[TransacMotorsRemoteConfigs.EligibilityP2pVehicleHorsePowerDinChMax]
        val rangeDinCheval = LongRange(minimumDinCheval, maximumDinCheval)

        // A null value makes contains return false, and a non-numeric string such as "110.5"
        // throws in toLong, which also yields false.
        rangeDinCheval.contains(carHorsePower?.toLong())
    }.getOrDefault(false)

    private fun isMileageValid(carMileage: String?) = runCatching {
        val minimumKilometers = RemoteConfig[TransacMotorsRemoteConfigs.EligibilityP2pVehicleMileageKmMin]
        val maximumKilometers = RemoteConfig[TransacMotorsRemoteConfigs.EligibilityP2pVehicleMileageKmMax]
        val rangeMileage = LongRange(minimumKilometers, maximumKilometers)

        // Same rule as horse power: with a range of 0..200000, "150000" passes but "150 000" fails
        // to parse.
        rangeMileage.contains(carMileage?.toLong())
    }.getOrDefault(false)

    private fun isCarLicenceValid(carLicence: String?) = runCatching {
        // Requires an exact, case-sensitive match with the single configured licence value.
        carLicence == RemoteConfig[TransacMotorsRemoteConfigs.EligibilityP2pVehicleCarLicence]
    }.getOrDefault(false)

    private companion object {
        const val ISSUANCE_DATE_PATTERN = "MM/yyyy"
    }
}
