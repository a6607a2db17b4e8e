/*
 * Converts a referrer page entity into ReferrerPageContent. It resolves the response type string
 * to a sealed subtype and hands tracking, the button and the eligible and non-eligible blocks to
 * nested converters. Required fields are enforced with requireNotNull, which throws
 * IllegalArgumentException on null.
 */
package fr.ixvator.usecases.referralusecase.mapper

import fr.ixvator.repositories.referral.entities.ReferrerPageEntity
import fr.ixvator.usecases.referralusecase.models.ReferrerPageContent

/**
 * Either eligible block may be absent, and both may be present, because nothing here ties them to
 * the resolved response type.
 */
fun ReferrerPageEntity.toReferrerPageContent(): ReferrerPageContent = ReferrerPageContent(
    type = toTypeContent(responseType),
    appInformation = requireNotNull(appInformation),
    title = title,
    subtitle = subtitle,
    textInfos = textInfos,
    listInfos = listInfos.orEmpty(),
    tracking = requireNotNull(tracking?.toContent()),
    button = button?.toContent(),
    eligibleContent = eligibleContent?.toContent(),
    nonEligibleContent = nonEligibleContent?.toContent(),
)

// Unknown or missing response types fall back to ServiceClosed
fun toTypeContent(responseType: String?): ReferrerPageContent.ResponseType =
    when (responseType) {
        "ELIGIBLE" -> ReferrerPageContent.ResponseType.Eligible
        "NON_ELIGIBLE" -> ReferrerPageContent.ResponseType.NonEligible
        "SERVICE_CLOSED" -> ReferrerPageContent.ResponseType.ServiceClosed
        else -> ReferrerPageContent.ResponseType.ServiceClosed
    }

private fun ReferrerPageEntity.Tracking.toContent(): ReferrerPageContent.Tracking =
    ReferrerPageContent.Tracking(
        path = requireNotNull(path),
        stepName = requireNotNull(stepName),
    )

/**
 * A null referralLink throws, while a null text is passed through unchanged.
 */
private fun ReferrerPageEntity.EligibleContent.toContent(): ReferrerPageContent.EligibleContent =
    ReferrerPageContent.EligibleContent(
        text = text,
        referralLink = requireNotNull(referralLink),
    )

/**
 * Here title may be null, but text is required.
 */
private fun ReferrerPageEntity.NonEligibleContent.toContent(): ReferrerPageContent.NonEligibleContent =
    ReferrerPageContent.NonEligibleContent(
        title = title,
        text = requireNotNull(text),
    )
