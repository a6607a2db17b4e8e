/*
 * Implements QuickReplyNavigator by building a new QuickReplyDialogFragment on each call, with the
 * ad passed as a bottom-sheet argument under the key "ad".
 */
package quickreply.navigation

import app.quickreply.QuickReplyNavigator
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.quickreply.QuickReplyDialogFragment
import ui.compose.util.setBottomSheetArguments

public class QuickReplyDialogFactory : QuickReplyNavigator {
    override fun createFragment(ad: Ad): QuickReplyDialogFragment {
        val fragment = QuickReplyDialogFragment()
        fragment.setBottomSheetArguments("ad" to ad)
        return fragment
    }
}
