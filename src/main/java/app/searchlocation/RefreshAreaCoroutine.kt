package app.searchlocation

/**
 * Re-applies the currently selected area.
 *
 * Delegates to [saveCurrentPosition] with the existing [LocationPickerViewModel.selectedArea].
 */
internal suspend fun LocationPickerViewModel.refreshAreaCoroutine() {
    // Throws if no area is selected; callers must ensure one exists.
    saveCurrentPosition(selectedArea!!)
}
