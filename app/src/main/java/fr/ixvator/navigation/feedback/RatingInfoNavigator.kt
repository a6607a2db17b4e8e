package fr.ixvator.navigation.feedback

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

class RatingInfoNavigator @Inject constructor() {
    /**
     * Throws if FRAGMENT_CLASS is not on the classpath, has no public no-argument constructor, or
     * is not a DialogFragment.
     */
    fun show(fragmentManager: FragmentManager) {
        // The dialog is created from its class name instead of a direct reference
        val fragment = Class.forName(FRAGMENT_CLASS).newInstance() as DialogFragment

        fragment.show(fragmentManager, TAG)
    }

    companion object {
        @VisibleForTesting
        const val FRAGMENT_CLASS = "fr.ixvator.feedback.info.RatingInfoDialogFragment"
        /**
         * Fragment tag under which the dialog is registered in the FragmentManager.
         */
        const val TAG = "RatingInfoDialogFragment"
    }
}
