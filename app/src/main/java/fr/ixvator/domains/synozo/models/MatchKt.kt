/*
 * Builds random Match and Match.Professional values, each field defaulting to a draw from the
 * receiving Random, so a seeded generator gives repeatable objects. nextMatch gets its default
 * professionals from nextMatchProfessional, one to nine of them because until is exclusive.
 * Defaults are drawn before the Match is built, even when a non-empty lead id and purchase token
 * then discard them.
 */
@file:JvmName("MatchKt")

package fr.ixvator.domains.synozo.models

import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random

// When both a lead id and a purchase token are set, the match carries no professionals and no match token
fun Random.nextMatch(
    matches: List<Match.Professional> = List(this.nextInt(from = 1, until = 10)) { this.nextMatchProfessional() },
    matchToken: String = this.nextString(),
    leadId: String = this.nextString(),
    purchaseToken: String = this.nextString()
) = Match(
    matches = if (leadId.isNotEmpty() && purchaseToken.isNotEmpty()) listOf() else matches,
    matchToken = if (leadId.isNotEmpty() && purchaseToken.isNotEmpty()) "" else matchToken,
    leadId = leadId,
    purchaseToken = purchaseToken
)

/**
 * Any field can be overridden; picture is drawn non-null by default, but callers may pass null.
 */
fun Random.nextMatchProfessional(
    userId: String = this.nextString(),
    companyName: String = this.nextString(),
    address: String = this.nextString(),
    zipcode: String = this.nextString(),
    city: String = this.nextString(),
    picture: String? = this.nextString()
) = Match.Professional(userId, companyName, address, zipcode, city, picture)
