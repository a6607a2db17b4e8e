/*
 * Effect that carries a web address for the screen to open.
 */
package app.search.location2

internal data class OpenUrl(
    val url: String,
) : SearchEffect
