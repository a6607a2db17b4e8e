/*
 * Pushes close and profile events into the view model's channel for the handler to act on.
 */
package soldario

internal class EventSender(private val viewModel: SoldaRioPayoutViewModel) {

    suspend fun sendCloseEvent() {
        viewModel.events.send(AdRegionContinuation)
    }

    suspend fun sendShowProfileEvent() {
        // An absent argument defaults to false.
        val isFromHomeAuthPage = viewModel.handle.get<Boolean>(SoldaRioPayoutViewModel.KEY_ARG_ORIGIN) ?: false
        viewModel.events.send(ShowProfileEvent(isFromHomeAuthPage))
    }
}
