/*
 * Composable content for the ad view's button-text fragment. With moduleId 0 it opens a content
 * dialog whose body runs this class again with moduleId 1. Any other id draws the ad details
 * section for the ad held by the fragment's dynamic store.
 */
package features.adview.pubbutton

import androidx.compose.runtime.Composable
import dialog.ShowContentDialog
import fr.ixvator.features.adview.verticals.common.pubbuttontext.AdViewPubButtonTextFragment
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import sponsored.AdDetailsSection

class AdViewPubButtonTextLambda(
    val fragment: AdViewPubButtonTextFragment,
    val moduleId: Int,
) {

    @Composable
    operator fun invoke() {
        when (moduleId) {
            0 -> {
                ShowContentDialog {
                    // The nested instance uses moduleId 1, so it reaches the else branch and draws
                    // the ad details instead of opening another dialog.
                    AdViewPubButtonTextLambda(fragment, 1)()
                }
            }

            else -> {
                // The store must be an AdViewDynamicStoreHolder; otherwise the cast below throws
                // ClassCastException.
                val dynamicStore = fragment.adViewDynamicStore
                AdDetailsSection(
                    ad = (dynamicStore as AdViewDynamicStoreHolder).getAd(),
                    modifier = null,
                    painterPlaceholder = null,
                    sponsorInformationViewConfigured = null,
                )
            }
        }
    }
}
