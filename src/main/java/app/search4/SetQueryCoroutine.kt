/*
 * Sets the search keywords through a task, the keywords state and onKeywordChanged, clearing a
 * stored value; category requests only go to the event tracker.
 */
package app.search4

suspend fun SuggestionsViewModel.setQueryKeywords(text: String) {
    runSuspendTask(SetQueryKeywordsTask(text, this))
    (searchRequestModelState.value as KeywordsState?)?.keywords = text
    // Clear the delegated property value
    parrotIdStore.setValue(propertyRefs[1], this, null)
    onKeywordChanged(text)
}

suspend fun SuggestionsViewModel.requestCategoryFor(text: String) {
    eventTracker.requestCategory(text)
}
