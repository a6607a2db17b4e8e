/*
 * Replaces the suggestion list and error together, so passing a null error clears any previous
 * error while new suggestions appear.
 */
package fr.ixvator.features.obvenex.ui.pages.location

private class SuggestionsUpdate(
    private val suggestedLocations: List<String>,
    private val suggestedError: SuggestionError?
) : (LocationScreenState) -> LocationScreenState {
    override fun invoke(state: LocationScreenState): LocationScreenState {
        return state.copy(
            suggestedLocations = suggestedLocations,
            suggestedError = suggestedError
        )
    }
}
