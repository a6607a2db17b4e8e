/*
 * The price is either still loading or a result whose price may be null.
 */
package fr.ixvator.features.adview.verticals.holidays.titleprice

import fr.ixvator.features.adview.verticals.common.titleprice.AdPriceUiCompose

sealed interface EltaVanPriceState {
    data class Result(
        val price: AdPriceUiCompose?
    ) : EltaVanPriceState

    data object Loading : EltaVanPriceState
}
