/*
 * Converts the use-case referrer page into its UI model; the response type decides which content
 * block must be present, and the eligible block's referral link is turned into a relative deeplink
 * path.
 */
package fr.ixvator.features.referral.mapper

import fr.ixvator.features.referral.models.ReferrerPage
import fr.ixvator.usecases.referralusecase.models.ReferrerPageContent

/**
 * This prefix is joined with the referral link, so a link "abc" becomes
 * "/parrainage/invitation/abc".
 */
private const val DEEPLINK_REFEREE_ROOT = "/parrainage/invitation/"

fun ReferrerPageContent.toUIModel(): ReferrerPage {
    return ReferrerPage(
        type = this.type.toUIModel(),
        appInformation = this.appInformation,
        title = this.title,
        subtitle = this.subtitle,
        textInfos = this.textInfos,
        listInfos = listInfos.toList(),
        tracking = this.tracking.toUIModel(),
        button = this.button?.toUIModel(),
        eligibleContent = if (type == ReferrerPageContent.ResponseType.Eligible) {
            // For an Eligible page the eligible block is mandatory, and requireNotNull throws
            // IllegalArgumentException when it is null; for other types the block is mapped only
            // if present.
            requireNotNull(eligibleContent).toUIModel()
        } else eligibleContent?.toUIModel(),
        nonEligibleContent = if (type == ReferrerPageContent.ResponseType.NonEligible) {
            // The same rule applies to NonEligible pages and the non-eligible block.
            requireNotNull(nonEligibleContent).toUIModel()
        } else nonEligibleContent?.toUIModel()
    )
}

/**
 * This mapping is private and exhaustive, so each use-case response type needs a UI counterpart
 * here.
 */
private fun ReferrerPageContent.ResponseType.toUIModel(): ReferrerPage.ResponseType {
    return when (this) {
        ReferrerPageContent.ResponseType.Eligible -> ReferrerPage.ResponseType.Eligible
        ReferrerPageContent.ResponseType.NonEligible -> ReferrerPage.ResponseType.NonEligible
        ReferrerPageContent.ResponseType.ServiceClosed -> ReferrerPage.ResponseType.ServiceClosed
    }
}

fun ReferrerPageContent.Tracking.toUIModel(): ReferrerPage.Tracking {
    return ReferrerPage.Tracking(
        path = this.path,
        stepName = this.stepName
    )
}

fun ReferrerPageContent.EligibleContent.toUIModel(): ReferrerPage.EligibleContent {
    return ReferrerPage.EligibleContent(
        text = this.text,
        referralLink = DEEPLINK_REFEREE_ROOT + this.referralLink
    )
}

fun ReferrerPageContent.NonEligibleContent.toUIModel(): ReferrerPage.NonEligibleContent {
    return ReferrerPage.NonEligibleContent(
        title = this.title,
        text = this.text
    )
}
