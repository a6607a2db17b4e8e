/*
 * Defines three ordered steps and lets callers get the first step or the step that follows a given
 * one.
 */
package fr.ixvator.features.adreport.ui

sealed class Step(val position: Int) {

    companion object {
        fun all() = listOf(Reason, Subreason, Overview).sortedBy { it.position }
        /**
         * Looks up by position plus one, so Overview at position 2 yields null.
         */
        fun nextOrNull(step: Step) = all().getOrNull(step.position + 1)
        fun first() = all()[0]
    }

    data object Reason : Step(position = 0)
    data object Subreason : Step(position = 1)
    data object Overview : Step(position = 2)
}
