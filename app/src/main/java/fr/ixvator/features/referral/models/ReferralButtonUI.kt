package fr.ixvator.features.referral.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A referral page's button: what it does and its label (no label, no text drawn).
 */
@Parcelize
data class ReferralButtonUI(
    val type: ReferralButtonType,
    val text: String?
) : Parcelable

/**
 * What a referral button does, one for each use case button type.
 */
enum class ReferralButtonType {
    BecomeReferrer,
    CreateAccount,
    CreateAccountAsReferee,
    Purchase,
    Close,
    ShareLink
}
