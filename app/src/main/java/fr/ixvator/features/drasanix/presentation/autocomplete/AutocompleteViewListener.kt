package fr.ixvator.features.drasanix.presentation.autocomplete

/**
 * Listener to implement how to handle what to do on Autocomplete view component.
 */
interface AutocompleteViewListener {
    /**
     * Function used on Autocomplete view to trigger updates of the dropdown items [query] used to search regarding the query tapped inside the text field.
     * @param query the query to be used as a textual input on action callback to search for suggestions.
     */
    fun onSearch(query: String)

    /**
     * Function used on Autocomplete view to consume the item selected from the dropdown suggestions
     * @param item the item selected from the dropdown list of suggestions
     */
    fun onItemSelected(item: String)
}
