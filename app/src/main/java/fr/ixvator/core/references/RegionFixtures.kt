/*
 * Builds a random Region for tests, nesting random departments made by nextDepartment.
 */
package fr.ixvator.core.references

import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextWord
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * By default departments holds 1 to 9 entries, since nextInt's upper bound is exclusive;
 * toList().toTypedArray() hands Region a new array rather than the vararg one.
 */
@TestOnly
fun Random.nextRegion(
    id: String = nextString(),
    label: String = nextWord(),
    channel: String = nextString(),
    vararg departments: Department = Array(nextInt(1, 10)) { nextDepartment() },
) = Region(
    id = id,
    label = label,
    channel = channel,
    departments = departments.toList().toTypedArray(),
)
