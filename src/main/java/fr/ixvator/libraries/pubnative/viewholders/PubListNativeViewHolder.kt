/*
 * Shows a native ad in a RecyclerView row: a Compose placeholder is visible until the ad's result
 * arrives, then it is swapped for the inflated native layout. bind picks a layout type from the
 * block's flags and listing type, then launches a coroutine on the main dispatcher that awaits the
 * block's result. On success it inflates the ad into listingNativePubLayout using the holder's
 * pixel sizes. On failure the placeholder stays visible. The launched job is stored through the
 * CancelPreviousJob delegate.
 */
package fr.ixvator.libraries.pubnative.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.pubcore.PubListingNativeLayoutType
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.libraries.pubcore.toPubListingType
import fr.ixvator.libraries.pubnative.R
import fr.ixvator.libraries.pubnative.databinding.PubNativeListViewholderListingNativeBinding
import fr.ixvator.libraries.pubnative.ui.compose.placeholder.PubListNativePlaceHolder
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingType
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Only reachable through the public constructor below, which inflates the binding without
 * attaching it to the parent.
 */
public class PubListNativeViewHolder private constructor(
    public val binding: PubNativeListViewholderListingNativeBinding,
    @Px public val imageHeight: Int,
    @Px public val verticalMarginSize: Int,
    @Px public val placeholderHorizontalMarginSize: Int,
    @Px public val endMarginSize: Int,
) : RecyclerView.ViewHolder(binding.root) {

    private val coroutineScope =
        CoroutineScope(Dispatchers.Main)

    private var job: Job? by CancelPreviousJob()

    init {
        binding.root.updateLayoutParams {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The placeholder's horizontal margin falls back to endMarginSize when
        // placeholderHorizontalMarginSize is 0. For example, 0 and 16 give 16, while 8 and 16 give
        // 8.
        binding.placeholder.setContent {
            LighthouseTheme {
                PubListNativePlaceHolder(
                    horizontalMarginSize = endMarginSize.takeIf { placeholderHorizontalMarginSize == 0 }
                        ?: placeholderHorizontalMarginSize
                )
            }
        }
        binding.placeholder.isVisible = true
    }

    public constructor(
        parent: ViewGroup,
        @Px imageHeight: Int,
        @Px verticalMarginSize: Int = 0,
        @Px placeholderHorizontalMarginSize: Int = 0,
        @Px endMarginSize: Int = 0,
    ) : this(
        PubNativeListViewholderListingNativeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        imageHeight,
        verticalMarginSize,
        placeholderHorizontalMarginSize,
        endMarginSize
    )

    public fun bind(native: Listing.Block.Pub.Native) {
        // Order matters here: isBigNative is tested first, so a big native inside a MOSAIC listing
        // still gets BIG_NATIVE. Mosaic blocks then split by orientation, and every other case
        // becomes SMALL_NATIVE_LIST.
        val nativeLayoutType = when {
            native.isBigNative -> PubListingNativeLayoutType.BIG_NATIVE
            native.listingType == ListingType.MOSAIC && native.isPortrait -> PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_PORTRAIT
            native.listingType == ListingType.MOSAIC && !native.isPortrait -> PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_LANDSCAPE
            else -> PubListingNativeLayoutType.SMALL_NATIVE_LIST
        }

        // A recycled holder may still show the previous ad, so the placeholder is restored before
        // waiting for the new result.
        setPlaceholderVisibility(isVisible = true)
        job = coroutineScope.launch {
            @Suppress("UNCHECKED_CAST")
            when (val pubNativeResult = native.result.await() as ResultOf<PubListingNativeModel, Throwable>) {
                is ResultOf.Success -> {
                    // The coroutine runs on Dispatchers.Main, so these view changes happen on the
                    // UI thread.
                    setPlaceholderVisibility(isVisible = false)
                    binding.listingNativePubLayout.inflateListingNativePub(
                        pubNativeResult.value,
                        nativeLayoutType,
                        native.listingType.toPubListingType(),
                        imageHeight,
                        verticalMarginSize,
                        endMarginSize
                    )
                }

                is ResultOf.Failure -> Unit
            }
        }
    }

    /**
     * Keeps the placeholder and the ad layout in opposite visibility, so exactly one of them
     * shows.
     */
    public fun setPlaceholderVisibility(isVisible: Boolean) {
        binding.placeholder.isVisible = isVisible
        binding.listingNativePubLayout.isVisible = !isVisible
    }

    public companion object {
        /**
         * The row's layout resource id doubles as its adapter view type.
         */
        @LayoutRes
        public val viewTypeNative: Int = R.layout.pub_native_list_viewholder_listing_native
    }
}
