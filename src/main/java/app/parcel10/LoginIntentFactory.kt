/*
 * Builds the intent that opens LoginActivity with the given args holder under login_args_holder.
 */
package app.parcel10

import android.content.Context
import android.content.Intent
import fr.ixvator.features.login.LoginActivity
import fr.ixvator.features.login.LoginArgsHolder

class LoginIntentFactory {

    /**
     * A null holder is still stored under the key.
     */
    fun createIntent(context: Context, argsHolder: LoginArgsHolder?): Intent =
        Intent(context, LoginActivity::class.java).putExtra("login_args_holder", argsHolder)
}
