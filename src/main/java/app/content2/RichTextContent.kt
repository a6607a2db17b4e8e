/*
 * Text run with font styles, break and tab counts, a bullet type and an optional link.
 */
package app.content2

internal data class RichTextContent(
        val text: String?,
        val fontStyles: List<FontStyleMapper>,
        val nbBreaklines: Int,
        val nbTabs: Int,
        val bulletType: BulletMapper,
        val link: String?
)
