/*
 * ViewModel holding a SavedStateHandle and a LeadFormStateHolder, plus two event sources that
 * observers read from.
 */
package app.leadform

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.livedata.SingleEventLiveData
import app.state.LeadFormStateHolder

internal class LeadFormViewModel(
    val handle: SavedStateHandle,
    val savedState: LeadFormStateHolder,
) : ViewModel() {

    val events = SingleEventLiveData()

    val eventFlow = Qf0.t_2.A(Os.f_2.a(0, 7, null))
}
