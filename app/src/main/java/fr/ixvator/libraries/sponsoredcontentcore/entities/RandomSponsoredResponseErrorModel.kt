package fr.ixvator.libraries.sponsoredcontentcore.entities

import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Picks with the default Kotlin random source, not this receiver, so a seeded Random does not make
 * the choice repeatable.
 */
@TestOnly
fun Random.nextSponsoredResponseErrorModel() = SponsoredResponseErrorModel.values().random()
