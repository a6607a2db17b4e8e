/*
 * Exposes the banner locations for the current user as a StateFlow the dashboard screen collects.
 */
package app.cyvitra

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.usecases.user.GetUserUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class UserStateViewModel(getUser: GetUserUseCase) : ViewModel(){

    // Auto-promotion locations matching the current user
    val userFlow: StateFlow<ZalvaVoBannerLocation> = flow {
        emit(ZalvaVoBannerLocation.forUser(getUser()))
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(3000),
        initialValue = InitialZalvaVoBannerLocation
    )
}
