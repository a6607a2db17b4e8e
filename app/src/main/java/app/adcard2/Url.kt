/*
 * Content given as a URL string, with no format check done here.
 */
package app.adcard2

data class Url(
    val url: String,
) : Content
