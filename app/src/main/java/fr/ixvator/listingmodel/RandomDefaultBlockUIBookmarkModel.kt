/*
 * Test helper that builds a bookmark model, drawing both flags from the receiver unless given,
 * always passing -1 as third argument.
 */
package fr.ixvator.listingmodel

import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextDefaultBlockUIBookmarkModel(
    handleBookmark: Boolean = nextBoolean(),
    isBookmarked: Boolean = nextBoolean()
): DefaultBlockUIBookmarkModel = DefaultBlockUIBookmarkModel(
    handleBookmark = handleBookmark,
    isBookmarked = isBookmarked,
    -1
)
