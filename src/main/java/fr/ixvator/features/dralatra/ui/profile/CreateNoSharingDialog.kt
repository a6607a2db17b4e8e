/*
 * Builds a fresh no-sharing dialog fragment on every invocation, passing no arguments and keeping
 * no state between calls.
 */
package fr.ixvator.features.dralatra.ui.profile

import androidx.fragment.app.DialogFragment
import fr.ixvator.features.dralatra.ui.profile.sharing.none.DralaTraNoSharingDialogFragment

internal object CreateNoSharingDialog : () -> DialogFragment {
    override fun invoke(): DialogFragment {
        return DralaTraNoSharingDialogFragment.newInstance()
    }

}
