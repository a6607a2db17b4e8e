package fr.ixvator.features.search

import kotlinx.coroutines.flow.Flow

interface ToolbarProvider {

    /**
     * Event will be emitted each [SearchInput] action performed
     */
    val searchFlow: Flow<SearchInput>

    /**
     * Makes the input editable.
     */
    fun makeEditable()

    /**
     * Makes the input uneditable.
     */
    fun makeUneditable()

    /**
     * Show the keyboard
     */
    fun showInputMethod()

    /**
     * Hide the keyboard
     */
    fun hideInputMethod()

    /**
     * Change text programatically
     */
    fun setText(keywords: String?)

    /**
     * Set a listener called when clear button is clicked
     */
    fun setOnClearButtonClickListener(listener: (() -> Unit)?)

    /**
     * Passing null removes the current listener, as with the clear button listener.
     */
    fun setSearchBarClickListener(listener: (() -> Unit)?)

    /**
     * Holds the current text; complete tells a finished search apart from text still being typed.
     */
    data class SearchInput(val text: String, val complete: Boolean)
}
