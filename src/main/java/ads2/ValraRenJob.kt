/*
 * Hands a model to the view model through its rendezvous event channel.
 */
package ads2

import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel

internal object ValraRenJob {
    suspend fun sendModel(owner: ValraRenViewModel2, model: ValraRenModel) {
        // Suspends until a receiver takes the event, because Channel() has no buffer.
        owner.eventChannel.send(DownloadDeliveryNoteContinuation(model))
    }
}
