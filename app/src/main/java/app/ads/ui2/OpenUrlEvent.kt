/*
 * Holds one URL string, and instances compare equal by that URL.
 */
package app.ads.ui2

data class OpenUrlEvent(
    val url: String,
)
