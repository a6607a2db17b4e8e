/*
 * Turns a referral button entity into ButtonContent by translating its type string into a
 * ReferralButtonContentType subtype.
 */
package fr.ixvator.usecases.referralusecase.mapper

import fr.ixvator.repositories.referral.entities.ReferralButtonEntity
import fr.ixvator.usecases.referralusecase.models.ButtonContent
import fr.ixvator.usecases.referralusecase.models.ReferralButtonContentType

/**
 * A null type or text throws IllegalArgumentException, and type is checked first.
 */
fun ReferralButtonEntity.toContent(): ButtonContent = ButtonContent(
    type = toButtonTypeContent(requireNotNull(type)),
    text = requireNotNull(text),
)

/**
 * Matching is exact and case-sensitive, so a value such as "close" or "Share_Link" also resolves
 * to Close.
 */
fun toButtonTypeContent(type: String): ReferralButtonContentType = when (type) {
    "BECOME_REFERRER" -> ReferralButtonContentType.BecomeReferrer
    "PURCHASE" -> ReferralButtonContentType.Purchase
    "CREATE_ACCOUNT_AS_REFEREE" -> ReferralButtonContentType.CreateAccountAsReferee
    "SHARE_LINK" -> ReferralButtonContentType.ShareLink
    "CREATE_ACCOUNT" -> ReferralButtonContentType.CreateAccount
    "CLOSE" -> ReferralButtonContentType.Close

    // Unknown button types fall back to Close
    else -> ReferralButtonContentType.Close
}
