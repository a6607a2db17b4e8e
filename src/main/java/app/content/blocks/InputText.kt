/*
 * Models a text input field keyed by an identifier, with optional validation rules.
 */
package app.content.blocks

data class InputText(
    val text: String,
    override val identifier: String,
    override val rules: Rules?,
    val colors: Colors
) : SponsoredContent()
