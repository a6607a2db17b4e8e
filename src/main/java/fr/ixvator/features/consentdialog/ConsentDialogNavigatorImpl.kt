/*
 * Builds the two ways into consent validation: a fresh dialog fragment, or an intent that launches
 * ConsentActivity.
 */
package fr.ixvator.features.consentdialog

import android.content.Context
import android.content.Intent

import androidx.fragment.app.DialogFragment

import fr.ixvator.features.consentdialog.ui.ConsentDialogFragment

import javax.inject.Inject

class ConsentDialogNavigatorImpl @Inject constructor() : ConsentDialogNavigator {
    override fun newFragment(): DialogFragment {
        return ConsentDialogFragment.newInstance()
    }

    override fun newIntent(context: Context): Intent {
        // NEW_TASK lets a Context that is not an activity, such as the application, start this
        // activity.
        return Intent(context, ConsentActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
