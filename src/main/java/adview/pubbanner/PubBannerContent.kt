/*
 * Composable body for the ad-view pub banner, chosen by variant. Variant 0 wraps a new instance
 * with variant 1 in a composable lambda and hands it to ShowContentDialog. Any other variant draws
 * the ad section from the fragment's dynamic store. Each branch asks shouldExecute first and calls
 * skipToGroupEnd when it returns false.
 */
package adview.pubbanner

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.ads.actions2.AdSectionHost
import app.dispatch10.ShowContentDialog
import fr.ixvator.features.adview.verticals.common.pubbanner.AdViewPubBannerFragment
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder

public class PubBannerContent(
    val fragment: AdViewPubBannerFragment,
    val variant: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The first flag given to shouldExecute is false only when the low two bits of changed equal
     * 2; for example, changed = 2 gives false and changed = 0 gives true.
     */
    public override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // Variant 0 hosts variant 1 inside the content container
            0 -> if (composer.shouldExecute(changed and 3 != 2, changed and 1)) ShowContentDialog(
                false,
                false,
                composableLambda(
                    composer,
                    -650237695,
                    true,
                    PubBannerContent(fragment, 1)
                ),
                composer,
                384,
                3
            ) else composer.skipToGroupEnd()
            else -> if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // The fragment's store must be an AdViewDynamicStoreHolder, or this cast throws
                // ClassCastException.
                val storeHolder = fragment.adViewDynamicStore as AdViewDynamicStoreHolder
                AdSectionHost.showAdSection(
                    adFactory = storeHolder.ad,
                    param = null,
                    composerParam = null,
                    composer = composer,
                    changed = 0,
                    defaultsChanged = 6
                )
            } else composer.skipToGroupEnd()
        }
    }
}
