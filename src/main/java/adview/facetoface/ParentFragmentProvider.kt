package adview.facetoface

import androidx.fragment.app.Fragment
import fr.ixvator.features.adview.verticals.bdc.shipping.compose.AdViewShippingFragment

class ParentFragmentProvider(
    private val `$fragment`: AdViewShippingFragment,
    private val arity: Int,
) : () -> Fragment {

    override fun invoke(): Fragment {
        // Throws when the fragment is not attached to a parent fragment.
        `$fragment`.requireParentFragment()

        return when (arity) {
            // Arities 0 and 1 scope to the parent fragment; others scope to this fragment.
            0, 1 -> `$fragment`.requireParentFragment()
            else -> `$fragment`
        }
    }
}
