/*
 * Map block with optional text, an optional path to a locations content file, and colors.
 */
package app.content.blocks

data class MapBlock(
    val text: String?,
    val locationsContentFilePath: String?,
    val colors: Colors
) : BaseSerializableModel() {
    override fun toString(): String = "Map(text=$text, locationsContentFilePath=$locationsContentFilePath, colors=$colors)"
}
