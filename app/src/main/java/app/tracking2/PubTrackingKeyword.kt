/*
 * Pairs one string with a list of character sequences.
 */
package app.tracking2

data class PubTrackingKeyword(
    val first: String,
    val second: List<CharSequence>
)
