/*
 * Combines a refresh signal with the repository's stateFlow through ProfileModelBuilder.
 * Collectors receive null first, before any combined value.
 */
package accountdashboard

import app.datastore.CombinedFlow
import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart

internal class SwitchAccountStore(private val repository: SwitchAccountRepository, datastore: DataStore) :
    SwitchAccountStateSource {

    private val refreshSignal = MutableSharedFlow<Unit>()

    val stateFlow = CombinedFlow(
        refreshSignal,
        repository.stateFlow,
        ProfileModelBuilder(3, null)
    ).onStart {
        emit(null)
    }
}
