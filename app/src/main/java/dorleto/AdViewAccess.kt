/*
 * Event data for an ad-view access, which MultiApplyTracker.track routes to trackEventCta.
 */
package dorleto

data class AdViewAccess(
    val adListId: Long?,
    val isPro: Boolean,
    val sectionName: ModalKind,
) : ModalCallbacks
