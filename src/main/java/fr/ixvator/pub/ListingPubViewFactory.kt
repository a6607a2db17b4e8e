package fr.ixvator.pub

import android.content.Context
import android.content.res.Configuration
import android.view.View

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.pub.mappers.toPubSearchRequestModel
import fr.ixvator.pub.models.PubListingNativeModel
import fr.ixvator.pub.usecases.LegacyPubListingNativeUseCase
import fr.ixvator.pub.viewcontainers.LegacyListingNativePubLayout
import fr.ixvator.pub.viewcontainers.PubVideoListingContainer
import fr.ixvator.repositories.reference.ReferenceRepository

import javax.inject.Inject

/**
 * This class let us retrieve an inflated view (nativeAd or videoAd) which will be displayed in the Listing
 */
class ListingPubViewFactory @Inject constructor(
    private val legacyPubListingNativeUseCase: LegacyPubListingNativeUseCase,
    val referenceRepository: ReferenceRepository
) {

    /**
     * Construct and load a PubVideoListingContainer
     *
     * @param context The context
     * @param listingType Current presentationMode
     * @param searchRequestModel The current searchRequestModel
     */
    fun getListingVideoPubView(context: Context, listingType: PubListingType, searchRequestModel: SearchRequestModel?): PubVideoListingContainer? {
        // Mosaic listings get no video pub; callers must handle the null result.
        if (listingType == PubListingType.MOSAIC) {
            return null
        }
        return PubVideoListingContainer(context).apply {
            // A null search request is passed to load as null rather than skipping the load.
            load(searchRequestModel?.toPubSearchRequestModel(referenceRepository))
        }
    }

    /**
     * @return An inflated instance of [LegacyListingNativePubLayout] configured to display the pub type matching
     * wanted position and current device pub config.
     *
     * @param context The context used locally by LegacyListingNativePubLayout to inflate specific layout
     * @param position Position in List to request to the [LegacyPubListingNativeUseCase]
     * @param presentationMode Current PubListingType (mostly LIST, but we don't want CAROUSEL native pubs in MOSAIC)
     * @param existingNativePub The existing native pub if one is available in the reused view, so we don't need to request pub
     */
    fun getListingNativePubLayout(
        context: Context,
        position: Int,
        presentationMode: PubListingType,
        existingNativePub: PubListingNativeModel?
    ): LegacyListingNativePubLayout? {
        // Orientation is read from the given context, so the layout type can differ for the same
        // position after rotation.
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val pubLayoutType = legacyPubListingNativeUseCase.getPubLayoutTypeFromPosition(isPortrait, position, presentationMode)
        // The existing native pub is handed on so a reused view can display it without requesting
        // a new one.
        return inflateListingNativePubLayout(context, position, pubLayoutType, existingNativePub)
    }

    /**
     * This method will reset the LegacyListingNativePubLayout, so we don't display an previously loaded ad in a recycled view
     */
    fun resetListingNativePubLayout(listingNativePubLayout: LegacyListingNativePubLayout, position: Int, presentationMode: PubListingType) {
        val isPortrait = listingNativePubLayout.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val pubLayoutType = legacyPubListingNativeUseCase.getPubLayoutTypeFromPosition(isPortrait, position, presentationMode)
        // Passing null as the pub clears any previously loaded ad from the recycled view while
        // keeping the layout type for this position.
        listingNativePubLayout.displayListingNativePubForPosition(position, pubLayoutType, null)
    }

    /**
     * Inflates the pub_listing_native_layout xml containing the LegacyListingNativePubLayout
     */
    private fun inflateListingNativePubLayout(
        context: Context,
        position: Int,
        pubListingNativeLayoutType: PubListingNativeLayoutType,
        existingNativePub: PubListingNativeModel?
    ): LegacyListingNativePubLayout {
        // The layout's root must be a LegacyListingNativePubLayout, otherwise the cast below
        // throws.
        val layout = View.inflate(context, R.layout.pub_listing_native_layout, null)
        return (layout as LegacyListingNativePubLayout).apply {
            displayListingNativePubForPosition(position, pubListingNativeLayoutType, existingNativePub)
        }
    }
}
