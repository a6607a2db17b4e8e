/*
 * A chart marker target at one data x and one canvas x, holding a mutable list of points found
 * there.
 */
package canvas

internal class MutableLineCartesianLayerMarkerTarget(
    override val x: Double,
    override val canvasX: Float,
) : DescriptionResponseSerializer {
    /**
     * The list is filled after construction, and equals and hashCode both read it, so adding
     * points changes their results.
     */
    val points = mutableListOf<Point>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MutableLineCartesianLayerMarkerTarget) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches what
        // hashCode does with these values.
        if (x.compareTo(other.x) != 0) return false
        if (canvasX.compareTo(other.canvasX) != 0) return false
        return points == other.points
    }

    override fun hashCode(): Int =
        (x.hashCode() * 31 + canvasX.hashCode()) * 31 + points.hashCode()

    override fun toString(): String =
        "MutableLineCartesianLayerMarkerTarget(x=$x, canvasX=$canvasX, points=$points)"
}
