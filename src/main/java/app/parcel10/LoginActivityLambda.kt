/*
 * Serves LoginActivity's values and actions by classId. Case 0 finishes the login as unsuccessful,
 * 1 reads the args holder from the intent, 2 reads the activity's login args, and any other value
 * reads is_switch_account.
 */
package app.parcel10

import android.os.Parcelable
import androidx.core.content.IntentCompat
import fr.ixvator.features.login.LoginActivity
import fr.ixvator.features.login.LoginArgsHolder

// Values and actions used by LoginActivity, selected by classId
internal class LoginActivityLambda(
    private val activity: LoginActivity,
    private val classId: Int
) : () -> Any? {

    /**
     * Any classId above 2 reaches the else branch, where a missing is_switch_account reads as
     * false.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> {
            LoginActivity.finishLogin(activity, false)
            Unit
        }
        1 -> {
            // Throws IllegalStateException when the intent has no login_args_holder, so case 1
            // needs an intent built with that extra.
            val parcelable = IntentCompat.getParcelableExtra(activity.intent, "login_args_holder", LoginArgsHolder::class.java) as Parcelable?
                ?: throw IllegalStateException("login_args_holder parcelable value is required but not present in the Intent's extras.")
            parcelable as LoginArgsHolder
        }
        2 -> activity.argsHolder.loginArgs
        else -> activity.intent.getBooleanExtra("is_switch_account", false)
    }
}
