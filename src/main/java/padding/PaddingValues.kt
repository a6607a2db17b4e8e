package padding

import app.parcel5.ObjectUtils

class PaddingValues(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float
) {
    /**
     * Returns [start] when [ScaleMeasurer.isActive] holds, otherwise [end], passed through
     * [ScaleMeasurer.pxToDp].
     */
    fun calculateLeftPadding(context: ScaleMeasurer): Float {
        // The isActive check picks start or end, and pxToDp then converts the chosen value.
        return context.pxToDp(if (context.isActive()) start else end)
    }

    /**
     * Returns [end] when [ScaleMeasurer.isActive] holds, otherwise [start], passed through
     * [ScaleMeasurer.pxToDp].
     */
    fun calculateRightPadding(context: ScaleMeasurer): Float {
        // This mirrors calculateLeftPadding, so the left and right results always come from
        // opposite fields.
        return context.pxToDp(if (context.isActive()) end else start)
    }

    /**
     * Uses Float ==, so 0f and -0f count as equal, and a NaN field makes a value unequal even to a
     * copy of itself.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                (other is PaddingValues &&
                start == other.start &&
                top == other.top &&
                end == other.end &&
                bottom == other.bottom
                )

    /**
     * The hash combines all four fields, matching the fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = (start + 0f).hashCode() * 31
        result = ObjectUtils.hashFloat(result, top + 0f, 31)
        result = ObjectUtils.hashFloat(result, end + 0f, 31)
        return (bottom + 0f).hashCode() + result
    }

    companion object {
        /**
         * Padding values with every inset set to 0.
         */
        val ZERO = PaddingValues(0f, 0f, 0f, 0f)
    }
}
