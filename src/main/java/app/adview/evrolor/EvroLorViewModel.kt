/*
 * Holds the store service, the user use case and a cancellation status flow that starts as Idle.
 */
package app.adview.evrolor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dynamicstore.ApiService
import fr.ixvator.usecases.user.GetUserUseCase
import kotlinx.coroutines.flow.MutableStateFlow

class EvroLorViewModel(
    private val dynamicStore: ApiService,
    savedStateHandle: SavedStateHandle,
    private val getUserUseCase: GetUserUseCase,
) : ViewModel() {

    /**
     * A missing is_top_position_arg entry defaults to true.
     */
    private val isTopPosition =
        savedStateHandle.get<Boolean>(key = "is_top_position_arg") ?: true

    private val stateBacking = MutableStateFlow<CancellationStatus>(value = CancellationStatus.Idle)
    /**
     * This exposes the mutable flow itself, so callers outside the class can also set its value.
     */
    val state = stateBacking
}
