/*
 * Describes one parameter with an optional label, a required accessibility label and an image.
 */
package app.adcard2

data class Param(
    val label: String?,
    val labelA11y: String,
    val image: ImageSource
)
