/*
 * Contract for choosing the estimation banner variant, for today or for a supplied date.
 */
package fr.ixvator.usecases.garnotec

import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant
import java.time.LocalDate

interface GetEstimationBannerVariantUseCase {

    operator fun invoke(): GarnoTecBannerVariant

    operator fun invoke(currentDate: LocalDate): GarnoTecBannerVariant
}
