/*
 * Turns a LoginArgsHolder into a single-top intent for LoginActivity, and turns the activity's
 * result back into Failure or LoginSuccess2.
 */
package app.parcel10

import android.app.Activity
import android.content.Context
import android.content.Intent
import common.getLoginArgsHolder
import fr.ixvator.features.login.LoginActivity
import fr.ixvator.features.login.LoginArgsHolder

class LoginActivityContract : ActivityResultContractBase()
{
    override fun createIntent(context: Context, input: Any?): Intent
    {
        // Any input that is not a LoginArgsHolder, null included, makes the cast throw.
        val loginInputs = input as LoginArgsHolder
        return Intent(context, LoginActivity::class.java)
            .putExtra("login_args_holder", loginInputs)
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    override fun parseResult(intent: Intent?, resultCode: Int): Any
    {
        val isLoginSuccessful = intent?.getBooleanExtra("is_login_successful", false)
        val args = getLoginArgsHolder(intent)
        return when {
            // Success needs a non-null intent, RESULT_OK and is_login_successful set to true. For
            // example, RESULT_OK with the flag false gives Failure(args). If every test passes but
            // no args holder is found, Failure(null) is returned.
            isLoginSuccessful == false || resultCode != Activity.RESULT_OK || intent == null -> Failure(args)
            else -> LoginSuccess2(args ?: return Failure(null))
        }
    }
}
