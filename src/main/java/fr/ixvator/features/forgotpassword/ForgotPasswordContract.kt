/*
 * Launch-and-result contract for the forgot-password activity: it packs the arguments into the
 * intent and maps the returned code and extras onto a ForgotPasswordResult.
 */
package fr.ixvator.features.forgotpassword

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.adview.tracking.SearchFilterResultContract

class ForgotPasswordContract : SearchFilterResultContract<ForgotPasswordArgs, ForgotPasswordResult>() {
    override fun createIntent(context: Context, input: ForgotPasswordArgs): Intent {
        return Intent(context, ForgotPasswordComposeActivity::class.java).apply {
            putExtra("intent:forgotPasswordArgs", input)
        }
    }

    override fun parseResult(
        intent: Intent?,
        resultCode: Int
    ): ForgotPasswordResult {
        // Only RESULT_CANCELED counts as cancel; RESULT_OK or any other code is success, e.g.
        // RESULT_OK with a null intent gives SuccessWithoutAutoLogin, while a non-null cookie
        // extra gives SuccessWithAutoLogin.
        return when (resultCode) {
            Activity.RESULT_CANCELED -> ForgotPasswordResult.Cancel
            else -> {
                val secureLoginCookie = intent?.getStringExtra("intent:secureLoginCookie")
                if (secureLoginCookie == null) {
                    ForgotPasswordResult.SuccessWithoutAutoLogin
                } else {
                    ForgotPasswordResult.SuccessWithAutoLogin(secureLoginCookie)
                }
            }
        }
    }
}
