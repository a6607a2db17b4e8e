/*
 * Random extension builders for ReferrerPageEntity, one each for ELIGIBLE, NON_ELIGIBLE and
 * SERVICE_CLOSED. All three share the fixed title, random promotion alert, info and share
 * messages, three random tips and file-private tracking. They differ in button type and in which
 * optional content block is set. ELIGIBLE fills only content, NON_ELIGIBLE fills only
 * nonEligibleContent, and SERVICE_CLOSED leaves both null, so no sample sets both.
 */
package fr.ixvator.repositories.referral.random

import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.repositories.referral.entities.ReferrerPageEntity
import kotlin.random.Random

fun Random.nextReferrerPageEntityEligible(): ReferrerPageEntity = ReferrerPageEntity(
    id = "ELIGIBLE",
    title = "Parrainage sur ixvator",
    promotionAlert = nextString(length = 20),
    infoMessage = nextString(length = 30),
    shareMessage = nextString(length = 30),
    tips = listOf(
        nextString(length = 15),
        nextString(length = 30),
        nextString(length = 20)
    ),
    tracking = nextTracking(),
    button = nextReferralButton("SHARE_LINK"),
    content = nextEligibleContent(),
    nonEligibleContent = null
)

/**
 * Uses the PURCHASE button type, the same type the ALMOST_REFERRER referee sample uses.
 */
fun Random.nextReferrerPageEntityNonEligible(): ReferrerPageEntity = ReferrerPageEntity(
    id = "NON_ELIGIBLE",
    title = "Parrainage sur ixvator",
    promotionAlert = nextString(length = 20),
    infoMessage = nextString(length = 30),
    shareMessage = nextString(length = 30),
    tips = listOf(
        nextString(length = 15),
        nextString(length = 30),
        nextString(length = 20)
    ),
    tracking = nextTracking(),
    button = nextReferralButton("PURCHASE"),
    content = null,
    nonEligibleContent = nextNonEligibleContent()
)

/**
 * Uses the CLOSE button type, matching the SERVICE_CLOSED referee sample.
 */
fun Random.nextReferrerPageEntityServiceClosed(): ReferrerPageEntity = ReferrerPageEntity(
    id = "SERVICE_CLOSED",
    title = "Parrainage sur ixvator",
    promotionAlert = nextString(length = 20),
    infoMessage = nextString(length = 30),
    shareMessage = nextString(length = 30),
    tips = listOf(
        nextString(length = 15),
        nextString(length = 30),
        nextString(length = 20)
    ),
    tracking = nextTracking(),
    button = nextReferralButton("CLOSE"),
    content = null,
    nonEligibleContent = null
)

/**
 * This tracking builder is file-private like the referee one, so the two same-named builders never
 * clash.
 */
private fun Random.nextTracking(): ReferrerPageEntity.Tracking = ReferrerPageEntity.Tracking(
    channel = nextString(length = 10),
    transactionId = nextString(30)
)

/**
 * refereeCount is typed as a string and gets random text of requested length 30, not a number.
 */
fun Random.nextEligibleContent(): ReferrerPageEntity.EligibleContent = ReferrerPageEntity.EligibleContent(
    promotionMessage = nextString(length = 20),
    refereeCount = nextString(30)
)

/**
 * NonEligibleContent carries its own infoMessage, generated separately from the page-level
 * infoMessage.
 */
fun Random.nextNonEligibleContent(): ReferrerPageEntity.NonEligibleContent = ReferrerPageEntity.NonEligibleContent(
    infoMessage = nextString(length = 30),
    conditions = nextString(length = 20)
)
