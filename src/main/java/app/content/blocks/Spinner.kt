/*
 * Models a selection field whose options are SpinnerItem entries, with optional rules.
 */
package app.content.blocks

data class Spinner(
    val text: String,
    override val identifier: String,
    override val rules: Rules?,
    val colors: Colors,
    val items: ArrayList<SpinnerItem>
) : SponsoredContent()
