/*
 * Suspend helpers on the form view model: one refreshes suggestions, and the other loads the
 * location and then tracks the user journey.
 */
package app.deposit7

private suspend fun refreshSuggestionsCase(viewModel: DynamicFormViewModel) {
    viewModel.refreshSuggestions()
}

private suspend fun trackNavigationLocation(viewModel: DynamicFormViewModel) {
    viewModel.loadLocation()

    // Tracking is skipped when the context or its journey is null.
    val userJourney = viewModel.getNavigationContextAsync().await()?.userJourney ?: return
    viewModel.tracker.trackGeolocation(userJourney)
}
