/*
 * Pairs a width and a height, and original leaves both undefined.
 */
package app.sizing2

data class Size(
    val width: Dimension,
    val height: Dimension
) {
    companion object {
        @JvmField val original = Size(UndefinedDimension, UndefinedDimension)
    }
}
