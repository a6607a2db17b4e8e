/*
 * Picture URLs in four sizes, from small to extra large, all required.
 */
package app.delivery8

data class Picture(
    val smallUrl: String,
    val mediumUrl: String,
    val largeUrl: String,
    val extraLargeUrl: String
)
