package fr.ixvator.libraries.verifypassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import passwordrules.PasswordRuleText

@Parcelize
data class PasswordRule(
    val id: String,
    val value: Int,
    val isVerified: Boolean,
    val passwordRuleText: PasswordRuleText,
) : Parcelable
