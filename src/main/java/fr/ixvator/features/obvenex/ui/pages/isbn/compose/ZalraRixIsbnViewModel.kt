/*
 * Drives the ISBN step of a deposit flow by turning user actions into ActionEvent values that the
 * screen observes through actionEvent. Manual, picture and ignore choices fire tracking tags in
 * separate coroutines and emit their event at once, without waiting for the tag. A search emits a
 * loading event, awaits the Rx fetch, then emits either the found book or an error state. The view
 * is expected to call onActionEventDone after handling each event so the holder goes back to null.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.compose

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase
import fr.ixvator.features.obvenex.BookInformationIsbn
import fr.ixvator.features.obvenex.ui.formtemplate.FormTemplateViewModel
import fr.ixvator.features.obvenex.ui.pages.isbn.toBookInformation
import fr.ixvator.features.obvenex.ui.pages.isbn.bookinformationresult.BookInformationErrorState
import fr.ixvator.usecases.fetchbookinformation.FetchBookInformationUseCase
import fr.ixvator.usecases.fetchbookinformation.exceptions.BookNotFoundException
import fr.ixvator.usecases.fetchbookinformation.exceptions.NetworkException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * The same tracker is handed to the FormTemplateViewModel base and kept here for the ISBN-specific
 * tags.
 */
@HiltViewModel
class ZalraRixIsbnViewModel @Inject constructor(
    private val fetchBookInformationUseCase: FetchBookInformationUseCase,
    private val tracker: ZalraRixIsbnTracker,
    navigationUseCase: NavigationUseCase,
    getStepInfoUseCase: GetStepInfoUseCase
) : FormTemplateViewModel(
    navigationUseCase,
    getStepInfoUseCase,
    tracker
) {
    init {
        // Runs once per view model instance, so the entry tag is sent again only when a new
        // instance is created.
        viewModelScope.launch {
            tracker.sendEntryIsbnTag(DepositUserJourney.INSERTION)
        }
    }

    // Custom action events
    sealed class ActionEvent {
        data object IsbnLoadingEvent : ActionEvent()
        data class IsbnValidatedEvent(val book: BookInformationIsbn) : ActionEvent()
        data object IsbnIgnoredEvent : ActionEvent()
        data object DisplayIsbnCameraActivityEvent : ActionEvent()
        data object ExitDepositEvent : ActionEvent()
        data class BookFoundEvent(val book: BookInformationIsbn) : ActionEvent()
        data class ErrorEvent(val error: BookInformationErrorState) : ActionEvent()
    }

    /**
     * Only this class writes events; the screen sees the read-only LiveData view.
     */
    private val _actionEvent = SingleLiveEvent<ActionEvent>()
    val actionEvent: LiveData<ActionEvent> = _actionEvent

    fun onExitDepositClicked() {
        _actionEvent.value = ActionEvent.ExitDepositEvent
    }

    /**
     * Manual and picture validation emit the same IsbnValidatedEvent and differ only in which tag
     * they send.
     */
    fun onManualIsbnResultValidated(book: BookInformationIsbn) {
        viewModelScope.launch {
            tracker.sendSelectManualTag(DepositUserJourney.INSERTION)
        }
        _actionEvent.value = ActionEvent.IsbnValidatedEvent(book)
    }

    fun onPictureIsbnResultValidated(book: BookInformationIsbn) {
        viewModelScope.launch {
            tracker.sendSelectPictureTag(DepositUserJourney.INSERTION)
        }
        _actionEvent.value = ActionEvent.IsbnValidatedEvent(book)
    }

    /**
     * Counts not-found failures for the lifetime of this view model; only the search below changes
     * it.
     */
    private var bookNotFoundTries = 0
    fun onResearchButtonClicked(isbn: String) {
        viewModelScope.launch {
            runCatching {
                // Set inside runCatching so that a failure of the fetch still reaches the error
                // mapping after loading was shown.
                _actionEvent.value = ActionEvent.IsbnLoadingEvent
                // await suspends until the Rx source emits or fails, and its error is rethrown
                // into runCatching.
                fetchBookInformationUseCase.fetchBookInformation(isbn).await()
            }.onFailure { throwable ->
                // Cancellation must propagate instead of being reported as an error
                if (throwable is CancellationException) throw throwable
            }.onSuccess { book ->
                _actionEvent.value = ActionEvent.BookFoundEvent(book.toBookInformation())
            }.onFailure { throwable ->
                _actionEvent.value = ActionEvent.ErrorEvent(
                    when (throwable) {
                        is BookNotFoundException -> {
                            // The postfix increment passes the old count, so the first not-found
                            // failure gives BookNotFound(0) and the second gives BookNotFound(1).
                            BookInformationErrorState.BookNotFound(bookNotFoundTries++)
                        }

                        is NetworkException -> BookInformationErrorState.Generic
                        else -> {
                            // Only unexpected failures are logged; network and not-found failures
                            // map silently.
                            val logger = Logger.instance
                            // Checking isLoggable first skips building the log text when error
                            // logging is off.
                            if (logger.isLoggable(Logger.Priority.ERROR)) {
                                logger.log(Logger.Priority.ERROR, tag(), throwable.asLog())
                            }
                            BookInformationErrorState.Generic
                        }
                    }
                )
            }
        }
    }

    fun onIgnoreButtonClicked() {
        viewModelScope.launch {
            tracker.sendSkipTag(DepositUserJourney.INSERTION)
        }
        _actionEvent.value = ActionEvent.IsbnIgnoredEvent
    }

    fun onIsbnPictureClick() {
        _actionEvent.value = ActionEvent.DisplayIsbnCameraActivityEvent
    }

    /**
     * Resetting to null means a later observer does not receive an event that has already been
     * handled, so observers must accept null.
     */
    fun onActionEventDone() {
        _actionEvent.value = null
    }
}
