/*
 * Exposes answer state as a read-only StateFlow, backed by a private mutable flow that starts at
 * DorsaVexAnswerState.DEFAULT.
 */
package app.postconfirmation

import androidx.lifecycle.ViewModel
import app.autofill.RemoteDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CashPurchaseViewModel(
    private val repository: RemoteDataSource,
) : ViewModel() {
    private val mutableState = MutableStateFlow(DorsaVexAnswerState.DEFAULT)
    /**
     * Typed as StateFlow so observers can read and collect the state but cannot emit into it.
     */
    val state: StateFlow<DorsaVexAnswerState> = mutableState
}
