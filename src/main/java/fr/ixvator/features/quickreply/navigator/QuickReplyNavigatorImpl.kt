/*
 * Builds a new quick reply dialog fragment for an ad and page. It stores both as fragment
 * arguments under the companion's keys.
 */
package fr.ixvator.features.quickreply.navigator

import androidx.fragment.app.DialogFragment
import fr.ixvator.common.android.extensions.withArgs
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.quickreply.Page
import fr.ixvator.features.quickreply.QuickReplyDialogFragment
import fr.ixvator.features.quickreply.QuickReplyNavigator
import javax.inject.Inject

internal class QuickReplyNavigatorImpl @Inject constructor() : QuickReplyNavigator {
    override fun newInstance(ad: Ad, page: Page): DialogFragment {
        return QuickReplyDialogFragment().withArgs(
            AD_EXTRA_KEY to ad,
            PAGE_EXTRA_KEY to page.trackingValue,
        )
    }

    /**
     * Any code that reads these arguments must use these same keys.
     */
    companion object {
        const val AD_EXTRA_KEY = "ad"
        const val PAGE_EXTRA_KEY = "page"
    }
}
