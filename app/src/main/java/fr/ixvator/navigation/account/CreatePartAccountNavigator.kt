/*
 * Builds an explicit Intent naming the create-part-account activity by class-name string in the
 * caller's package, with the login caller attached under the "caller" key.
 */
package fr.ixvator.navigation.account

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import fr.ixvator.libraries.loginentities.LoginCaller
import javax.inject.Inject

class CreatePartAccountNavigator @Inject constructor() {
    /**
     * Build [Intent] to open the createpartaccount
     * @param context calling context
     * @param caller caller
     */
    @Suppress("LongParameterList")
    fun newIntent(
        context: Context,
        caller: LoginCaller
    ) = Intent().also {
        it.setClassName(context.packageName, CREATE_PART_ACCOUNT_ACTIVITY_CLASS_NAME)
        // If the activity is already in the task, the activities above it are finished.
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The cast selects the Parcelable overload; a caller that is not Parcelable throws
        // ClassCastException.
        it.putExtra(CREATE_PART_ACCOUNT_ACTIVITY_LOGIN_CALLER_KEY, caller as Parcelable)
    }

    companion object {
        @VisibleForTesting
        const val CREATE_PART_ACCOUNT_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.createpartaccount.ui.activities.CreatePartAccountActivity"
        const val CREATE_PART_ACCOUNT_ACTIVITY_LOGIN_CALLER_KEY = "caller"
    }
}
