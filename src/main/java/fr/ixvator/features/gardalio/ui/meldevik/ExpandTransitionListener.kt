/*
 * Waits for the container's MotionLayout to complete at a target state, runs an optional callback
 * once, and then unregisters itself.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import androidx.constraintlayout.motion.widget.MotionLayout

class ExpandTransitionListener(
    private val targetTransitionStateId: Int,
    private val onExpandingCompleted: (() -> Unit)?,
    private val fragment: MeldeVikSelectionDetailsFragmentOld,
) : MotionLayout.TransitionListener {

    /**
     * Start, progress and trigger events need no handling.
     */
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        Unit
    }

    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float,
    ) {
        Unit
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        // Completions at other states are ignored, so the listener stays attached until the target
        // is reached, and it is removed even when the callback is null.
        if (currentId == targetTransitionStateId) {
            onExpandingCompleted?.invoke()
            // One time execution only
            fragment.binding.scrollableContainer.removeTransitionListener(this)
        }
    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float,
    ) {
        Unit
    }
}
