/*
 * Supplies a fragment on demand: mode 0 gives the parent fragment and any other mode gives the
 * wrapped fragment. requireParentFragment throws IllegalStateException in both branches when no
 * parent exists.
 */
package app.adview.support2

import androidx.fragment.app.Fragment

public class ParentFragmentProvider(
    private val fragment: Fragment,
    private val mode: Int,
    ) : () -> Fragment {

    override fun invoke(): Fragment =
        when (mode) {
            0 -> {
                fragment.requireParentFragment()
                fragment.requireParentFragment()
            }
            else -> {
                fragment.requireParentFragment()
                fragment
            }
        }
}
