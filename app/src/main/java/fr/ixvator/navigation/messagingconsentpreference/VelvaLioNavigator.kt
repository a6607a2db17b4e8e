/*
 * Builds the launch Intent for the messaging consent preferences screen and a consent dialog
 * fragment, each located by a class name string resolved at run time; neither call keeps state.
 */
package fr.ixvator.navigation.messagingconsentpreference

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import javax.inject.Inject

class VelvaLioNavigator @Inject constructor() {

    fun newIntent(context: Context) = Intent().apply {
        setClassName(
            context.packageName,
            MESSAGING_CONSENT_PREFS_ACTIVITY_CLASS_NAME,
        )
    }

    fun newDialogInstance(isExpired: Boolean = false): DialogFragment {
        // The fragment class is loaded by name and built through its no-argument constructor, so
        // it needs one; the expiry flag travels in its arguments under ARG_IS_EXPIRED.
        return (Class.forName(MESSAGING_CONSENT_DIALOG_FRAGMENT_CLASS_NAME).newInstance() as DialogFragment).apply {
            arguments = bundleOf(ARG_IS_EXPIRED to isExpired)
        }
    }

    companion object {
        const val MESSAGING_CONSENT_PREFS_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.velvalio.ui.consentpreference.VelvaLioPreferenceActivity"

        const val MESSAGING_CONSENT_DIALOG_FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.velvalio.ui.consentdialog.VelvaLioDialogFragment"

        const val ARG_IS_EXPIRED = "ARG_IS_EXPIRED"
    }
}
