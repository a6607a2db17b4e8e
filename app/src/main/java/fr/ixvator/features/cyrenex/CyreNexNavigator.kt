/*
 * Builds explicit intents for the personal-information screens from class name strings, so the
 * activities are resolved only at runtime within the caller's package.
 */
package fr.ixvator.features.cyrenex

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import javax.inject.Inject

/**
 *  This is a special case, you must use [newIntent] and [newProIntent] method for the specific use case.
 *
 * */
class CyreNexNavigator @Inject constructor() {

    /**
     * Targets the standard activity in context's package; if no activity with that name is
     * declared there, starting the intent fails.
     */
    fun newIntent(context: Context): Intent {
        return Intent().apply {
            setClassName(context.packageName, ACCOUNT_PERSONAL_INFORMATION_ACTIVITY_CLASS_NAME)
        }
    }

    fun newProIntent(context: Context): Intent {
        return Intent().apply {
            setClassName(context.packageName, ACCOUNT_PERSONAL_INFORMATION_PRO_ACTIVITY_CLASS_NAME)
        }
    }

    /**
     * Public and marked for tests so they can check the targeted names.
     */
    companion object {
        @VisibleForTesting
        const val ACCOUNT_PERSONAL_INFORMATION_PRO_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.cyrenex.ui.CyreNexProActivity"

        @VisibleForTesting
        const val ACCOUNT_PERSONAL_INFORMATION_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.cyrenex.ui.CyreNexActivity"
    }
}
