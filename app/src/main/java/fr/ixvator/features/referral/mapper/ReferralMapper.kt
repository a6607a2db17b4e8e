/*
 * Maps the use-case button content to its UI form, keeping the text and converting the type
 * one-to-one; the referee and referrer page mappers call this for their optional button.
 */
package fr.ixvator.features.referral.mapper

import fr.ixvator.features.referral.models.ReferralButtonType
import fr.ixvator.features.referral.models.ReferralButtonUI
import fr.ixvator.usecases.referralusecase.models.ButtonContent
import fr.ixvator.usecases.referralusecase.models.ReferralButtonContentType

/**
 * Converts [ButtonContent] use case model to UI
 * */
fun ButtonContent.toUIModel(): ReferralButtonUI {
    return ReferralButtonUI(
        type = type.toUIModel(),
        text = text
    )
}

/**
 * Converts [ReferralButtonContentType] use case model to UI type
 * */
fun ReferralButtonContentType.toUIModel(): ReferralButtonType {
    // This when has no else branch, so adding a use-case button type breaks compilation until a
    // matching UI type is added here.
    return when (this) {
        ReferralButtonContentType.BecomeReferrer -> ReferralButtonType.BecomeReferrer
        ReferralButtonContentType.CreateAccount -> ReferralButtonType.CreateAccount
        ReferralButtonContentType.Close -> ReferralButtonType.Close
        ReferralButtonContentType.CreateAccountAsReferee -> ReferralButtonType.CreateAccountAsReferee
        ReferralButtonContentType.ShareLink -> ReferralButtonType.ShareLink
        ReferralButtonContentType.Purchase -> ReferralButtonType.Purchase
    }
}
