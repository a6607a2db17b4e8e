package fr.ixvator.usecases.landingpage.models

/**
 * One run of landing page text and how it is laid out: its font styles, the line breaks after it,
 * the tabs before it, its bullet and an optional link.
 */
data class RichTextContent(
    val text: String?,
    val fontStyles: List<FontStyle>,
    val nbBreaklines: Int,
    val nbTabs: Int,
    val bulletType: BulletType,
    val link: String?
) {

    enum class FontStyle { Bold, Italic, Underline }

    enum class BulletType { None, Bullet, Number, Tick }
}
