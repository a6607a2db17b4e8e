package fr.ixvator.libraries.bdcui.compose.timeline

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Immutable
public sealed interface TimelineSteps {
    /**
     * Steps are placed in the timeline line according to the defined ratio. Ratio values are used to mean a percentage of the delta [0, 1]. 0 for the beginning of the available width, 1 for the end
     */
    @Immutable
    public data class ByRatio(
        override val steps: ImmutableList<Step>
    ) : TimelineSteps {
        init {
            // An empty list would make the target index clamp and the last-index lookup invalid in
            // the state.
            require(
                steps.isNotEmpty()
            ) { "steps must not be empty" }
        }
    }

    /**
     * Timeline items are placed, left and right-adjusted with the same gap in between.
     */
    @Immutable
    public data class SpaceBetween(
        private val stepCount: Int
    ) : TimelineSteps {
        /**
         * With one step the divisor is zero and the gap is infinite; clamping to 1 keeps that
         * single step at offset 0.
         */
        private val gap: Float = (1f / (stepCount - 1f)).coerceIn(0f, 1f)
        override val steps: ImmutableList<Step>
            get() = List(size = stepCount) {
                // With 3 steps the gap is 0.5, giving offsets 0, 0.5 and 1.
                Step(xOffset = it * gap)
            }.toImmutableList()
    }

    /**
     * Timeline items are placed with the same space in between them and
     * before the first and after the last item.
     */
    @Immutable
    public data class SpaceEvenly(
        private val stepCount: Int
    ) : TimelineSteps {
        override val steps: PersistentList<Step>

        init {
            require(stepCount >= 1) { "stepCount should be greater than 0" }
            steps = persistentListOf<Step>().builder().apply {
                for (index in 1..stepCount) {
                    // With 3 steps the offsets are 0.25, 0.5 and 0.75, leaving a quarter of the
                    // width at each end.
                    add(Step(xOffset = (1f / (stepCount + 1)) * index))
                }
            }.build()
        }
    }

    /**
     * Timeline items are placed with the same amount of space around.
     */
    @Immutable
    public data class SpaceAround(
        val stepCount: Int
    ) : TimelineSteps {
        init {
            require(stepCount >= 1) { "stepCount should be greater than 0" }
        }

        override val steps: ImmutableList<Step>
            get() {
                var index = 0
                val gap: Float = 1f / stepCount
                // The first step sits half a gap in; with 4 steps the offsets are 0.125, 0.375,
                // 0.625 and 0.875.
                var offset = gap / 2
                return persistentListOf<Step>().builder().apply {
                    while (index < stepCount) {
                        add(Step(xOffset = offset))
                        offset += gap
                        index++
                    }
                }.build()
            }
    }

    public val steps: ImmutableList<Step>
}
