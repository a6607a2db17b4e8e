/*
 * On creation, this view model launches PresentErrorUseCase in its own scope with the store
 * service, the bridge and itself. That coroutine is cancelled when the view model is cleared.
 */
package advantages

import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge2.ApiBridge
import app.dynamicstore.ApiService
import app.presenterror.PresentErrorUseCase
import kotlinx.coroutines.launch

class DynamicStoreViewModel(adViewDynamicStore: ApiService, suspendTaskRunner: ApiBridge) : ViewModel() {
    val coroutineHolder = O_2<Any>()

    init {
        viewModelScope.launch(block = PresentErrorUseCase(adViewDynamicStore, suspendTaskRunner, this, null, 29))
    }
}
