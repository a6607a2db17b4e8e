/*
 * Describes an image by an optional url, density rules and file extensions, with the rules and
 * extensions empty unless given.
 */
package fr.ixvator.usecases.landingpage.models

data class ImageWithRulesContent(
    val url: String?,
    val rules: List<Rule> = emptyList(),
    val extensions: List<String> = emptyList()
) {
    /**
     * densityOrder is 1 when not given.
     */
    data class Rule(
        val densityOrder: Int = 1,
        val value: String?
    )

    companion object {
        const val SEPARATOR = "-"

        const val PNG = "png"
        const val JPG = "jpg"
        const val JPEG = "jpeg"
        const val WEBP = "webp"
    }
}
