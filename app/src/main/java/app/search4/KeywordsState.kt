/*
 * Holds the keywords text as one mutable field of a data class.
 */
package app.search4

internal data class KeywordsState(
    var keywords: String,
)
