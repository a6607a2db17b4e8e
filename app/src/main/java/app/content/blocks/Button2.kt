/*
 * Models a sponsored button with text, colors and an optional redirection URL.
 */
package app.content.blocks

data class Button2 private constructor(
    val text: String,
    val colors: Colors,
    var validationText: String?,
    val redirectionUrl: String?
) : SponsoredModel() {

    /**
     * The only public constructor takes the URL before the colors and always starts validationText
     * as null.
     */
    constructor(text: String, redirectionUrl: String?, colors: Colors) : this(text, colors, null, redirectionUrl)

    override fun toString(): String =
        "Button(text=$text, colors=$colors, validationText=$validationText, redirectionUrl=$redirectionUrl)"
}
