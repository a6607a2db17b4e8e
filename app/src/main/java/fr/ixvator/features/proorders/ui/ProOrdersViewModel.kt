/*
 * Sends the pro order list page-load event from init, so it fires once for each view model
 * instance. Configuration changes that keep the instance do not send it again.
 */
package fr.ixvator.features.proorders.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.proorders.tracking.ProOrdersTracker
import javax.inject.Inject

@HiltViewModel
class ProOrdersViewModel @Inject constructor(
    private val proOrdersTracker: ProOrdersTracker
) : ViewModel() {

    init {
        onProOrdersPageDisplayed()
    }

    private fun onProOrdersPageDisplayed() {
        proOrdersTracker.trackProOrderListPage()
    }
}
