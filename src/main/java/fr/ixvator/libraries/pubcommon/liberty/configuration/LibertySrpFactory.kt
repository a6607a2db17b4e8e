/*
 * Declares how a sponsored-ad view for a search results page is requested; the nullable result
 * lets implementations report that no view could be produced.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.belrevex.commercialsdk.views.BaseSponsoredAdView
import fr.ixvator.libraries.pubcore.models.AdViewPubButtonTextState
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType

interface LibertySrpFactory {
    /**
     * layout and pubButtonTextState default to null, so callers may omit them; consentString has
     * no default and must always be passed, even when it is null.
     */
    operator fun invoke(
        activity: FragmentActivity,
        pubRequest: PubRequest,
        @LayoutRes placeholderLayout: Int,
        @LayoutRes layout: Int? = null,
        pubType: PubType,
        pubButtonTextState: MutableLiveData<AdViewPubButtonTextState>? = null,
        consentString: String?
    ): BaseSponsoredAdView?
}
