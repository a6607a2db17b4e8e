/*
 * View model that holds a CitySearchRepository and a single-event live data and exposes no public
 * members.
 */
package app.snackbar2

import androidx.lifecycle.ViewModel
import app.adview.section.CitySearchRepository

class DeletionViewModel(
    private val deleter: CitySearchRepository,
) : ViewModel() {
    private val eventChannel = app.livedata.SingleEventLiveData()
}
