/*
 * Shows a native ad in a RecyclerView row whose content arrives asynchronously. bind picks a
 * layout type from the block's flags and shows the placeholder. It then awaits the block's result
 * on the main dispatcher and, on success, swaps to the native layout and inflates the ad into it.
 * Placeholder margins are set once at construction from the pixel sizes, and the same sizes are
 * passed to each inflate. The current load is kept in job, so a holder that is bound again
 * replaces it.
 */
package fr.ixvator.libraries.pubnative.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.annotation.Px
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.libraries.pubcore.PubListingNativeLayoutType
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.libraries.pubcore.toPubListingType
import fr.ixvator.libraries.pubnative.R
import fr.ixvator.libraries.pubnative.databinding.PubNativeViewholderListingNativeBinding
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

public class PubNativeViewHolder private constructor(
    internal val binding: PubNativeViewholderListingNativeBinding,
    @Px internal val imageHeight: Int,
    @Px internal val verticalMarginSize: Int,
    @Px private val placeholderHorizontalMarginSize: Int,
    @Px internal val endMarginSize: Int,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     *  @param [imageHeight] in px
     *  @param [verticalMarginSize] in px
     *  @param [placeholderHorizontalMarginSize] in px
     *  @param [endMarginSize] in px
     */
    public constructor(
        parent: ViewGroup,
        @Px imageHeight: Int,
        @Px verticalMarginSize: Int = 0,
        @Px placeholderHorizontalMarginSize: Int = 0,
        @Px endMarginSize: Int = 0
    ) : this(
        PubNativeViewholderListingNativeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        imageHeight,
        verticalMarginSize,
        placeholderHorizontalMarginSize,
        endMarginSize,
    )

    /**
     * Uses the Main dispatcher, so the code after await runs on the UI thread and can touch views
     * directly.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Assigned through the CancelPreviousJob delegate on every bind; each new launch replaces the
     * stored job.
     */
    private var job: Job? by CancelPreviousJob()

    init {
        // The placeholder's layout params are cast to MarginLayoutParams, which its parent layout
        // must supply or the cast throws.
        with(
            binding.placeholder.root.layoutParams as MarginLayoutParams
        ) {
            topMargin = verticalMarginSize
            bottomMargin = verticalMarginSize
            marginStart = placeholderHorizontalMarginSize
            // Example: a horizontal margin of 0 and an end margin of 16 give start 0 and end 16,
            // while a horizontal margin of 8 gives 8 on both sides and ignores the end margin.
            marginEnd = if (placeholderHorizontalMarginSize == 0) endMarginSize else placeholderHorizontalMarginSize
            // Reassigning the params makes the view apply the changed margins.
            binding.placeholder.root.layoutParams = this
        }
    }

    public fun bind(native: Listing.Block.Pub.Native) {
        val pubLayoutType = native.run {
            // The first match wins. A big native always uses BIG_NATIVE. A block that is not big,
            // MOSAIC and not portrait gives SMALL_NATIVE_MOSAIC_LANDSCAPE. Any non-mosaic type
            // gives SMALL_NATIVE_LIST.
            when {
                isBigNative -> PubListingNativeLayoutType.BIG_NATIVE

                listingType == ListingType.MOSAIC && isPortrait -> {
                    PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_PORTRAIT
                }

                listingType == ListingType.MOSAIC && !isPortrait -> {
                    PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_LANDSCAPE
                }

                else -> PubListingNativeLayoutType.SMALL_NATIVE_LIST
            }
        }

        // Set synchronously before launching, so the previous ad's layout is hidden while the new
        // result is pending.
        setPlaceholderVisibility(true)
        job = coroutineScope.launch {
            // Type arguments are erased, so the cast checks only that the result is a ResultOf; a
            // Success holding another type fails when value is used as PubListingNativeModel.
            @Suppress("UNCHECKED_CAST")
            val asyncResult = native.result.await() as ResultOf<PubListingNativeModel, Throwable>

            when (asyncResult) {
                is ResultOf.Success -> {
                    val value = asyncResult.value
                    // The placeholder is hidden before inflating, so the native layout is already
                    // visible when it is filled.
                    setPlaceholderVisibility(false)

                    binding.listingNativePubLayout.inflateListingNativePub(
                        nativePubModel = value,
                        pubListingNativeLayoutType = pubLayoutType,
                        pubListingType = native.listingType.toPubListingType(),
                        imageHeight = imageHeight,
                        verticalMarginSize = verticalMarginSize,
                        endMarginSize = endMarginSize
                    )
                }
                is ResultOf.Failure -> {
                    // Failures are ignored; the placeholder stays visible
                }
            }
        }
    }

    /**
     * Keeps the two views mutually exclusive: after each call, exactly one of the placeholder and
     * the native layout is visible.
     */
    internal fun setPlaceholderVisibility(isVisible: Boolean) {
        with(binding) {
            placeholder.root.isVisible = isVisible
            listingNativePubLayout.isVisible = !isVisible
        }
    }

    public companion object {
        /**
         * The layout resource id doubles as the adapter view type, since it is a unique int within
         * the app.
         */
        public val viewType: Int = R.layout.pub_native_viewholder_listing_native
    }
}
