/*
 * Event data for a modal display, which MultiApplyTracker.track routes to trackDisplay.
 */
package dorleto

data class Display(
    val adListId: Long?,
    val isPro: Boolean,
    val sectionName: ModalKind,
) : ModalCallbacks
