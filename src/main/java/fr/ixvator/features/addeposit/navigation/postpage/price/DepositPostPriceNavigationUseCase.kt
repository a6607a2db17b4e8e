/*
 * Decides the page after the price step by running the deposit through a chain of checks that pass
 * an Optional page along. The first check that yields a Present page wins, and later checks pass
 * it through unchanged; if every check stays Empty, the result falls back to Location. Shipping is
 * checked first and leads to OnlinePayment. The vehicle P2P page follows, and it needs the
 * injected isUserPart flag to be true, the dynamic field to exist and a positive eligibility
 * verdict.
 */
package fr.ixvator.features.addeposit.navigation.postpage.price

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.common.Optional
import fr.ixvator.coreinjection.qualifier.UserIsPart
import fr.ixvator.features.obvenex.ui.pages.isbn.DepositNavigationPage
import fr.ixvator.features.obvenex.ui.pages.isbn.DepositNavigationPage.Location
import fr.ixvator.features.obvenex.ui.pages.isbn.DepositNavigationPage.OnlinePayment
import fr.ixvator.features.obvenex.ui.pages.isbn.DepositNavigationPage.VehicleP2P
import fr.ixvator.features.addeposit.navigation.postpage.PostPageNavigationUseCase
import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.libraries.dalrotix.core.extensions.getVehicleBrand
import fr.ixvator.libraries.dalrotix.core.extensions.getVehicleModel
import fr.ixvator.libraries.dalrotix.usecases.DepositFieldsUseCase
import fr.ixvator.usecases.iseligibletovehiclep2p.IsEligibleToVehicleP2PUseCase
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class DepositPostPriceNavigationUseCase @Inject constructor(
    private val fieldsUseCase: DepositFieldsUseCase,
    private val isEligibleToVehicleP2PUseCase: IsEligibleToVehicleP2PUseCase,
    @UserIsPart private val isUserPart: Boolean
) : PostPageNavigationUseCase<DepositNavigationPage.Price> {

    /**
     * Overload that supplies the Price object as the current page.
     */
    internal operator fun invoke(adDeposit: AdDeposit): Single<DepositNavigationPage> =
        invoke(adDeposit, DepositNavigationPage.Price)

    override operator fun invoke(
        adDeposit: AdDeposit,
        currentPage: DepositNavigationPage.Price
    ): Single<DepositNavigationPage> {
        // Starting from Empty lets every check use the same skip-if-Present rule. Adding a check
        // means inserting another flatMap at the position that matches its priority.
        return Single
            .just(Optional.Empty<DepositNavigationPage>())
            .flatMap { checkForShippingPage(it, adDeposit) }
            .flatMap { checkForVehicleP2P(it, adDeposit) }
            .map {
                // Example: with no shipping page and no P2P eligibility the Optional stays Empty,
                // so Location is returned.
                it.value ?: Location
            }
    }

    private fun checkForShippingPage(
        previousNavigationOptional: Optional<DepositNavigationPage>,
        adDeposit: AdDeposit
    ): Single<Optional<DepositNavigationPage>> {
        // Only an Empty input triggers the shipping lookup, and a Present one passes through. As
        // the first check in invoke, it always receives Empty.
        return if (previousNavigationOptional is Optional.Empty<*>) {
            // subcategory and adType must be non-null. A null one throws inside the flatMap, so it
            // surfaces as a Single error.
            val subcategoryId = adDeposit.subcategory!!.id.toString()
            val adTypeId = adDeposit.adType!!.id
            fieldsUseCase.hasDynamicShippingPage(subcategoryId, adTypeId)
                .map { hasShippingPage ->
                    if (hasShippingPage) {
                        Optional.Present(OnlinePayment)
                    } else {
                        Optional.Empty()
                    }
                }
        } else {
            Single.just(previousNavigationOptional)
        }
    }

    @VisibleForTesting
    internal fun checkForVehicleP2P(
        previousNavigationOptional: Optional<DepositNavigationPage>,
        adDeposit: AdDeposit
    ): Single<Optional<DepositNavigationPage>> {
        // Skipped when an earlier check already chose a page, or when isUserPart is false. In both
        // cases the input Optional is returned as it came in.
        return if (previousNavigationOptional is Optional.Present || !isUserPart) {
            Single.just(previousNavigationOptional)
        } else {
            val subcategoryId = adDeposit.subcategory!!.id.toString()
            val adTypeId = adDeposit.adType!!.id
            fieldsUseCase.hasDynamicVehicleP2PPage(subcategoryId, adTypeId)
                .flatMap { hasVehicleP2P ->
                    if (!hasVehicleP2P) {
                        Single.just(Optional.Empty())
                    } else {
                        // Eligibility needs the maximum price for this subcategory and ad type.
                        // The vehicle fields are read by key from the deposit's dynamic fields and
                        // passed along with its price.
                        fieldsUseCase
                            .getVehicleP2PMaxPrice(subcategoryId, adTypeId)
                            .map { maxPrice ->
                                isEligibleToVehicleP2PUseCase(
                                    vehicleBrand = adDeposit.getVehicleBrand(),
                                    vehicleModel = adDeposit.getVehicleModel(),
                                    energyLabel = adDeposit.getValueFromDynamicField("fuel"),
                                    registrationDate = adDeposit.getValueFromDynamicField("issuance_date"),
                                    power = adDeposit.getValueFromDynamicField("horse_power_din"),
                                    mileage = adDeposit.getValueFromDynamicField("mileage"),
                                    licensePlate = adDeposit.getValueFromDynamicField("car_licence"),
                                    price = adDeposit.price,
                                    maxPrice = maxPrice
                                ).let {
                                    // A true verdict selects VehicleP2P, while false leaves Empty
                                    // so that invoke falls back to Location.
                                    if (it) {
                                        Optional.Present(VehicleP2P)
                                    }else {
                                        Optional.Empty()
                                    }
                                }
                            }
                    }
                }
        }
    }
}
