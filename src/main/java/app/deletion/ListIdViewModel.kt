/*
 * Fetches one item for a list id taken from saved state as soon as the view model is built;
 * observers see null in the state flow until the load finishes.
 */
package app.deletion

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.RemoteApiDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ListIdViewModel(
  savedStateHandle: SavedStateHandle,
  private val navigator: RemoteApiDelegate
) : ViewModel() {
  private val _state = MutableStateFlow<State?>(null)
  val state: StateFlow<State?> = _state

  init {
    // Creation fails outright without the id, so no load ever starts.
    val listId = savedStateHandle.get<String>("extra:list_id")
      ?: throw IllegalArgumentException("listId is required")
    loadData(listId)
  }

  private fun loadData(listId: String) {
    viewModelScope.launch {
      _state.value = navigator.load(listId)
    }
  }
}
