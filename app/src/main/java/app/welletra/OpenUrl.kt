/*
 * Holds the address of a web page that should be opened.
 */
package app.welletra

data class OpenUrl(val url: String)
