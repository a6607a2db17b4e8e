/*
 * Exposes its SavedStateHandle so collectors can read saved state. The init block calls
 * requireSerializable on the model key once, when the view model is created.
 */
package pelvevia

import fr.ixvator.common.android.extensions.requireSerializable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import navigation.NavigationHandler
import tracking3.PaymentTracker

internal class PelveViaSavedStateViewModel(
    savedStateHandle: SavedStateHandle,
    navigationEvents: NavigationHandler,
    pelveViaRepository: PaymentTracker,
) : ViewModel() {

    val savedStateHandle: SavedStateHandle = savedStateHandle

    init {
        savedStateHandle.requireSerializable<java.io.Serializable>(MODEL_KEY)
    }

    private companion object {
        private val MODEL_KEY = "model_key"
    }
}
