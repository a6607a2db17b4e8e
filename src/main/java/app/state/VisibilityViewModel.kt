/*
 * View model that holds the visibility data source and a single-event channel for results.
 */
package app.state

import androidx.lifecycle.ViewModel
import app.autofill.RemoteDataSource
import app.livedata.SingleEventLiveData

class VisibilityViewModel(
    val visibilityRepository: RemoteDataSource
): ViewModel() {
    val eventChannel: SingleEventLiveData<Any> = SingleEventLiveData()
}
