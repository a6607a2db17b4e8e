package eltavan

import adviewdynamic.AdViewDynamicContent
import androidx.compose.runtime.Composable
import apptheme.AppTheme
import fr.ixvator.features.adview.verticals.common.titleprice.EltaVanFragment

/**
 * Root content of [EltaVanFragment]: the title and price section wrapping the dynamic ad view content
 */
@Composable
internal fun TitlePriceComposable(fragment: EltaVanFragment) {
    // The theme wraps the whole section so the title, price and dynamic content all read the same
    // theme values.
    AppTheme {
        // The dynamic ad content is passed as the trailing slot and drawn inside the title and
        // price section.
        EltaVan(fragment.viewModel) {
            AdViewDynamicContent(fragment.adViewDynamicStore)
        }
    }
}
