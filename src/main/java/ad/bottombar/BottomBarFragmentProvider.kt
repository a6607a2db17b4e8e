/*
 * Acts as a lazy producer for the bottom bar's view model lookups, with kind fixed at
 * construction. Kinds 0, 2, 4 and 6 return the parent fragment, to be used as owner. Kinds 1, 3
 * and 5, and any other value, return the fragment's default creation extras with a
 * ViewModelCreationCallback attached.
 */
package ad.bottombar

import dagger.hilt.android.lifecycle.withCreationCallback
import fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment

/**
 * Supplies either the owner fragment or the creation extras of the bottom bar's view models, depending on [kind].
 */
class BottomBarFragmentProvider(
    private val fragment: BottomBarFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireParentFragment()
            // The callback index rises with the kind: 1 maps to 0, 3 to 1, 5 to 2, and any
            // unlisted kind to 3.
            1 -> fragment.defaultViewModelCreationExtras
                .withCreationCallback(ViewModelCreationCallback(fragment, 0))
            2 -> {
                // requireParentFragment throws if the fragment has no parent, so this branch and
                // kinds 0, 4 and 6 fail when the fragment is not nested.
                fragment.requireParentFragment()
                fragment.requireParentFragment()
            }
            3 -> fragment.defaultViewModelCreationExtras
                .withCreationCallback(ViewModelCreationCallback(fragment, 1))
            4 -> fragment.requireParentFragment()
            5 -> fragment.defaultViewModelCreationExtras
                .withCreationCallback(ViewModelCreationCallback(fragment, 2))
            6 -> fragment.requireParentFragment()
            else -> fragment.defaultViewModelCreationExtras
                .withCreationCallback(ViewModelCreationCallback(fragment, 3))
        }
    }
}
