package fr.ixvator.features.forgotpassword

import android.app.Activity
import android.content.Context
import android.content.Intent
import javax.inject.Inject

/**
 * Concrete implementation of ForgotPasswordContract that launches
 * [ForgotPasswordComposeActivity].
 *
 * This contract enables calling activities to:
 * - Send arguments to the forgot password activity
 * - Receive results indicating success or cancellation
 * - Get the secure login cookie, when returned, to auto login
 */
internal class ForgotPasswordContractImpl @Inject constructor() : ForgotPasswordContract() {
    override fun createIntent(
        context: Context,
        input: ForgotPasswordArgs
    ) = Intent(context, ForgotPasswordComposeActivity::class.java).apply {
        putExtra(FORGOT_PASSWORD_ARGS_KEY, input)
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ) = when (resultCode) {
        Activity.RESULT_CANCELED -> ForgotPasswordResult.Cancel
        else -> {
            // A missing intent and a missing cookie both mean success without auto login; only
            // RESULT_CANCELED counts as a cancellation, so any other result code is a success.
            val secureCookie = intent?.getStringExtra(SECURE_LOGIN_INTENT_KEY)
            if (secureCookie == null) {
                ForgotPasswordResult.SuccessWithoutAutoLogin
            } else {
                // An empty string is still a present cookie and leads to auto login; only null
                // falls back.
                ForgotPasswordResult.SuccessWithAutoLogin(cookie = secureCookie)
            }
        }
    }
}
