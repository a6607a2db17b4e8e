package fr.ixvator.usecases.publistingnativelayouttypeusecase

import fr.ixvator.libraries.pubcommon.PubListingNativePositionsUseCase
import fr.ixvator.libraries.pubcore.PubListingNativeLayoutType
import fr.ixvator.libraries.pubcore.PubListingType
import fr.ixvator.logger.logger
import javax.inject.Inject

@Deprecated("Remove after Search x AdView rewrite")
class PubListingNativeLayoutTypeUseCase @Inject constructor(
    private val pubListingNativePositionsUseCase: PubListingNativePositionsUseCase
) {

    /**
     * Returns the layout type for the Native at the index [index].
     *
     * This method is only valid for Native {Native|Carousel|...}
     *
     * @param [isOrientationPortrait] true if the listing orientation is in portrait mode
     * @param [index] the index of the Ad in the listing
     * @param [listingType] the type of the listing
     */
    fun getPubLayoutTypeForIndex(
        isOrientationPortrait: Boolean,
        index: Int,
        listingType: PubListingType
    ): PubListingNativeLayoutType {
        // Indices are zero-based but positions one-based: index 0 maps to position 1, index 4 to
        // position 5.
        return getPubLayoutTypeForPosition(
            isOrientationPortrait = isOrientationPortrait,
            position = index + 1,
            listingType = listingType
        )
    }

    /**
     * Returns the layout type for the Native at the position [position].
     *
     * This method is only valid for Native {Native|Carousel|...}.
     *
     * @param [isOrientationPortrait] true if the listing orientation is in portrait mode.
     * @param [position] the position of the Ad in the listing.
     */
    fun getPubLayoutTypeForPosition(
        isOrientationPortrait: Boolean,
        position: Int,
        listingType: PubListingType
    ): PubListingNativeLayoutType {
        return when {
            // Self-promotion is tested first, so a position that is both self-promotion and Native
            // gets the self-promotion layout.
            pubListingNativePositionsUseCase.isSelfPromotionPosition(position) -> {
                getSelfPromotionPubListingNativeLayoutType(
                    isOrientationPortrait = isOrientationPortrait,
                    listingType = listingType
                )
            }
            pubListingNativePositionsUseCase.isNativePosition(position) -> {
                when {
                    // Portrait always yields the big layout, whatever the listing type.
                    isOrientationPortrait -> PubListingNativeLayoutType.BIG_NATIVE
                    listingType == PubListingType.MOSAIC -> PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_LANDSCAPE
                    else -> PubListingNativeLayoutType.SMALL_NATIVE_LIST
                }
            }
            else -> {
                // Reached when a caller passes a non-ad position; the error is logged rather than
                // thrown so the listing still renders.
                logger.r(
                    PubListingNativeLayoutTypeUseCaseException(
                        msg = "We call getPubLayoutTypeFromPosition with a position ($position) that is not a Native or SelfPromotion"
                    )
                )
                // Falls back to the smallest list layout so the caller always gets a usable type.
                PubListingNativeLayoutType.SMALL_NATIVE_LIST
            }
        }
    }

    /**
     * Unlike the Native branch, portrait mosaic here stays small and keeps its own portrait type
     * instead of BIG_NATIVE.
     */
    private fun getSelfPromotionPubListingNativeLayoutType(
        isOrientationPortrait: Boolean,
        listingType: PubListingType
    ): PubListingNativeLayoutType {
        // Exhaustive over PubListingType, so a new listing type fails compilation here until it is
        // mapped.
        return when (listingType) {
            PubListingType.MOSAIC -> when (isOrientationPortrait) {
                true -> PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_PORTRAIT
                false -> PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_LANDSCAPE
            }
            PubListingType.LIST -> PubListingNativeLayoutType.SMALL_NATIVE_LIST
        }
    }

    class PubListingNativeLayoutTypeUseCaseException(msg: String) : Exception(msg)
}
