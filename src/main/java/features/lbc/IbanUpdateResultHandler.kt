/*
 * Reacts to the result of an IBAN update or deletion by clearing the pending code and reloading
 * IBAN data in the view model's scope.
 */
package features.lbc

import androidx.lifecycle.viewModelScope
import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.ixbevel.iban.update.UpdateIbanResult
import kotlinx.coroutines.launch

/**
 * kind fixes how invoke casts its argument, and a value of another type, or null, makes that cast
 * throw.
 */
internal class IbanUpdateResultHandler(
    val viewModel: IxbeVelViewModel,
    val kind: Int,   // 0 = UpdateIbanResult, otherwise a Boolean deletion result
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val updateIbanResult = result as UpdateIbanResult

                // Only an Updated result has any effect; every other UpdateIbanResult is ignored.
                if (updateIbanResult is UpdateIbanResult.Updated) {
                    viewModel.clearPendingCode()
                    viewModel.viewModelScope.launch {
                        viewModel.refreshIban()
                    }
                }
            }

            else -> {
                val deletionSucceeded = result as Boolean

                if (deletionSucceeded) {
                    viewModel.clearPendingCode()
                    viewModel.ibanInput = ""
                    viewModel.ibanInputState.l("")
                    viewModel.viewModelScope.launch {
                        viewModel.loadIban()
                    }
                }
            }
        }
    }
}
