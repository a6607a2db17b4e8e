package fr.ixvator.features.referral.models

/**
 * A referral page's button: what it does and its label (no label, no text drawn).
 */
data class ReferralButtonUI(
    val type: ReferralButtonType,
    val text: String?
)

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
