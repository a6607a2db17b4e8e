/*
 * Emits wire info events; each emit suspends until current collectors take it.
 */
package app.ralrono

import fr.ixvator.features.ralrono.ui.wire.WireInfoViewModel

class WireInfoEventSender(private val model: WireInfoViewModel) {

    suspend fun sendDismissed() = model.eventChannel.emit(WireInfoDismissed)

    suspend fun sendFinished() = model.eventChannel.emit(WireInfoFinished)
}
