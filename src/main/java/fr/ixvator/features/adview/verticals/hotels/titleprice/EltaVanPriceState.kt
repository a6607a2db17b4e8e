/*
 * Price state is either Loading, which holds no data, or Result, which holds an AdPrice.
 */
package fr.ixvator.features.adview.verticals.hotels.titleprice

import fr.ixvator.usecases.models.AdPrice

sealed interface EltaVanPriceState {
    data object Loading : EltaVanPriceState
    data class Result(val price: AdPrice) : EltaVanPriceState
}
