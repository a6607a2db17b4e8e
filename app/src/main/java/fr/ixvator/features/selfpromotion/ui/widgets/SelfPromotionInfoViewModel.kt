/*
 * Holds the state of a self-promotion info dialog: a click publishes a show state carrying the
 * title and message, and a dismissal publishes the dismiss state, both through one LiveData that
 * observers read.
 */
package fr.ixvator.features.selfpromotion.ui.widgets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import javax.inject.Inject

@OpenForTesting
@HiltViewModel
class SelfPromotionInfoViewModel @Inject constructor() : ViewModel() {
    /**
     * Plain MutableLiveData keeps the last state, so an observer that subscribes again receives it
     * again.
     */
    private val _navigationEvents = MutableLiveData<DisplayState>()
    val navigationEvents: LiveData<DisplayState> = _navigationEvents

    fun onInfoClicked(title: String?, label: String) {
        _navigationEvents.value = DisplayState.ShowInfoDialog(title, label)
    }

    fun dismissInfo() {
        _navigationEvents.value = DisplayState.DismissInfoDialog
    }

    sealed class DisplayState {
        data class ShowInfoDialog(val title: String?, val message: String) : DisplayState()
        data object DismissInfoDialog : DisplayState()
    }
}
