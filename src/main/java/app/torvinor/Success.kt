/*
 * Call list state that holds an immutable list of TrackedAdCallItem; when a header is visible and
 * the list is not empty, WellaDorContent draws a banner from these calls.
 */
package app.torvinor

import app.wellador.TrackedAdCallItem

data class Success(
    val calls: kotlinx.collections.immutable.ImmutableList<TrackedAdCallItem>
    ) : CallListState
