/*
 * Title, tags, icons and an optional saved-ad button layered over the images.
 */
package app.adcard2

import kotlinx.collections.immutable.ImmutableList

internal data class Overlay(
    val title: Title2,
    val tags: ImmutableList<Tag2>,
    val icons: ImmutableList<Icon>,
    val savedAdButton: SavedAdButton?,
)
