/*
 * Turns ISBN strings and barcode analysis failures into ActionEvent values that the screen
 * observes through actionEvent. onIsbnFound subscribes to the book lookup, emitting a loading
 * event at subscription and then a found or error event on the main thread. Only one subscription
 * is held in disposable; each call replaces it, and onCleared disposes it. bookNotFoundTries is
 * state shared across lookups. Analyser failures and result validation set events directly, with
 * no lookup.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.obvenex.BookInformationIsbn
import fr.ixvator.features.obvenex.ui.pages.common.DepositAlertDialogState
import fr.ixvator.features.obvenex.ui.pages.isbn.toBookInformation
import fr.ixvator.features.obvenex.ui.pages.isbn.bookinformationresult.BookInformationErrorState
import fr.ixvator.libraries.dalrotix.tracking.IsbnTracker
import fr.ixvator.libraries.barcodescanner.exceptions.UnavailableAnalyserException
import fr.ixvator.libraries.reactivex.extensions.disposeIfNeeded
import fr.ixvator.usecases.fetchbookinformation.FetchBookInformationUseCase
import fr.ixvator.usecases.fetchbookinformation.exceptions.BookNotFoundException
import fr.ixvator.usecases.fetchbookinformation.exceptions.NetworkException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

@HiltViewModel
internal class IsbnBarcodeScannerViewModel @Inject constructor(
    private val fetchBookInformationUseCase: FetchBookInformationUseCase,
    @Named("IsbnTracker") private val isbnTracker: IsbnTracker
) : ViewModel() {

    private var disposable: Disposable? = null
    /**
     * Counts not-found lookups over the ViewModel's lifetime; nothing here resets it, so it keeps
     * growing across scans.
     */
    private var bookNotFoundTries = 0

    /**
     * Every outcome the screen reacts to; because the class is sealed, a when over it can cover
     * all four cases without an else branch.
     */
    sealed class ActionEvent {
        data class ErrorEvent(
            val error: BookInformationErrorState,
            val alertDialogState: DepositAlertDialogState
        ) : ActionEvent()

        data class BookFoundEvent(val book: BookInformationIsbn) : ActionEvent()

        data class IsbnValidatedEvent(val book: BookInformationIsbn) : ActionEvent()

        data object IsbnLoadingEvent : ActionEvent()
    }

    /**
     * This mutable backing field stays private so only this ViewModel emits; LiveData requires
     * value to be set on the main thread.
     */
    private val _actionEvent: SingleLiveEvent<ActionEvent> = SingleLiveEvent()
    val actionEvent: LiveData<ActionEvent> = _actionEvent

    /**
     * Each call disposes the previous request before storing the new one, so only the latest
     * request can emit events and it is disposed in onCleared.
     */
    fun onIsbnFound(isbn: String) {
        // Cancels any lookup still running so that an older ISBN cannot emit after a newer one.
        disposable.disposeIfNeeded()
        disposable = fetchBookInformationUseCase.fetchBookInformation(isbn)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs when the subscription starts, so the loading event comes before any result
                // or error.
                _actionEvent.value = ActionEvent.IsbnLoadingEvent
            }
            .subscribe({ book ->
                isbnTracker.logEventForIsbnCameraBookFound()
                _actionEvent.value = ActionEvent.BookFoundEvent(book.toBookInformation())
            }, { error ->
                val errorEvent = when (error) {
                    is BookNotFoundException -> {
                        isbnTracker.logEventForIsbnCameraBookNotFoundError()
                        // Both states get the count before the post-increment: the first not-found
                        // passes 0 to each and leaves the counter at 1, and the second passes 1.
                        ActionEvent.ErrorEvent(
                            BookInformationErrorState.BookNotFound(bookNotFoundTries),
                            DepositAlertDialogState.IsbnBookNotFound(bookNotFoundTries++)
                        )
                    }
                    is NetworkException -> {
                        // Network failures map to the same generic states as unexpected errors,
                        // but they are neither logged nor tracked.
                        ActionEvent.ErrorEvent(
                            BookInformationErrorState.Generic,
                            DepositAlertDialogState.IsbnGenericError
                        )
                    }
                    else -> {
                        val logger = Logger.instance
                        // Unexpected errors are logged only when ERROR priority is loggable,
                        // tagged with this ViewModel.
                        if (logger.isLoggable(Logger.Priority.ERROR)) {
                            logger.log(Logger.Priority.ERROR, this@IsbnBarcodeScannerViewModel.tag(), error.asLog())
                        }
                        ActionEvent.ErrorEvent(
                            BookInformationErrorState.Generic,
                            DepositAlertDialogState.IsbnGenericError
                        )
                    }
                }
                _actionEvent.value = errorEvent
            })
    }

    fun onIsbnResultValidated(book: BookInformationIsbn) {
        // Sends the confirmed book back as an event; no lookup or tracking happens here.
        _actionEvent.value = ActionEvent.IsbnValidatedEvent(book)
    }

    fun onBarcodeAnalyseFailed(exception: Exception) {
        // Only UnavailableAnalyserException gets its own states; any other exception maps to the
        // unknown analyser error.
        val isUnavailableAnalyser = exception is UnavailableAnalyserException

        // The tracker receives the same flag that selects the error state.
        isbnTracker.logEventForIsbnCameraAnalyserError(isUnavailableAnalyser)

        _actionEvent.value = if (isUnavailableAnalyser) {
            ActionEvent.ErrorEvent(
                BookInformationErrorState.UnavailableAnalyser,
                DepositAlertDialogState.IsbnUnavailableAnalyser
            )
        } else {
            ActionEvent.ErrorEvent(
                BookInformationErrorState.UnknownAnalyserError,
                DepositAlertDialogState.IsbnUnknownAnalyserError
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending lookup so that no event is set after the ViewModel is cleared.
        disposable.disposeIfNeeded()
    }
}
