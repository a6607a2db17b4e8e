/*
 * Decides whether an ad gets the maximum photo count. It fetches the ad options, reads the
 * PHOTO_SUP and VACATION_RENTALS options, and takes photo limits from the response or from local
 * defaults depending on a remote config flag. It then maps these into an Activated or NotActivated
 * state. Any throwable other than cancellation, including a failed requireNotNull, becomes a
 * NoDataAvailable failure.
 */
package fr.ixvator.domains.adoptions.summary.usecase

import fr.ixvator.config.entity.PremiumRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.Price
import fr.ixvator.domains.adoptions.pricing.entity.GetAdOptionsRequest
import fr.ixvator.domains.adoptions.pricing.usecase.GetAdOptions
import fr.ixvator.domains.adoptions.summary.entity.ActivationReason
import fr.ixvator.domains.adoptions.summary.entity.MaxPhotoActivationError
import fr.ixvator.domains.adoptions.summary.entity.MaxPhotoActivationState
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.libraries.resultof.ResultOf
import java.util.concurrent.CancellationException
import javax.inject.Inject

class IsMaxPhotoActivatedImpl @Inject constructor(
    private val getAdOptions: GetAdOptions,
    private val getUploadablePhotoCountRange: GetUploadablePhotoCountRange
) : IsMaxPhotoActivated {
    override suspend operator fun invoke(
        adOptionsRequest: GetAdOptionsRequest
    ): ResultOf<MaxPhotoActivationState, MaxPhotoActivationError.NoDataAvailable> = try {
        val adOptions = getAdOptions(adOptionsRequest)
        // A missing PHOTO_SUP option throws here and ends as a failure, not as a default state.
        val photoSupOption = requireNotNull(adOptions.getOption(AdOptionId.PHOTO_SUP))
        val holdsMaxPhotoSup =
            photoSupOption.isSubscribed()
        val holdsMaxPhotoOffered =
            photoSupOption.price.recommendedPrice == Price.zero()
        val holdsVacationRentals =
            adOptions.getOption(AdOptionId.VACATION_RENTALS)?.isSubscribed() ?: false

        // With the flag on, the limits must be present in the response or the call fails. With the
        // flag off, the local defaults apply.
        val proposedPhotoCountRange = if (RemoteConfig.repository.get(PremiumRemoteConfigs.REMOTELY_FETCH_PHOTO_LIMIT)) {
            requireNotNull(adOptions.uploadablePhotoLimits)
        } else {
            getUploadablePhotoCountRange()
        }

        ResultOf.Success(
            when {
                // The branch order sets the reason: an option that is subscribed and also costs
                // zero reports PackPhotoSuppSubscribed.
                holdsMaxPhotoSup ->
                    MaxPhotoActivationState.Activated(
                        activationReason = ActivationReason.PackPhotoSuppSubscribed,
                        proposedUploadablePhotoCount = proposedPhotoCountRange.maxPhotoCount
                    )

                holdsMaxPhotoOffered ->
                    MaxPhotoActivationState.Activated(
                        activationReason = ActivationReason.PackPhotoSuppFree,
                        proposedUploadablePhotoCount = proposedPhotoCountRange.maxPhotoCount
                    )

                holdsVacationRentals ->
                    MaxPhotoActivationState.Activated(
                        activationReason = ActivationReason.VacationRentals,
                        proposedUploadablePhotoCount = proposedPhotoCountRange.maxPhotoCount
                    )

                else -> {
                    // This branch proposes the free count, the price and the maximum reachable by
                    // buying the option, and a null price here fails the whole call. For example,
                    // with the flag off and isPart() false, it proposes 5 photos, extendable to
                    // 10.
                    MaxPhotoActivationState.NotActivated(
                        proposedUploadablePhotoCount = proposedPhotoCountRange.freePhotoCount,
                        recommendedPrice = requireNotNull(photoSupOption.price.recommendedPrice),
                        proposedExtendablePhotoCount = proposedPhotoCountRange.maxPhotoCount
                    )
                }
            }
        )
    } catch (e: Throwable) {
        // Cancellation has to reach the calling coroutine instead of becoming an error result
        if (e is CancellationException) throw e
        ResultOf.Failure(MaxPhotoActivationError.NoDataAvailable(e))
    }
}
