/*
 * Index 0 returns the hosting activity's ViewModelStore and any other index returns its default
 * factory. requireActivity throws when the fragment is detached.
 */
package app.adview.titleprice

import fr.ixvator.features.adview.verticals.vehicle.titleprice.EltaVanFragment

class TitlePriceStoreProvider(
    val fragment: EltaVanFragment,
    val index: Int
) : Function0<Any> {
    override fun invoke(): Any = when (index) { 
        0 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
