/*
 * Four required URL strings, one for each size from small to extra large.
 */
package app.delivery6

data class Picture(
    val smallUrl: String,
    val mediumUrl: String,
    val largeUrl: String,
    val extraLargeUrl: String
)
