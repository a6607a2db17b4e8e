/*
 * Builds a fresh deletion dialog fragment each time it is invoked; the singleton keeps no state
 * between calls.
 */
package fr.ixvator.features.dralatra.ui.profile

import androidx.fragment.app.DialogFragment
import fr.ixvator.features.dralatra.ui.profile.deletion.DralaTraDeletionDialogFragment

internal object CreateDeletionDialog : () -> DialogFragment {
    override fun invoke(): DialogFragment {
        return DralaTraDeletionDialogFragment.newInstance()
    }

}
