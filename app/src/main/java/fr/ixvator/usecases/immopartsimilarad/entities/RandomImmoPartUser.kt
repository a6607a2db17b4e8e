/*
 * Builds an ImmoPartUser for tests; each field defaults to a string from the Random companion, so
 * the receiver's seed has no effect.
 */
package fr.ixvator.usecases.immopartsimilarad.entities

import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextImmoPartUser(
    name: String = Random.nextString(),
    email: String = Random.nextString(),
    userId: String = Random.nextString()
) = ImmoPartUser(
    name = name,
    email = email,
    userId = userId
)
