/*
 * View model that keeps the saved state handle and the nullable tracker passed in at construction.
 * It also creates an empty SingleEventLiveData of String for each instance.
 */
package app.confirm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.livedata.SingleEventLiveData
import app.tracking.Tracker

class ConfirmViewModel(handle: SavedStateHandle, tracker: Tracker?) : ViewModel() {
   val savedStateHandle: SavedStateHandle
   val tracker: Tracker?

   init {
      this.savedStateHandle = handle
      this.tracker = tracker
   }

   val stateHolder: SingleEventLiveData<String> = SingleEventLiveData()
}
