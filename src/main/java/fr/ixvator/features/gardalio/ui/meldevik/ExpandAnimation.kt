/*
 * Plays the given MotionLayout transition on the scrollable container, then enlarges the scroll
 * view's bottom padding to a fixed dimension.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import fr.ixvator.features.gardalio.R

class ExpandAnimation(
    private val fragment: MeldeVikSelectionDetailsFragmentOld,
    private val transitionToPlay: MeldeVikSelectionDetailsFragmentTransitionManager.TransitionToPlay,
) : () -> Unit {
    override fun invoke() {
        fragment.binding.scrollableContainer.setTransition(transitionToPlay.transitionId)
        // A reversed transition is driven back to its start state instead of its end.
        if (transitionToPlay.reverseTransition) {
            fragment.binding.scrollableContainer.transitionToStart()
        } else {
            fragment.binding.scrollableContainer.transitionToEnd()
        }

        fragment.binding.scrollView.run {
            val bottomPadding = resources.getDimension(
                R.dimen.holidays_host_calendar_selection_details_full_scrollview_padding_bottom,
            ).toInt()
            // Only the bottom padding changes, and the dimension is truncated to whole pixels;
            // left, top and right keep their current values.
            setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
        }
    }
}
