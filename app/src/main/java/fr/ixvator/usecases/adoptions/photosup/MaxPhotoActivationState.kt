package fr.ixvator.usecases.adoptions.photosup

import fr.ixvator.core.Price

/**
 * Define which logic will be applied in the Ad blueprint, photo block.
 * Used by [IsMaxPhotoActivated]
 *
 * @property uploadablePhotoCount Max number of photo that user can upload with his gallery, if all rules have been fulfilled.
 */
public sealed interface MaxPhotoActivationState {
    /**
     * With the range from GetUploadablePhotoCountRangeImpl, this is 10 when activated and 3 or 5
     * otherwise.
     */
    public val uploadablePhotoCount: Int

    /**
     * The max photo count is activated for the ad, for the given [activationReason].
     * Select gallery will:
     * I> Allow user to select as much photo as possible in the gallery, up to 10.
     * I> Allow user to add photo from the gallery, up to 10, if he dismisses the PPS offer.
     * I> NOT override the photo that he has previously uploaded, up to 10.
     *
     * This has priority on other state, such as: [NotActivated]
     */
    public data class Activated(
        override val uploadablePhotoCount: Int,
        val activationReason: ActivationReason
    ) : MaxPhotoActivationState

    /**
     * The user is not subscribed or the ad is not eligible to PhotoSup.
     * Select gallery will:
     * I> Allow user to select as much photo as possible in the gallery, up to [uploadablePhotoCount].
     * I> Propose to subscribe to PhotoSup at the given [photoSuppPrice].
     * I> Dismiss this proposal will NOT override the photo that he has previously uploaded, up to [uploadablePhotoCount].
     * I> Subscribe to PPS offer will increase [uploadablePhotoCountWithPps]:
     *   This state will be invalidated when user add a photo from the gallery.
     */
    public data class NotActivated(
        override val uploadablePhotoCount: Int,
        val photoSuppPrice: Price,
        val uploadablePhotoCountWithPps: Int
    ) : MaxPhotoActivationState
}
