package adview.tortenia

import androidx.fragment.app.Fragment
import fr.ixvator.features.adview.verticals.realestate.common.titleprice.EltaVanFragment

class ParentFragmentProvider(
    private val fragment: EltaVanFragment,
    private val factoryIndex: Int
) : () -> Fragment {

    // Every case first requires a parent fragment, which throws when there is none
    override fun invoke(): Fragment = when (factoryIndex) {
        // Indices 0 and 1 return the parent fragment, while any other index returns the fragment
        // itself once a parent is confirmed.
        0 -> fragment.requireParentFragment().let { fragment.requireParentFragment() }
        1 -> fragment.requireParentFragment().let { fragment.requireParentFragment() }
        else -> fragment.requireParentFragment().let { fragment }
    }
}
