/*
 * Builds a random Department for tests, where the label comes from nextWord and the id and channel
 * come from nextString.
 */
package fr.ixvator.core.references

import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextWord
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Each argument replaces one random field.
 */
@TestOnly
fun Random.nextDepartment(
    id: String = nextString(),
    label: String = nextWord(),
    channel: String = nextString(),
): Department = Department(
    id = id,
    label = label,
    channel = channel,
)
