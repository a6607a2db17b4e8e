/*
 * Launches the login flow through the activity result API and reports whether the user came back
 * with a successful result.
 */
package fr.ixvator.features.zalrevik.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import fr.ixvator.features.login.LoginNavigator
import fr.ixvator.libraries.loginentities.LoginCaller

import javax.inject.Inject

internal class LoginActivityContract @Inject constructor(
    private val loginNavigator: LoginNavigator
) : ActivityResultContract<Unit, Boolean>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return loginNavigator.newIntent(
            context,
            loginNavigator.createNavigationBundle(LoginCaller.PUBLIC_PART_PROFILE)
        )
            .apply {
                // Assigning the flags replaces any flags the login navigator set, so an existing
                // login activity in the task is moved to the front instead of a new one being
                // stacked.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Any other code, including a cancel, yields false, and the returned intent is ignored.
        return resultCode == Activity.RESULT_OK
    }
}
