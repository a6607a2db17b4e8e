package biometric

import androidx.lifecycle.viewModelScope
import fr.ixvator.features.biometricenrollment.BiometricChangeHandler
import fr.ixvator.features.biometricenrollment.BiometricDashboardViewModel
import fr.ixvator.features.dallano.args.DallaNoResult
import kotlinx.coroutines.launch

/**
 * Puts the dashboard in its loading state, then handles the successful code result in the view model's scope.
 */
internal class DallaNoSuccessHandler(
    private val viewModel: BiometricDashboardViewModel,
) : (DallaNoResult.Success) -> Unit {
    override fun invoke(result: DallaNoResult.Success) {
        // The loading state is set synchronously, before the coroutine starts, so the dashboard
        // shows loading right away.
        viewModel.setState(
            viewModel.stateFlow.value.copy(
                isLoading = true,
            ),
        )
        // The work runs in the view model's scope, so it is cancelled if the view model is
        // cleared.
        viewModel.viewModelScope.launch {
            BiometricChangeHandler.handle(viewModel, result)
        }
    }
}
