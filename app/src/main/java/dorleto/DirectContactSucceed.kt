/*
 * Event data for a successful direct contact, which MultiApplyTracker.track routes to
 * trackDirectContactSucceed.
 */
package dorleto

data class DirectContactSucceed(
    val adListId: Long?,
    val isPro: Boolean,
    val sectionName: ModalKind,
) : ModalCallbacks
