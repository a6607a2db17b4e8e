/*
 * Sends a CloseCommand carrying the given request code through the view model's
 * pendingAreaChannel.
 */
package app.searchlocation

internal suspend fun LocationPickerViewModel.fetchAvailableSources(
    requestCode: Long,
) {
    pendingAreaChannel.send(CloseCommand(requestCode))
}
