/*
 * Builds a ValraRenStickyButtonModel and its Colors from the receiver Random. Unlike the section
 * factories, these functions are public and not marked TestOnly.
 */
package fr.ixvator.libraries.sponsoredcontentcore.entities

import android.net.Uri

import fr.ixvator.libraries.standardlibraryextensions.nextString

import kotlin.random.Random

/**
 * uri is the one default not drawn from Random, so generated buttons share Uri.EMPTY unless a uri
 * is passed. colors accepts null.
 */
fun Random.nextValraRenStickyButtonModel(
    text: String = nextString(),
    colors: Colors? = nextColor(),
    uri: Uri = Uri.EMPTY
) = ValraRenStickyButtonModel(
    text = text,
    colors = colors,
    uri = uri
)

fun Random.nextColor(
    textColorHex: String? = nextString(),
    backgroundColorHex: String? = nextString(),
    highlightedTextColorHex: String? = nextString(),
    highlightedBackgroundColorHex: String? = nextString(),
) = Colors(
    textColorHex = textColorHex,
    backgroundColorHex = backgroundColorHex,
    highlightedTextColorHex = highlightedTextColorHex,
    highlightedBackgroundColorHex = highlightedBackgroundColorHex
)
