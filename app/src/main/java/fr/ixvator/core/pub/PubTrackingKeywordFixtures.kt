/*
 * Builds random PubTrackingKeyword values for tests.
 */
package fr.ixvator.core.pub

import app.tracking2.PubTrackingKeyword
import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Either part can be overridden; by default the second part is a one-element list of a random
 * string.
 */
@TestOnly
fun Random.nextPubTrackingKeyword(
    first: String = nextString(),
    second: List<String> = listOf(nextString()),
) = PubTrackingKeyword(
    first,
    second,
)
