/*
 * A view model holding a saved-state handle, an optional remote data source and a single-event
 * stream of delete-link states.
 */
package app.removelink

import A1.RemoteDataSource
import app.livedata.SingleEventLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class RemoveLinkViewModel(
    val handle: SavedStateHandle,
    val dependencies: RemoteDataSource?,
) : ViewModel() {

    val events = SingleEventLiveData<DeleteLinkStateBase>()
}
