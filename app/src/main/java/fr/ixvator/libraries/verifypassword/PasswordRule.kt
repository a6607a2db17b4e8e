/*
 * Parcelable password rule pairing its id, value and verified flag with PasswordRule2 text.
 */
package fr.ixvator.libraries.verifypassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.passwordrules.PasswordRule2

@Parcelize
data class PasswordRule(
    val id: String,
    val value: Int,
    val isVerified: Boolean,
    val passwordRuleText: PasswordRule2,
) : Parcelable
