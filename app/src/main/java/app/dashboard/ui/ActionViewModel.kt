/*
 * Holds one SingleEventLiveData of untyped events as ViewModel state.
 */
package app.dashboard.ui

import androidx.lifecycle.ViewModel
import app.livedata.SingleEventLiveData

class ActionViewModel : ViewModel() {
    val events = SingleEventLiveData<Any>()
}
