package app.searchlocation

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * State holder for location suggestions shown while typing.
 *
 * @property suggestions Current list of suggestions to display
 * @property showInlined Whether the suggestions are shown inline
 * @property noSuggestionError Whether the no-suggestion error is shown
 */
internal data class SuggestionsState(
    val suggestions: ImmutableList<SuggestionAdapter.ListItem> = persistentListOf(),
    val showInlined: Boolean = false,
    val noSuggestionError: Boolean = false,
)
