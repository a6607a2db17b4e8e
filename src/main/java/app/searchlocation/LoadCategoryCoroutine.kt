package app.searchlocation

/**
 * Reports the given entry point together with the category of the current search request.
 *
 * @param requestCode The entry point value.
 */
internal suspend fun LocationPickerViewModel.loadCategoryCoroutine(requestCode: Int) {
    // A missing search request reports a null category instead of skipping the report.
    val category = searchRequest?.category
    userLocationProvider.trackLocationDisplay(requestCode, category)
}
