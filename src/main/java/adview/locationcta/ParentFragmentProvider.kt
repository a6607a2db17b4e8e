/*
 * Returns a Fragment chosen by index: the parent fragment for index 0, or the fragment itself for
 * any other index.
 */
package adview.locationcta

import androidx.fragment.app.Fragment
import fr.ixvator.features.adview.verticals.realestate.common.locationcta.AdViewLocationCtaFragment

internal class ParentFragmentProvider(
    private val fragment: AdViewLocationCtaFragment,
    private val index: Int
) : () -> Fragment {
    override fun invoke(): Fragment = when (index) {
        0 -> {
            fragment.requireParentFragment()
            fragment.requireParentFragment()
        }

        else -> {
            // This call checks for a parent and throws when there is none, so this branch fails
            // even though it returns the fragment itself.
            fragment.requireParentFragment()
            fragment
        }
    }
}
