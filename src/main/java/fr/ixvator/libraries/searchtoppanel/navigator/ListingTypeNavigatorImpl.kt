/*
 * Opens the listing-type dialog over a given fragment, passing the current listing type as an
 * argument and linking the dialog to that fragment as its target with a request code.
 */
package fr.ixvator.libraries.searchtoppanel.navigator

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.libraries.searchtoppanel.ListingTypeNavigator
import fr.ixvator.libraries.searchtoppanel.ui.ListingTypeDialogFragment
import fr.ixvator.listingmodel.ListingType
import javax.inject.Inject

class ListingTypeNavigatorImpl @Inject constructor() : ListingTypeNavigator {

    override fun show(targetFragment: Fragment, listingType: ListingType) {
        // Display goes through a shared extension keyed by this tag, and the lambda builds the
        // dialog only when that extension invokes it.
        targetFragment.requireFragmentManager().showDialogFragmentLazy("ListingTypeDialogFragment") {
            newInstance(
                target = targetFragment,
                mode = listingType
            )
        }
    }

    @VisibleForTesting
    override fun newInstance(target: Fragment, mode: ListingType): DialogFragment {
        return ListingTypeDialogFragment().apply {
            arguments = bundleOf("listingModeSelected" to mode)
            // Request code 9007 is stored with the target, so the dialog can read it back through
            // targetRequestCode when it reports to that fragment.
            setTargetFragment(target, 9007)
        }
    }
}
