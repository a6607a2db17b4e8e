/*
 * Holds a loading flag that starts false. Once the user use case returns inside viewModelScope,
 * the flag becomes true only if it returned a non-null user.
 */
package app.viewmodel6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import fr.ixvator.usecases.user.GetUserUseCase

class UserViewModel(private val userUseCase: GetUserUseCase) : ViewModel(){
    private val isLoading = MutableStateFlow<Boolean>(false)
    val loadingState = isLoading.asStateFlow()

    init {
        viewModelScope.launch{
            isLoading.value = userUseCase() != null
        }
    }
}
