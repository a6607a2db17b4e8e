/*
 * Helpers that push saved ads into the view model or emit navigation.
 */
package coroutine

suspend fun searchWidgetCoroutine(viewModel: SearchListingViewModel) {
    viewModel.forwardPending()
}

suspend fun searchWidgetNavigate(viewModel: SearchListingViewModel) {
    viewModel.navigationFlow.emit(Unit)
}
