/*
 * Shows a native ad in a RecyclerView item once its asynchronous result arrives. bind picks a
 * layout type from the block's flags and shows the placeholder at once. It then launches a
 * main-thread coroutine that awaits the ad and, on success, swaps the placeholder for the inflated
 * native layout. Each launched job is stored through the CancelPreviousJob delegate.
 */
package fr.ixvator.pub.viewholders

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.pub.PubListingNativeLayoutType
import fr.ixvator.pub.R
import fr.ixvator.pub.databinding.PubViewholderListingNativeBinding
import fr.ixvator.pub.toPubListingType
import fr.ixvator.search.Listing
import fr.ixvator.listingmodel.ListingType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** VIEW TYPE : pub_viewholder_listing_native */
class PubNativeViewHolder private constructor(
    internal val binding: PubViewholderListingNativeBinding,
    @Px internal val imageHeight: Int,
    @Px internal val verticalMarginSize: Int,
    @Px internal val endMarginSize: Int
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates the item view without attaching it to parent, and both margins default to 0 px.
     */
    constructor(
        parent: ViewGroup,
        @Px imageHeight: Int,
        @Px verticalMarginSize: Int = 0,
        @Px endMarginSize: Int = 0
    ) : this(
        binding = PubViewholderListingNativeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        imageHeight = imageHeight,
        verticalMarginSize = verticalMarginSize,
        endMarginSize = endMarginSize
    )

    companion object {
        // The layout resource id doubles as the RecyclerView view type.
        val viewType = R.layout.pub_viewholder_listing_native
    }

    /**
     * Uses the Main dispatcher so the view updates after await run on the UI thread.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private var job: Job by CancelPreviousJob()

    /**
     * bind the view with view type [PubNativeViewHolder.viewType]
     * @param native the native pub to bind the view
     */
    fun bind(native: Listing.Block.Pub.Native) {
        // Big natives ignore the listing type; otherwise, for example, MOSAIC with isPortrait
        // false gives SMALL_NATIVE_MOSAIC_LANDSCAPE, and any non-MOSAIC type gives
        // SMALL_NATIVE_LIST whatever the orientation.
        val pubLayoutType = if (native.isBigNative) PubListingNativeLayoutType.BIG_NATIVE else {
            when {
                (native.listingType == ListingType.MOSAIC && native.isPortrait) -> PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_PORTRAIT
                (native.listingType == ListingType.MOSAIC && !native.isPortrait) -> PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_LANDSCAPE
                else -> PubListingNativeLayoutType.SMALL_NATIVE_LIST
            }
        }

        // Set synchronously before launching, so a recycled holder does not show its previous ad
        // while the new result is pending.
        setPlaceholderVisibility(isVisible = true)
        job = coroutineScope.launch {
            // Suspends, without blocking the main thread, until the block's result completes.
            val result = native.result.await()
            // Any non-success result leaves the placeholder visible, and nothing is logged.
            if (result is ResultOf.Success) {
                val nativePub = result.value

                setPlaceholderVisibility(isVisible = false)
                binding.listingNativePubLayout.inflateListingNativePub(
                    nativePub = nativePub,
                    pubLayoutType = pubLayoutType,
                    pubListingType = native.listingType.toPubListingType(),
                    imageHeight = imageHeight,
                    verticalMarginSize = verticalMarginSize,
                    endMarginSize = endMarginSize,
                )
            }
        }
    }

    /**
     * The placeholder and the native layout always get opposite visibility.
     */
    private fun setPlaceholderVisibility(isVisible: Boolean) {
        with(binding) {
            placeholder.root.visibility = if (isVisible) VISIBLE else GONE
            listingNativePubLayout.visibility = if (!isVisible) VISIBLE else GONE
        }
    }
}
