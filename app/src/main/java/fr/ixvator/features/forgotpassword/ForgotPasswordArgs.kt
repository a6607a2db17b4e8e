/*
 * Parcelable input for the forgot-password screen: optional email plus linked-account flag.
 */
package fr.ixvator.features.forgotpassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForgotPasswordArgs(
    val email: String?,
    val isLinkedAccount: Boolean
) : Parcelable
