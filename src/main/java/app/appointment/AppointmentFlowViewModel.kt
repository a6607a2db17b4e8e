/*
 * Exposes navigation commands: events is the writable shared flow, and eventFlow is its read-only
 * view for collectors.
 */
package app.appointment

import androidx.lifecycle.ViewModel
import fr.ixvator.usecases.user.GetUserUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class AppointmentFlowViewModel(val getUser: GetUserUseCase) : ViewModel() {
    /**
     * With no replay or buffer, a value emitted while nobody collects is lost.
     */
    val events: MutableSharedFlow<NavigationCommand> = MutableSharedFlow()
    val eventFlow: SharedFlow<NavigationCommand> = events.asSharedFlow()
}
