/*
 * Models a checkbox field with an identifier, optional rules, and optional link text and URL.
 */
package app.content.blocks

data class Checkbox(
    val text: String,
    override val identifier: String,
    override val rules: Rules?,
    val textUrl: String?,
    val url: String?,
    val colors: Colors
) : SponsoredContent()
