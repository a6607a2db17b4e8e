/*
 * Emits one of three events, each carrying the order id, on the view model's deliveryNoteEvents
 * flow.
 */
package orderdetails2

import kotlinx.coroutines.CoroutineScope

private class IdEventEmitter(val viewModel: OrderDetailsViewModel, val caseIndex: Int, val orderId: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any index except 0 or 1, negatives included, emits ShowUrl.
        when (caseIndex) {
            0 -> viewModel.deliveryNoteEvents.emit(ShowConversation(orderId))
            1 -> viewModel.deliveryNoteEvents.emit(SetCustomWeltaTo(orderId, viewModel.args.purchaseId))
            else -> viewModel.deliveryNoteEvents.emit(ShowUrl(orderId))
        }
    }
}
