/*
 * Decides whether an ad slot in a listing is displayed, shown as a placeholder or hidden. For a
 * native, it gets the slot's layout type from PubListingNativeLayoutTypeUseCase, checks the model
 * against that layout and, on failure, falls back by layout family. Videos rely on a validity flag
 * passed in by the caller. Orientation and tablet state are read from PubListingResourcesProvider
 * on each call.
 */
package fr.ixvator.usecases.publistingusecase

import androidx.annotation.VisibleForTesting
import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider
import fr.ixvator.libraries.pubcore.PubListingNativeLayoutType
import fr.ixvator.libraries.pubcore.PubListingType
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.libraries.pubcore.models.PubListingUiState
import fr.ixvator.usecases.publistingnativelayouttypeusecase.PubListingNativeLayoutTypeUseCase
import javax.inject.Inject

@Deprecated("Remove after Search x AdView rewrite")
class PubListingUiStateUseCase @Inject constructor(
    private val pubListingNativeLayoutTypeUseCase: PubListingNativeLayoutTypeUseCase,
    private val pubListingResourcesProvider: PubListingResourcesProvider
) {

    /**
     * Returns the pub listing ui state on the listing depending on the available space for Native
     */
    fun getListingNativeUiState(
        pubListingNativeModel: PubListingNativeModel?,
        pubListingType: PubListingType,
        pubIndex: Int
    ): PubListingUiState {
        // pubIndex is zero-based while positions start at 1, so pubIndex 2 is looked up as
        // position 3.
        val pubLayoutType = pubListingNativeLayoutTypeUseCase.getPubLayoutTypeForPosition(
            isOrientationPortrait = pubListingResourcesProvider.isOrientationPortrait(),
            position = pubIndex + 1,
            listingType = pubListingType,
        )

        val isLayoutTypeCompatible = isPubListingNativeModelCompatibleWithCurrentLayoutType(
            pubListingNativeModel = pubListingNativeModel,
            layoutType = pubLayoutType
        )

        // A null model is never valid, and a carousel must sit in a BIG_NATIVE slot. Only
        // ClassicNative adds its own isValidResponse check; other model types pass once they are
        // compatible.
        val isValidResponse = pubListingNativeModel != null &&
            isLayoutTypeCompatible &&
            (pubListingNativeModel !is PubListingNativeModel.ClassicNative || pubListingNativeModel.isValidResponse())

        return when {
            isValidResponse -> PubListingUiState.DISPLAYED
            else -> when (pubLayoutType) {
                // Failed list or big slots collapse to hidden, while failed mosaic slots keep a
                // placeholder in their cell.
                PubListingNativeLayoutType.SMALL_NATIVE_LIST,
                PubListingNativeLayoutType.BIG_NATIVE -> {
                    PubListingUiState.HIDDEN
                }
                PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_LANDSCAPE,
                PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_PORTRAIT -> {
                    PubListingUiState.PLACEHOLDER
                }
            }
        }
    }

    /**
     * True for null and for every non-carousel model. A CarouselNative is compatible only with
     * BIG_NATIVE, so a carousel in a SMALL_NATIVE_LIST slot yields false.
     */
    @VisibleForTesting
    internal fun isPubListingNativeModelCompatibleWithCurrentLayoutType(
        pubListingNativeModel: PubListingNativeModel?,
        layoutType: PubListingNativeLayoutType
    ) = pubListingNativeModel !is PubListingNativeModel.CarouselNative ||
        layoutType == PubListingNativeLayoutType.BIG_NATIVE

    /**
     * Returns the pub listing ui state on the listing depending on the available space for Video
     * depending on [isValidResponse]
     */
    fun getVideoListingUiState(
        isValidResponse: Boolean,
        pubListingType: PubListingType
    ) = when {
        isValidResponse -> PubListingUiState.DISPLAYED
        // Without a valid response, only a mosaic on a landscape tablet shows a placeholder; every
        // other case is hidden.
        pubListingType == PubListingType.MOSAIC &&
            pubListingResourcesProvider.isTablet() &&
            !pubListingResourcesProvider.isOrientationPortrait() -> PubListingUiState.PLACEHOLDER

        else -> PubListingUiState.HIDDEN
    }
}
