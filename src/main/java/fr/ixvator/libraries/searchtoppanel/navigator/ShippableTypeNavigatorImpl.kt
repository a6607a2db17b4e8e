/*
 * Shows the shippable-type dialog in the target fragment's parent manager, at most once per tag.
 * It passes the current type as an argument and links the dialog to the target fragment with a
 * request code.
 */
package fr.ixvator.libraries.searchtoppanel.navigator

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import fr.ixvator.libraries.searchtoppanel.ShippableTypeNavigator
import fr.ixvator.libraries.searchtoppanel.ui.ShippableTypeDialogFragment
import fr.ixvator.search.ShippableType
import javax.inject.Inject

class ShippableTypeNavigatorImpl @Inject constructor() : ShippableTypeNavigator {

    override fun show(target: Fragment, type: ShippableType) {
        val fm = target.parentFragmentManager
        // Skips showing when a fragment with this tag is already registered, so repeated calls
        // such as a double tap don't stack two dialogs.
        if (fm.findFragmentByTag(TAG) == null) {
            newInstance(
                target = target,
                type = type
            ).show(fm, TAG)
        }
    }

    override fun newInstance(target: Fragment, type: ShippableType): DialogFragment {
        return ShippableTypeDialogFragment().apply {
            arguments = bundleOf("SHIPPABLE_TYPE_SELECTED" to type)
            // 9008 is the request code that the dialog can read back through targetRequestCode.
            setTargetFragment(target, 9008)
        }
    }

    companion object {
        const val TAG = "ShippableTypeDialogFragment"
    }
}
