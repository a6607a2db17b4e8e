package fr.ixvator.features.login.login.code

import android.os.Parcelable
import fr.ixvator.features.login.login.FinishLoginSuccess
import kotlinx.parcelize.Parcelize

/**
 * The result of the login code callback.
 *
 * @param secureLoginCookie The secure login cookie
 * @param finishLoginSuccess The success state of the login
 */
@Parcelize
data class LoginCodeCallbackResult(
    val secureLoginCookie: String,
    val finishLoginSuccess: FinishLoginSuccess
) : Parcelable
