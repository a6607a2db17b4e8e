/*
 * Parcelable outcomes of the forgot-password flow: cancelled, succeeded, or succeeded with a
 * cookie for automatic login.
 */
package fr.ixvator.features.forgotpassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ForgotPasswordResult : Parcelable {

    @Parcelize
    object Cancel : ForgotPasswordResult

    @Parcelize
    object SuccessWithoutAutoLogin : ForgotPasswordResult

    @Parcelize
    data class SuccessWithAutoLogin(val secureLoginCookie: String?) : ForgotPasswordResult
}
