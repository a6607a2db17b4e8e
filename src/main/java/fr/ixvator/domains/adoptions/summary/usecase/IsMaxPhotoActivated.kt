/*
 * Contract that decides from an ad options request whether the extra-photo option is active,
 * typing its only failure as NoDataAvailable.
 */
package fr.ixvator.domains.adoptions.summary.usecase

import fr.ixvator.domains.adoptions.pricing.entity.GetAdOptionsRequest
import fr.ixvator.domains.adoptions.summary.entity.MaxPhotoActivationError
import fr.ixvator.domains.adoptions.summary.entity.MaxPhotoActivationState
import fr.ixvator.libraries.resultof.ResultOf

interface IsMaxPhotoActivated {
    suspend operator fun invoke(adOptionsRequest: GetAdOptionsRequest): ResultOf<MaxPhotoActivationState, MaxPhotoActivationError.NoDataAvailable>
}
