/*
 * Index 0 returns the fragment's parent, and any other index returns the fragment itself. Every
 * branch calls requireParentFragment first, so a fragment with no parent throws
 * IllegalStateException.
 */
package app.adview.titleprice

import fr.ixvator.features.adview.verticals.vehicle.titleprice.EltaVanFragment

class TitlePriceParentFragmentProvider(
    val fragment: EltaVanFragment,
    val index: Int
) : Function0<Any> {
    override fun invoke(): Any = when (index) { 
        0 -> {
            fragment.requireParentFragment()
            fragment.requireParentFragment()
        }
        1 -> {
            fragment.requireParentFragment()
            fragment
        }
        else -> {
            fragment.requireParentFragment()
            fragment
        }
    }
}
