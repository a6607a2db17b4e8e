package app.searchlocation

/**
 * Reports the given request code together with the category of the current search request.
 *
 * @param requestCode The value to report.
 * @receiver LocationPickerViewModel holding the search request and the tracking provider.
 */
internal suspend fun LocationPickerViewModel.categoryRequestCoroutine(
    requestCode: Int,
) {
    // Same as the display report but for confirmation; a null search request sends a null
    // category.
    val category = searchRequest?.category
    userLocationProvider.trackLocationConfirmation(requestCode, category)
}
