/*
 * Declares what the listing container needs from its view model: building an Ad Manager request
 * from a PubRequest, setting up and loading an AdManagerAdView with a listener, and producing a
 * sponsored video view from a PubRequest and placeholder layout.
 */
package fr.ixvator.libraries.pubvideo.viewcontainers

import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.belrevex.commercialsdk.views.BaseSponsoredAdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import fr.ixvator.libraries.pubcommon.GenericAdListener
import fr.ixvator.libraries.pubcore.models.PubRequest

interface PubVideoListingViewModel {

    fun getAdManagerAdRequest(
        pubRequest: PubRequest,
        builder: AdManagerAdRequest.Builder = AdManagerAdRequest.Builder()
    ): AdManagerAdRequest

    /**
     * Sets the unit id, sizes and listener on the given ad view, then starts its load.
     */
    fun loadVideoParallaxeRequest(
        adManagerAdView: AdManagerAdView,
        customAdListener: GenericAdListener,
        pubRequest: PubRequest,
        pubRequestUnitId: String?,
        frameLayout: FrameLayout
    )

    /**
     * A null return means no sponsored view; the container then hides itself.
     */
    fun fetchLibertyVideo(
        activity: FragmentActivity,
        pubRequest: PubRequest,
        @LayoutRes placeholderLayout: Int,
        @LayoutRes layout: Int? = null
    ): BaseSponsoredAdView?
}
