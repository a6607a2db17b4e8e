/*
 * Holds the state of a screen that shows the first bank account's IBAN footprint and the last
 * saved payment card, and handles deleting saved cards. At construction it runs both lookups in
 * parallel and publishes both results in a single StateFlow update, which also clears the loading
 * flag. Deletion takes two steps: onDeleteSavedCardClick opens the confirmation dialog, and
 * confirming or dismissing closes it. Confirming also calls the deletion use case. On success it
 * clears the card; on failure it sends a one-shot snackbar event through a channel.
 */
package com.fenlelia.features.accountbankinginformation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.features.accountbankinginformation.ui.state.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.paymentcore.model.SavedCard
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.usecases.accountibanusecase.GetBankAccountsUseCase
import fr.ixvator.usecases.savedpaymentcard.DeleteAllSavedCardUseCase
import fr.ixvator.usecases.savedpaymentcard.GetSavedCardUseCase
import fr.ixvator.usecases.savedpaymentcard.model.CardsDeletionResult
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FenraNiaInformationViewModel @Inject constructor(
    private val getBankAccounts: GetBankAccountsUseCase,
    private val getSavedCard: GetSavedCardUseCase,
    private val deleteAllSavedCard: DeleteAllSavedCardUseCase,
) : ViewModel() {
    /**
     * Starts with loading on; every other UiState field keeps its default until the init update.
     */
    private val _uiState: MutableStateFlow<UiState> =
        MutableStateFlow(
            UiState(
                isLoading = true,
            ),
        )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * This is a rendezvous channel, so send suspends until the UI collects; each error event is
     * delivered once and is not replayed to later collectors.
     */
    private val _showSnackbarDeleteSavedCardError = Channel<Unit>()

    init {
        viewModelScope.launch {
            // The saved card is fetched concurrently with the bank accounts
            val savedCardDeferred = async { getSavedCard.getLastSavedCard() }
            // A failed account lookup and an empty account list both give a null footprint.
            val iban = getBankAccounts().map { bankAccounts ->
                bankAccounts.firstOrNull()?.ibanFootprint
            }.successOrNull()

            // The update waits for the saved card, so loading ends only after both calls have
            // finished.
            _uiState.update { currentState ->
                currentState.copy(
                    ibanFootprint = iban,
                    lastSavedCard = when (val result = savedCardDeferred.await()) {
                        is SavedCard.LastSavedCard -> result
                        is SavedCard.NoSavedCard -> null
                    },
                    isLoading = false,
                )
            }
        }
    }

    val showSnackbarDeleteSavedCardError: Flow<Unit>
        get() = _showSnackbarDeleteSavedCardError.receiveAsFlow()

    fun onDeleteSavedCardClick() {
        _uiState.update {
            it.copy(isDeleteDialogVisible = true)
        }
    }

    fun onDeleteSavedCardDialogConfirmClick() {
        viewModelScope.launch {
            val result = deleteAllSavedCard.deleteAllCards()

            if (result == CardsDeletionResult.Done) {
                _uiState.update {
                    it.copy(lastSavedCard = null, isDeleteDialogVisible = false)
                }
            } else if (result == CardsDeletionResult.Error) {
                _uiState.update {
                    it.copy(isDeleteDialogVisible = false)
                }
                // Sent after the dialog is hidden; this coroutine suspends here until a collector
                // receives the event.
                _showSnackbarDeleteSavedCardError.send(Unit)
            }
        }
    }

    fun onDeleteSavedCardDialogDismissClick() {
        _uiState.update {
            it.copy(isDeleteDialogVisible = false)
        }
    }
}
