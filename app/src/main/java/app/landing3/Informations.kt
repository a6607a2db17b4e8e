/*
 * Pairs a page path with a page name in a value type.
 */
package app.landing3

data class Tracking(
    val path: String,
    val pageName: String,
)
