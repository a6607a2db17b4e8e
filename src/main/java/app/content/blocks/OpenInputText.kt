/*
 * Models an open text input with a label, an identifier, optional rules and colors.
 */
package app.content.blocks

data class OpenInputText(
    val text: String,
    override val identifier: String,
    override val rules: Rules?,
    val colors: Colors
) : SponsoredContent()
