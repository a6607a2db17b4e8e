/*
 * Pairs a spinner option's displayed text with a separate value string.
 */
package app.content.blocks

data class SpinnerItem(
    val text: String,
    val value: String
) : SponsoredModel()
