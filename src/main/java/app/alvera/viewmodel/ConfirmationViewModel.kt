/*
 * Keeps the category picker state and, once created, starts collecting picker events in
 * viewModelScope, with loadParentCategories as the callback for retrieved categories.
 */
package app.alvera.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.category.repository.CategoryRepository
import app.config4.ServiceHelper
import app.ui.base.OwnerCategoryPickerState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ConfirmationViewModel(
    val repository: ServiceHelper,
    private val savedStateHandle: SavedStateHandle,
    val categoryRepository: CategoryRepository
) : ViewModel() {

    /**
     * Internal rather than private so the extension functions in this package can write it; the
     * screen reads only the read-only view below.
     */
    internal val _uiState = MutableStateFlow<OwnerCategoryPickerState>(
        value = OwnerCategoryPickerState.DEFAULT
    )
    val uiStateFlow: StateFlow<OwnerCategoryPickerState> = _uiState.asStateFlow()

    /**
     * Buffered channel: events sent before a collector appears are kept, and each one reaches a
     * single collector.
     */
    private val _events: Channel<Any?> = Channel(Channel.BUFFERED)
    val eventFlow: Flow<Any?> = _events.receiveAsFlow()

    init {
        viewModelScope.launch {
            repository.collectCategoryPickerEvent(
                savedStateHandle = savedStateHandle,
                onCategoriesRetrieved = ::loadParentCategories,
            )
        }
    }
}
