@file:JvmName("RandomAdOptionIdKt")

package fr.ixvator.libraries.adoptions.core

import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextAdOptionId(onlyCard: Boolean = false): AdOptionId =
    when (onlyCard) {
        // Restricts the pick to the card option groups; the concatenated lists may hold an id more
        // than once, which weights it.
        true -> TOPLIST_OPTIONS_ID +
            FEATURED_OPTIONS_ID +
            URGENT_OPTIONS_ID

        // The Random receiver is used for the pick, so a seeded receiver makes this result
        // reproducible.
        false -> AdOptionId.values().toList()
    }.random(this)
