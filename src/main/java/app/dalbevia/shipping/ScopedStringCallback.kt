package app.dalbevia.shipping

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * String callback that forwards the received value to [viewModel] in its scope.
 * Both variants selected by [index] launch the same handling.
 */
class ScopedStringCallback(
    @JvmField val viewModel: ShippingFormViewModel,
    @JvmField val index: Int
) : (String) -> Unit {

    /**
     * Each call launches a new coroutine, so rapid input can run several updates concurrently in
     * view model scope.
     */
    override fun invoke(value: String) {
        // Every index value, including negatives, ends up in the same text handler.
        when (index) {
            0 -> viewModel.viewModelScope.launch {
                viewModel.onTextChanged(value)
            }
            else -> viewModel.viewModelScope.launch {
                viewModel.onTextChanged(value)
            }
        }
    }
}
