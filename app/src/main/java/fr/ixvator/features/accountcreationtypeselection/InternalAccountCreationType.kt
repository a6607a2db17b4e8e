/*
 * Parcelable sealed set of account-creation cases: one with no data, one carrying an email, and
 * one carrying a code and state pair.
 */
package fr.ixvator.features.accountcreationtypeselection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed interface InternalAccountCreationType : Parcelable {
    @Parcelize
    data object Classic : InternalAccountCreationType

    @Parcelize
    data class ExistingEmail(val email: String) : InternalAccountCreationType

    @Parcelize
    data class SocialLogin(val code: String, val state: String) : InternalAccountCreationType
}
