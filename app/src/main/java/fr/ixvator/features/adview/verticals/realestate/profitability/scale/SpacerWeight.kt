package fr.ixvator.features.adview.verticals.realestate.profitability.scale

/**
 * [left] is weight to place in left spacer.
 * [right] is weight to place in right spacer.
 */
internal data class SpacerWeight(
    val left: Float,
    val right: Float
) {
    /**
     * A zero weight means the spacer should be omitted.
     */
    fun canLeftSpacerBeDisplayed(): Boolean {
        return left > 0f
    }

    fun canRightSpacerBeDisplayed(): Boolean {
        return right > 0f
    }

    companion object {
        /**
         * Takes percentages as params.
         * Centers the component on the given position regarding its width.
         */
        fun build(positionInPercent: Float, componentWidthInPercent: Float): SpacerWeight {
            // Weights are fractions of the track from 0 to 1; the component is centred on the
            // position, e.g. position 0.5 and width 0.2 give left 0.4, right 0.4.
            val leftSpacerWeight = (positionInPercent - componentWidthInPercent / 2).coerceIn(0f, 1f)
            // Clamped so a component pushed against either edge leaves a zero weight, never a
            // negative one; e.g. position 0.05 and width 0.2 give left 0, right 0.8.
            val rightSpacerWeight = (1f - (componentWidthInPercent + leftSpacerWeight))
                .coerceIn(0f, 1f)

            return SpacerWeight(
                left = leftSpacerWeight,
                right = rightSpacerWeight
            )
        }
    }
}
