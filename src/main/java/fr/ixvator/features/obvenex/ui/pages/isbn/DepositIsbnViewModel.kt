/*
 * Drives the ISBN step of an ad deposit. Each UI callback below sends a tracking tag where needed
 * and publishes one ActionEvent through actionEvent for the screen to observe. A search runs the
 * book-information use case and emits a loading event, then either a found book or an error state
 * for the result dialog. Manual and picture validation, skipping and exiting do no lookup; they
 * only tag and forward. The pending search lives in disposable, and adDeposit is the deposit state
 * passed to every tracking call.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.obvenex.BookInformationIsbn
import fr.ixvator.features.obvenex.ui.pages.isbn.bookinformationresult.BookInformationResultErrorDialog
import fr.ixvator.libraries.dalrotix.core.AdDeposit
import fr.ixvator.libraries.dalrotix.entities.AdPage
import fr.ixvator.libraries.dalrotix.tracking.DepositTrackMapper
import fr.ixvator.libraries.dalrotix.tracking.IsbnTracker
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.libraries.reactivex.extensions.disposeIfNeeded
import fr.ixvator.logger.logger
import fr.ixvator.usecases.fetchbookinformation.FetchBookInformationUseCase
import fr.ixvator.usecases.fetchbookinformation.exceptions.BookNotFoundException
import fr.ixvator.usecases.fetchbookinformation.exceptions.NetworkException

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

@OpenForTesting
@HiltViewModel
open class DepositIsbnViewModel @Inject constructor(
    private val fetchBookInformationUseCase: FetchBookInformationUseCase,
    @Named("IsbnTracker") private val isbnTracker: IsbnTracker
) : ViewModel() {

    /**
     * Latest search subscription; null until the first search.
     */
    private var disposable: Disposable? = null

    private val _actionEvent = SingleLiveEvent<ActionEvent>()
    val actionEvent: LiveData<ActionEvent>
        get() = _actionEvent

    /**
     * Created once per ViewModel; the same instance feeds every tracking tag and is handed to the
     * camera event.
     */
    private val adDeposit = AdDeposit()

    /**
     * Counts book-not-found failures across searches; nothing shown here resets it.
     */
    private var bookNotFoundTries = 0

    init {
        // Runs once per ViewModel instance, so the entry page is tagged only on creation, not on
        // each search.
        isbnTracker.sendTagForLoadPage(IsbnTracker.Step.ISBN_ENTRY, DepositTrackMapper.toTracking(adDeposit))
    }

    fun onExitDepositClicked() {
        _actionEvent.value = ActionEvent.ExitDepositEvent(AdPage.ISBN)
    }

    fun onManualIsbnResultValidated(book: BookInformationIsbn) {
        isbnTracker.sendTagForLoadPage(IsbnTracker.Step.ISBN_MANUAL, DepositTrackMapper.toTracking(adDeposit))
        _actionEvent.value = ActionEvent.IsbnValidatedEvent(book)
    }

    /**
     * Same as the manual path except for the ISBN_PICTURE step tag, which lets tracking tell the
     * two entry modes apart.
     */
    fun onPictureIsbnResultValidated(book: BookInformationIsbn) {
        isbnTracker.sendTagForLoadPage(IsbnTracker.Step.ISBN_PICTURE, DepositTrackMapper.toTracking(adDeposit))
        _actionEvent.value = ActionEvent.IsbnValidatedEvent(book)
    }

    fun onResearchButtonClicked(isbn: String) {
        // Each search disposes the previous subscription before storing the new one, so only
        // the latest remains to be disposed in onCleared.
        disposable.disposeIfNeeded()
        // Results are moved to the main thread before they touch _actionEvent. The loading event
        // is set at subscription, before any result can arrive.
        disposable = fetchBookInformationUseCase.fetchBookInformation(isbn)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _actionEvent.value = ActionEvent.IsbnLoadingEvent }
            .subscribe(
                { _actionEvent.value = ActionEvent.BookFoundEvent(it.toBookInformation()) },
                {
                    _actionEvent.value = when (it) {
                        is BookNotFoundException -> {
                            // Passes the current count and then increments it, so the first miss
                            // carries 0 and the second carries 1.
                            ActionEvent.ErrorEvent(BookInformationResultErrorDialog.ErrorState.BookNotFound(bookNotFoundTries++))
                        }
                        is NetworkException -> {
                            // Network failures map to the generic state without logging.
                            ActionEvent.ErrorEvent(BookInformationResultErrorDialog.ErrorState.Generic)
                        }
                        else -> {
                            // Only unexpected errors are logged before falling back to the generic
                            // state.
                            logger.e(it)
                            ActionEvent.ErrorEvent(BookInformationResultErrorDialog.ErrorState.Generic)
                        }
                    }
                }
            )
    }

    fun onIgnoreButtonClicked() {
        isbnTracker.sendTagForLoadPage(IsbnTracker.Step.ISBN_SKIP, DepositTrackMapper.toTracking(adDeposit))
        _actionEvent.value = ActionEvent.IsbnIgnoredEvent
    }

    fun onIsbnPictureClick() {
        isbnTracker.logEventForStartingIsbnCameraActivity()
        // Carries the shared deposit instance along with the event.
        _actionEvent.value = ActionEvent.DisplayIsbnCameraActivityEvent(adDeposit)
    }

    override fun onCleared() {
        super.onCleared()
        disposable.disposeIfNeeded()
    }

    /**
     * Commands the screen reacts to. BookFoundEvent carries a lookup result, while
     * IsbnValidatedEvent carries a book the user confirmed.
     */
    sealed class ActionEvent {

        object IsbnIgnoredEvent : ActionEvent()

        object IsbnLoadingEvent : ActionEvent()

        class BookFoundEvent(
            val book: BookInformationIsbn
        ) : ActionEvent()

        class IsbnValidatedEvent(
            val book: BookInformationIsbn
        ) : ActionEvent()

        class ErrorEvent(
            val error: BookInformationResultErrorDialog.ErrorState
        ) : ActionEvent()

        class DisplayIsbnCameraActivityEvent(
            val adDeposit: AdDeposit
        ) : ActionEvent()

        class ExitDepositEvent(
            val adPage: AdPage
        ) : ActionEvent()
    }
}
