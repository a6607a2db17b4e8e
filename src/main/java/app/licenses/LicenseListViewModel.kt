/*
 * Exposes appFacade.secondary as a StateFlow. Each emission is wrapped in LicensesSuccess, and an
 * upstream exception becomes one final LicensesFailure. Upstream work runs on the given
 * dispatcher, and BadgeBase is the value until the first result arrives.
 */
package app.licenses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.interop.AppFacade
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class LicenseListViewModel(
    appFacade: AppFacade,
    dispatcher: CoroutineDispatcher,
) : ViewModel() {

    val state: StateFlow<LicensesResult> = appFacade.secondary
        .map { LicensesSuccess(it) }
        .catch<LicensesResult> { emit(LicensesFailure(it)) }
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.Lazily, initialValue = BadgeBase)
}
