/*
 * Shows a Compose placeholder in a RecyclerView row for a native ad listing block, then swaps it
 * for the inflated ad once the block's deferred result succeeds. The constructor inflates the
 * binding, and the init block sets the placeholder content and the root height. bind then picks a
 * layout type from the block's flags, shows the placeholder and launches a main-thread coroutine
 * that awaits the result. A Failure result leaves the placeholder on screen.
 */
package fr.ixvator.libraries.pubnative.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.core.view.updateLayoutParams
import fr.ixvator.common.android.extensions.ResourcesUtils
import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.pubcore.PubListingNativeLayoutType
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.libraries.pubcore.toPubListingType
import fr.ixvator.libraries.pubnative.R
import fr.ixvator.libraries.pubnative.databinding.PubNativeMosaicViewholderListingNativeBinding
import fr.ixvator.libraries.pubnative.ui.compose.placeholder.PubMosaicNativePlaceHolder
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingType
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PubMosaicNativeViewHolder(
    private val binding: PubNativeMosaicViewholderListingNativeBinding,
    @Px private val imageHeight: Int,
    @Px private val verticalMarginSize: Int,
    @Px private val placeholderHorizontalMarginSize: Int,
    @Px private val endMarginSize: Int,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates the binding with attachToParent false, because RecyclerView attaches item views
     * itself. All margins default to 0.
     */
    constructor(
        parent: ViewGroup,
        @Px imageHeight: Int,
        @Px verticalMarginSize: Int = 0,
        @Px placeholderHorizontalMarginSize: Int = 0,
        @Px endMarginSize: Int = 0,
    ) : this(
        PubNativeMosaicViewholderListingNativeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
        imageHeight,
        verticalMarginSize,
        placeholderHorizontalMarginSize,
        endMarginSize,
    )

    /**
     * Coroutines launched here start on the main thread, so the view updates after await run on
     * the UI thread.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Each bind stores its launched job through the CancelPreviousJob delegate, which decides what
     * happens to the job stored before it.
     */
    private var job: Job? by CancelPreviousJob()

    init {
        binding.placeholder.setContent {
            LighthouseTheme {
                PubMosaicNativePlaceHolder(
                    imageHeight,
                    placeholderHorizontalMarginSize,
                )
            }
        }

        with(binding.root) {
            updateLayoutParams<ViewGroup.LayoutParams> {
                // The root height is chosen once, when the holder is created. In landscape it is a
                // fixed 300 pixels, since layout params heights are in px. Otherwise it wraps its
                // content.
                height = if (ResourcesUtils.isLandscape(binding.root.context.resources)) {
                    300
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    fun bind(native: Listing.Block.Pub.Native) {
        // The branches are checked in order, so isBigNative takes priority. For example, a big
        // native in a MOSAIC listing still gets BIG_NATIVE. Any non-big block outside a MOSAIC
        // listing falls through to SMALL_NATIVE_LIST.
        val layoutType = when {
            native.isBigNative -> PubListingNativeLayoutType.BIG_NATIVE
            native.listingType == ListingType.MOSAIC && native.isPortrait -> {
                PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_PORTRAIT
            }

            native.listingType == ListingType.MOSAIC && !native.isPortrait -> {
                PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_LANDSCAPE
            }

            else -> PubListingNativeLayoutType.SMALL_NATIVE_LIST
        }

        // Show the placeholder while the pub is loading
        setPlaceholderVisibility(true)

        // Asynchronously load the pub and hide the placeholder when it's loaded
        job = coroutineScope.launch {
            // The generic types are erased, so this cast never checks the value's type at runtime.
            // A mismatch would only surface when result.value is used.
            @Suppress("UNCHECKED_CAST")
            when (val result = native.result.await() as ResultOf<PubListingNativeModel, Throwable>) {
                is ResultOf.Success -> {
                    // The placeholder is hidden first, so the ad layout is already visible when
                    // its content is inflated.
                    setPlaceholderVisibility(false)
                    binding.listingNativePubLayout.inflateListingNativePub(
                        result.value,
                        layoutType,
                        native.listingType.toPubListingType(),
                        imageHeight,
                        verticalMarginSize,
                        endMarginSize,
                    )
                }

                is ResultOf.Failure -> Unit
            }
        }
    }

    /**
     * Display either the placeholder if isVisible is true or the ad if isVisible is false.
     */
    private fun setPlaceholderVisibility(isVisible: Boolean) {
        // The two views always get opposite visibilities, so exactly one of them is shown.
        binding.placeholder.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.listingNativePubLayout.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Exposes the resource id of the layout this holder inflates.
         */
        @LayoutRes
        val viewTypeNative = R.layout.pub_native_mosaic_viewholder_listing_native
    }
}
