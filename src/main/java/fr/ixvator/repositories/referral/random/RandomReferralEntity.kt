/*
 * Builds ReferralButtonEntity from a caller-chosen type and a random label of requested length 20.
 */
package fr.ixvator.repositories.referral.random

import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.repositories.referral.entities.ReferralButtonEntity
import kotlin.random.Random

fun Random.nextReferralButton(type: String): ReferralButtonEntity = ReferralButtonEntity(
    type = type,
    label = nextString(length = 20)
)
