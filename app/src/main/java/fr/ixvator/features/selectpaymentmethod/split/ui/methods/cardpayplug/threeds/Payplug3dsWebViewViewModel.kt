/*
 * Prepares a page for Payplug3dsWebViewActivity and reports how it ended. It reads a Base64 string
 * from saved state and decodes it once into the HTML state. It also exposes a channel of Success
 * or Error results, which the send helpers fill and the activity consumes.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds

import android.os.Parcelable
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@HiltViewModel
internal class Payplug3dsWebViewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    companion object {
        const val HTML_CONTENT_ARG = "html_content_base64_arg"
    }

    /**
     * Throws at creation if saved state lacks HTML_CONTENT_ARG, so whoever launches the screen
     * must always supply it.
     */
    private val htmlContent: String =
        requireNotNull(savedStateHandle.get<String>(HTML_CONTENT_ARG))

    /**
     * Starts empty, so the screen first renders an empty string until the decode in init emits.
     */
    private val _state: MutableStateFlow<String> = MutableStateFlow("")
    val state: StateFlow<String> = _state.asStateFlow()

    /**
     * A rendezvous channel, so each send suspends until the activity's collector takes it, and
     * each result reaches one collector only.
     */
    internal val _events: Channel<Payplug3dsRedirectResult> = Channel()
    val events: Flow<Payplug3dsRedirectResult> = _events.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Uses the platform default charset, which is UTF-8 on Android; malformed Base64
            // throws IllegalArgumentException inside this coroutine.
            _state.emit(String(Base64.decode(htmlContent, Base64.DEFAULT)))
        }
    }

    sealed interface Payplug3dsRedirectResult : Parcelable {
        @Parcelize
        data object Success : Payplug3dsRedirectResult

        @Parcelize
        data object Error : Payplug3dsRedirectResult
    }
}
