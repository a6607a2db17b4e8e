/*
 * Holds the saved-card screen's state and handles card deletion. Initialization loads the stored
 * card and the first bank account's IBAN footprint into one state and clears the loading flag. The
 * delete button opens a confirmation dialog, and confirming runs the delete action. On Success the
 * card is removed from state; on Failure the dialog closes and an event is sent. That event
 * reaches the screen only after bind has started a collector, which turns it into a snackbar.
 */
package app.fenrania

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.ads12.ActionHandler
import app.callbacks4.CancellationStatus
import app.payment.savedcard2.UiState2
import app.payment3.AccountHolderProvider
import app.savedpayment.LastStoredCardFetcher
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.paymentcore.model.SavedCard
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class SavedCardViewModel @Inject constructor(
    private val accountHolderAccessor: AccountHolderProvider,
    private val lastStoredCardFetcher: LastStoredCardFetcher,
    private val deleteSavedCardUseCase: ActionHandler,
) : ViewModel() {
    /**
     * Starts with loading true and no card or IBAN, so the screen shows its loading state until
     * the coroutine in init completes.
     */
    private val _uiStateFlow: MutableStateFlow<UiState2> = MutableStateFlow(
        UiState2(rawIban = null, card = null, loading = true, deleteSavedCardDialogShown = false),
    )
    val uiStateFlow: StateFlow<UiState2> = _uiStateFlow.asStateFlow()

    // Signals a failed deletion to the screen
    private val eventChannel = Channel<Unit>()

    // region Initialization

    init {
        viewModelScope.launch {
            // Started with async so the card lookup runs alongside the account holder lookup;
            // first() takes the first emitted value and stops collecting.
            val savedCardFlow = async {
                lastStoredCardFetcher.getLastStoredCardFlow().first()
            }
            // getOrNull leaves rawIban null when the lookup fails, and firstOrNull leaves it null
            // when the account list is empty.
            val rawIban = accountHolderAccessor.getCurrentAccountHolder().map { bankAccounts ->
                bankAccounts.firstOrNull()?.ibanFootprint
            }.getOrNull()

            // Both results land in a single state change together with loading = false, so the
            // screen never sees a card without its IBAN, or the reverse.
            _uiStateFlow.update { uiState ->
                uiState.copy(
                    rawIban = rawIban,
                    card = when (val lastStoredCard = savedCardFlow.await()) {
                        is SavedCard.LastSavedCard -> lastStoredCard
                        is SavedCard.NoSavedCard -> null
                    },
                    loading = false,
                )
            }
        }
    }

    // endregion

    // region User interaction

    fun bind(
        lifecycleOwner: LifecycleOwner,
        coroutineScope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        resources: Resources,
    ) {
        coroutineScope.launch {
            // Collects only while the owner is at least STARTED. The channel has no buffer, so an
            // event sent while the screen is stopped waits in send until collection resumes.
            lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                eventChannel.receiveAsFlow().collect {
                    snackbarHostState.showSnackbar(
                        resources.getString(R.string.account_saved_card_deletion_confirmation),
                    )
                }
            }
        }
    }

    fun onDeleteSavedCardClick() {
        _uiStateFlow.update { it.copy(deleteSavedCardDialogShown = true) }
    }

    fun onDeleteSavedCardDialogConfirmClick() {
        viewModelScope.launch {
            // Runs in viewModelScope, so the deletion outcome is still applied if the screen
            // leaves composition during the call.
            when (deleteSavedCardUseCase.useAction()) {
                CancellationStatus.Success -> {
                    _uiStateFlow.update { it.copy(card = null, deleteSavedCardDialogShown = false) }
                }
                CancellationStatus.Failure -> {
                    _uiStateFlow.update { it.copy(deleteSavedCardDialogShown = false) }
                    // The dialog is closed first. send then suspends until the collector from bind
                    // receives the event, so the snackbar shows only while the screen is started.
                    eventChannel.send(Unit)
                }
            }
        }
    }

    fun onDeleteSavedCardDialogDismissClick() {
        _uiStateFlow.update { it.copy(deleteSavedCardDialogShown = false) }
    }

    // endregion
}
