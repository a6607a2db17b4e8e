package adview.gallery

import androidx.compose.runtime.Composable
import androidx.fragment.app.a_2
import app.notificationpreferences.ui.i
import app.contract.CallbackMarker
import fr.ixvator.features.adview.container.AdViewContainerFragment
import l0.B_2
import ads.navigation.AdsNavigationHolder

/**
 * AdViewGallery is a contract that allows a feature like the gallery to render itself in Compose.
 */
interface AdViewGallery {

    /**
     * Called with a B_2 receiver, so it can only be invoked from a scope that provides one.
     */
    @Composable
    fun B_2.renderGallery(
        adViewDynamicStore: CallbackMarker,
        adViewPayload: AdsNavigationHolder,
    )

    fun bindFragment(fragment: AdViewContainerFragment, fragmentManager: a_2)

    /**
     * Default body shows a fixed message, so implementers that have no Compose gallery need not
     * override it.
     */
    @Composable
    fun B_2.renderGalleryPlaceholder(adViewDynamicStore: CallbackMarker, adViewPayload: AdsNavigationHolder){
        i("Gallery content not implemented in Compose")
    }

}
