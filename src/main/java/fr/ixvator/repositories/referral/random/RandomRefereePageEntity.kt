/*
 * Extension functions on kotlin.random.Random that build RefereePageEntity samples, one per page
 * id. Each public builder fixes the id, the shared title and the button type paired with that id.
 * Headline, info message, tracking fields and button label are filled from nextString. Tracking
 * comes from the private nextTracking below, and the button from nextReferralButton. Only the
 * NEW_ACCOUNT variant has tips; every other variant passes an empty list.
 */
package fr.ixvator.repositories.referral.random

import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.repositories.referral.entities.RefereePageEntity
import kotlin.random.Random

/**
 * Pairs NEW_ACCOUNT with the CREATE_ACCOUNT_AS_REFEREE button type, and asks for three tips at
 * lengths 15, 30 and 20.
 */
fun Random.nextRefereePageEntityValid() : RefereePageEntity = RefereePageEntity(
    id = "NEW_ACCOUNT",
    title = "Création de compte",
    headline = nextString(20),
    infoMessage = nextString(30),
    tips = listOf(nextString(length = 15), nextString(length = 30), nextString(length = 20)),
    tracking = nextTracking(),
    button = nextReferralButton("CREATE_ACCOUNT_AS_REFEREE")
)

/**
 * CODE_NOT_VALID and TOO_MANY_REFEREES both use the CREATE_ACCOUNT button type, so only the id
 * tells these two samples apart.
 */
fun Random.nextRefereePageEntityCodeNotValid() : RefereePageEntity = RefereePageEntity(
    id = "CODE_NOT_VALID",
    title = "Création de compte",
    headline = nextString(20),
    infoMessage = nextString(30),
    tips = listOf(),
    tracking = nextTracking(),
    button = nextReferralButton("CREATE_ACCOUNT")
)

/**
 * The return type is inferred here and in the builders below, and it is still RefereePageEntity.
 */
fun Random.nextRefereePageEntityTooManyReferees() =
    RefereePageEntity(
        id = "TOO_MANY_REFEREES",
        title = "Création de compte",
        headline = nextString(20),
        infoMessage = nextString(30),
        tips = listOf(),
        tracking = nextTracking(),
        button = nextReferralButton("CREATE_ACCOUNT")
    )

fun Random.nextRefereePageEntityPossibleReferrer() =
    RefereePageEntity(
        id = "POSSIBLE_REFERRER",
        title = "Création de compte",
        headline = nextString(20),
        infoMessage = nextString(30),
        tips = listOf(),
        tracking = nextTracking(),
        button = nextReferralButton("BECOME_REFERRER")
    )

fun Random.nextRefereePageEntityAlmostReferrer() =
    RefereePageEntity(
        id = "ALMOST_REFERRER",
        title = "Création de compte",
        headline = nextString(20),
        infoMessage = nextString(30),
        tips = listOf(),
        tracking = nextTracking(),
        button = nextReferralButton("PURCHASE")
    )

fun Random.nextRefereePageEntityServiceClosed() =
    RefereePageEntity(
        id = "SERVICE_CLOSED",
        title = "Création de compte",
        headline = nextString(20),
        infoMessage = nextString(30),
        tips = listOf(),
        tracking = nextTracking(),
        button = nextReferralButton("CLOSE")
    )

/**
 * Being private keeps this builder file-local, so it does not conflict with the same-named
 * Tracking builder for ReferrerPageEntity in this package.
 */
private fun Random.nextTracking(): RefereePageEntity.Tracking = RefereePageEntity.Tracking(
    channel = nextString(length = 10),
    transactionId = nextString(30)
)
