/*
 * Opens a dialog whose fragment class is loaded by its fully qualified name at runtime, so the
 * navigator holds only a string reference to it. The dialog is built through the class's
 * no-argument constructor and attached to the given manager.
 */
package fr.ixvator.navigation.p2pf2fsurveymonkey

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

/**
 * Navigator responsible to open P2P F2F Survey Monkey.
 */
class P2PF2FSurveyMonkeyNavigator @Inject constructor() {

    fun show(fragmentManager: FragmentManager) {
        val fragment = Class.forName(P2P_F2F_SURVEY_MONKEY_FRAGMENT_CLASS_NAME)
            .newInstance() as DialogFragment

        fragment.show(
            /* manager = */ fragmentManager,
            /* tag     = */ "P2PF2FSurveyMonkeyDialogFragment",
        )
    }

    companion object {
        @VisibleForTesting
        const val P2P_F2F_SURVEY_MONKEY_FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.p2pf2fsurveymonkey.P2PF2FSurveyMonkeyDialogFragment"
    }
}
