package fr.ixvator.libraries.sponsoredcontentcore.entities

import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Picks with this receiver as the random source, so a seeded Random makes the choice repeatable.
 */
@TestOnly
fun Random.nextSponsoredResponseErrorModel() = SponsoredResponseErrorModel.values().random(this)
