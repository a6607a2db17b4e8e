/*
 * Picks a banner variant from the calendar date alone, so every call on the same date returns the
 * same variant.
 */
package fr.ixvator.usecases.garnotec

import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant
import java.time.LocalDate
import javax.inject.Inject

/**
 * Rotates through the banner variants, every day the active variant will change.
 */
class GetEstimationBannerVariantUseCaseImpl @Inject constructor() : GetEstimationBannerVariantUseCase {

    /**
     * LocalDate.now() uses the system default clock and zone, so the variant changes at local
     * midnight.
     */
    override operator fun invoke(): GarnoTecBannerVariant {
        val date = LocalDate.now()
        return invoke(date)
    }

    override operator fun invoke(currentDate: LocalDate): GarnoTecBannerVariant {
        val variants = GarnoTecBannerVariant.entries.toTypedArray()
        // Shifting the day by one before the remainder means, with 3 variants, day 1 gives index 2
        // and day 2 gives index 0.
        return variants[(currentDate.dayOfYear + 1) % variants.size]
    }
}
