/*
 * Wraps one random landing-page entity in a response for tests.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextLandingPageResponse() = LandingPageResponse(
    data = nextLandingPageEntity()
)
