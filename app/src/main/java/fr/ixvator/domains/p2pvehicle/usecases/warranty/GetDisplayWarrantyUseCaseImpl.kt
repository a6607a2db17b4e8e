/*
 * Builds the warranty choices to display. It prefers pricing loaded from VehiclePricingRepository
 * and otherwise falls back to DefaultWarrantyChoice's built-in display, which uses the caller's
 * fees. In the repository case, each paid option costs its warranty price plus the pricing's fees.
 * Its duration and recommended flag come from the matching DefaultWarrantyChoice entry.
 */
package fr.ixvator.domains.p2pvehicle.usecases.warranty

import fr.ixvator.core.Price
import fr.ixvator.domains.p2pvehicle.model.DefaultWarrantyChoice
import fr.ixvator.domains.p2pvehicle.repository.VehiclePricingRepository
import fr.ixvator.libraries.vehiclecore.model.WarrantyChoice
import fr.ixvator.libraries.vehiclecore.model.WarrantyChoicesDisplay
import javax.inject.Inject

internal class GetDisplayWarrantyUseCaseImpl @Inject constructor(
    private val vehiclePricingRepository: VehiclePricingRepository
) : GetDisplayWarrantyUseCase {
    override suspend operator fun invoke(fees: Price): WarrantyChoicesDisplay {
        // The caller's fees are used only on the fallback path. When pricing loads, pricing.fees
        // takes their place.
        return getAppsDataWarrantyChoices() ?: DefaultWarrantyChoice.getDefaultWarrantyChoicesDisplay(fees)
    }

    private suspend fun getAppsDataWarrantyChoices(): WarrantyChoicesDisplay? {
        // getOrNull turns a failed ResultOf into null, which skips the let block and triggers the
        // fallback.
        return vehiclePricingRepository.get().getOrNull()?.let { pricing ->
            val minWarranty = pricing.minimumWarranty
            val middleWarranty = pricing.normalWarranty
            val maxWarranty = pricing.maximumWarranty
            // Example: a minimum warranty priced 5000 with fees of 1999 is shown at 6999 with the
            // three-month duration and flag. The no-warranty choice carries the fees alone.
            WarrantyChoicesDisplay(
                pricing.fees,
                DefaultWarrantyChoice.NO_WARRANTY.getWarrantyChoice(pricing.fees),
                WarrantyChoice(
                    minWarranty.price.plus(pricing.fees),
                    DefaultWarrantyChoice.THREE_MONTHS.durationInMonths,
                    DefaultWarrantyChoice.THREE_MONTHS.isRecommended,
                    minWarranty
                ),
                WarrantyChoice(
                    middleWarranty.price.plus(pricing.fees),
                    DefaultWarrantyChoice.SIX_MONTHS.durationInMonths,
                    DefaultWarrantyChoice.SIX_MONTHS.isRecommended,
                    middleWarranty
                ),
                WarrantyChoice(
                    maxWarranty.price.plus(pricing.fees),
                    DefaultWarrantyChoice.TWELVE_MONTHS.durationInMonths,
                    DefaultWarrantyChoice.TWELVE_MONTHS.isRecommended,
                    maxWarranty
                )
            )
        }
    }
}
