/*
 * Builds an AdOptionsRequest for tests, using random strings for the journey and page name unless
 * the caller overrides them.
 */
package fr.ixvator.repositories.adoptions.pricing.entity.request

import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * By default the request carries no requested ads, so tests that need ads must pass them in.
 */
@TestOnly
fun Random.nextBrimeRex(
    userJourney: String = Random.nextString(),
    pageName: String = Random.nextString(),
    adOptionRequestedAd: List<AdOptionRequestedAd> = emptyList()
): AdOptionsRequest = AdOptionsRequest(
    userJourney = userJourney,
    pageName = pageName,
    adOptionRequestedAd = adOptionRequestedAd
)
