/*
 * Event data for a modal pass, which MultiApplyTracker.track routes to trackEventPass.
 */
package dorleto

data class EventPass(
    val adListId: Long?,
    val isPro: Boolean,
    val sectionName: ModalKind,
) : ModalCallbacks
