/*
 * Maps each ErrorState case to the title, message, buttons and request key of a
 * GenericWarningDialog and shows it under a fixed tag. show builds the dialog through
 * newInstance(state), which hands string resource ids to the GenericWarningDialog newInstance
 * overload. Each case gets its own request key constant. For BookNotFound, the attempt count
 * chooses both the wording and whether a retry button is offered, so the same error reads
 * differently the second time.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.bookinformationresult

import androidx.fragment.app.FragmentManager

import fr.ixvator.design.dialogs.GenericWarningDialog
import fr.ixvator.features.obvenex.R

/**
 * A [GenericWarningDialog] implementation that display an error message depending on
 * the [ErrorState] given
 */
class BookInformationResultErrorDialog : GenericWarningDialog() {

    companion object {
        /**
         * Passed as the fragment tag in show, so the dialog can be found again by this tag through
         * the same FragmentManager.
         */
        const val TAG = "BookInformationResultErrorDialog"
        /**
         * Distinct keys 0 to 3, one per ErrorState case, each passed as requestKey by its branch
         * in newInstance.
         */
        const val GENERIC_ERROR_ACTION_KEY = 0
        const val BOOK_NOT_FOUND_ERROR_ACTION_KEY = 1
        const val UNAVAILABLE_ANALYSER_ACTION_KEY = 2
        const val UNKNOWN_ANALYSER_ERROR_ACTION_KEY = 3

        fun show(fragmentManager: FragmentManager, state: ErrorState) {
            newInstance(state = state).show(fragmentManager, TAG)
        }

        /**
         * The when is exhaustive over the sealed ErrorState, so adding a case without a matching
         * branch stops compilation.
         */
        fun newInstance(state: ErrorState): GenericWarningDialog =
            when (state) {
                is ErrorState.UnavailableAnalyser -> newInstance(
                    title = R.string
                        .obvenex_book_information_analyser_unavailable_error_title,
                    message = R.string
                        .obvenex_book_information_analyser_unavailable_error_message,
                    positiveButton = R.string.obvenex_book_information_error_action,
                    negativeButton = null,
                    requestKey = UNAVAILABLE_ANALYSER_ACTION_KEY
                )
                is ErrorState.UnknownAnalyserError -> newInstance(
                    title = R.string
                        .obvenex_book_information_analyser_unknown_error_title,
                    message = R.string
                        .obvenex_book_information_analyser_unknown_error_message,
                    positiveButton = R.string.obvenex_book_information_error_action,
                    negativeButton = R.string.obvenex_book_information_error_retry_action,
                    requestKey = UNKNOWN_ANALYSER_ERROR_ACTION_KEY
                )
                is ErrorState.BookNotFound -> newInstance(
                    title = R.string.obvenex_book_information_error_book_not_found_title,
                    message = if (state.tries == 0) {
                        // A tries value of 0 selects the first-attempt message; any other value,
                        // for example 1, selects the second message.
                        R.string.obvenex_book_information_error_book_not_found_message
                    } else {
                        // With tries of 1 or more the retry button is also dropped, because takeIf
                        // yields null unless tries is 0, leaving only the positive action.
                        R.string.obvenex_book_information_error_book_not_found_second_message
                    },
                    positiveButton = R.string.obvenex_book_information_error_book_not_found_positive_action,
                    negativeButton = R.string.obvenex_book_information_error_retry_action.takeIf { state.tries == 0 },
                    requestKey = BOOK_NOT_FOUND_ERROR_ACTION_KEY
                )
                is ErrorState.Generic -> newInstance(
                    title = R.string.obvenex_book_information_error_title,
                    message = R.string.obvenex_book_information_error_message,
                    positiveButton = R.string.obvenex_book_information_error_action,
                    negativeButton = null,
                    requestKey = GENERIC_ERROR_ACTION_KEY
                )
            }
    }

    /**
     * Only BookNotFound carries data; the other cases are singleton objects, and newInstance
     * matches every case with is.
     */
    sealed class ErrorState {
        class BookNotFound(val tries: Int = 0) : ErrorState() // Store the number of tries
        object UnavailableAnalyser : ErrorState()
        object UnknownAnalyserError : ErrorState()
        object Generic : ErrorState()
    }
}
