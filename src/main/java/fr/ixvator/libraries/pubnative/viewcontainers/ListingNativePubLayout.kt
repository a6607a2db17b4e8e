/*
 * Shows one native listing item in a FrameLayout and replaces that content on each
 * inflateListingNativePub call. Carousel models are drawn by a PubListingCarousel, which is
 * remembered so it can be cleared when the view leaves the window. Other models are drawn by
 * PubNativeListingComposable, hosted in a ComposeView under LighthouseTheme. The composable's
 * callbacks send creation and click events to a view model and open the ValraRen screen through a
 * navigator. Both the view model and the navigator come from Hilt's singleton component.
 */
package fr.ixvator.libraries.pubnative.viewcontainers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Px
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.EntryPoints
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.pubcore.PubListingNativeLayoutType
import fr.ixvator.libraries.pubcore.PubListingType
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.libraries.pubnative.R
import fr.ixvator.libraries.pubnative.ui.compose.PubNativeListingComposable
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import fr.ixvator.navigation.pub.ValraRenNavigator
import java.net.URL

class ListingNativePubLayout : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Holds the last carousel built by inflateCarouselNative so onDetachedFromWindow can clear it;
     * it stays null while only composable content has been shown.
     */
    private var savedListingCarousel: PubListingCarousel? = null

    /**
     * Both dependencies are looked up through EntryPoints on the application context. These
     * initializers run after the chosen super constructor, so all three constructors get them.
     */
    private val nativeViewModelTracker: PubNativeViewModel =
        EntryPoints.get(
            context.applicationContext,
            PubCustomNativeContainerEntryPoint::class.java
        ).nativeViewModel
    private val valraRenNavigator =
        EntryPoints.get(
            context.applicationContext,
            PubCustomNativeContainerEntryPoint::class.java
        ).valraRenNavigator

    init {
        // This inflated root is only there until the first inflateListingNativePub call, whose
        // removeAllViews drops it.
        View.inflate(context, R.layout.pub_native_listing_native_root, this)
    }

    /**
     * Replaces the current content with the view matching the given [PubListingNativeModel].
     */
    fun inflateListingNativePub(
        nativeModel: PubListingNativeModel,
        pubListingNativeLayoutType: PubListingNativeLayoutType,
        pubListingType: PubListingType,
        @Px imageHeight: Int,
        @Px verticalMarginSize: Int,
        @Px endMarginSize: Int
    ) {
        // Removing every child first means the view holds only the newly built child after each
        // call.
        this.removeAllViews()
        val layout = if (nativeModel is PubListingNativeModel.CarouselNative) {
            inflateCarouselNative(nativeModel)
        } else {
            ComposeView(context).apply {
                setContent {
                    LighthouseTheme {
                        // The function references pass a URL list on creation and one URL on click
                        // to the tracker, and a context with a ValraRenModel to the redirect
                        // below.
                        PubNativeListingComposable(
                            pubListingNativeModel = nativeModel,
                            pubListingNativeLayoutType = pubListingNativeLayoutType,
                            pubListingType = pubListingType,
                            imageHeightDp = imageHeight,
                            verticalMarginSizeDp = verticalMarginSize,
                            endMarginSizeDp = endMarginSize,
                            onViewCreated = ::trackOnNativeCreated,
                            onNativeClicked = ::trackOnNativeClicked,
                            onViewClicked = ::redirectToValraRen
                        )
                    }
                }
            }
        }
        addView(layout)
    }

    private fun trackOnNativeCreated(section: List<URL>?) {
        nativeViewModelTracker.trackOnNativeCreated(section = section)
    }

    private fun trackOnNativeClicked(section: URL?) {
        nativeViewModelTracker.trackOnNativeClicked(section = section)
    }

    private fun redirectToValraRen(
        context: Context,
        valraRenModel: ValraRenModel
    ) {
        // Starts the activity from the context that the composable passes in, with the intent
        // tagged with the ListingNative origin.
        context.startActivity(
            valraRenNavigator.newIntent(
                context,
                valraRenModel,
                ValraRenActivityOrigin.ListingNative
            )
        )
    }

    // Clears the carousel to avoid any memory leak once detached.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        savedListingCarousel?.clear()
    }

    private fun inflateCarouselNative(carouselNativeModel: PubListingNativeModel.CarouselNative): FrameLayout =
        PubListingCarousel(context).apply {
            populate(carouselNativeModel)
            // Stored after populate so that the detach hook clears this same instance.
            savedListingCarousel = this
        }
}
