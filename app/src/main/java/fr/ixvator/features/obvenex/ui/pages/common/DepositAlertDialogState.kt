/*
 * Catalogue of the alert dialogs used in the deposit flow. Each case fixes the string resources
 * for its title, message and buttons, and the DepositAlertAction it carries. All cases but one are
 * fixed objects. IsbnBookNotFound carries a try count that changes its message and buttons. Being
 * Parcelable, any state can be stored in a Bundle and restored later.
 */
package fr.ixvator.features.obvenex.ui.pages.common

import android.os.Parcelable
import androidx.annotation.StringRes
import app.deposit5.DepositAlertAction
import fr.ixvator.features.obvenex.R
import kotlinx.parcelize.Parcelize

/**
 * negativeButtonRes is null for cases that offer no negative button. Each action is the
 * DepositAlertAction of the matching name, so a handler can tell the dialogs apart by action
 * alone.
 */
@Parcelize
sealed class DepositAlertDialogState(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    @StringRes val positiveButtonRes: Int,
    @StringRes val negativeButtonRes: Int?,
    val action: DepositAlertAction
) : Parcelable {

    /**
     * Only a stop button is offered, with no negative choice.
     */
    data object IsbnUnavailableAnalyser : DepositAlertDialogState(
        titleRes = R.string.deposit_book_isbn_analyze_unavailable_career_analyze_title,
        messageRes = R.string.deposit_book_isbn_analyze_unavailable_career_analyze_description,
        positiveButtonRes = R.string.common_stop,
        negativeButtonRes = null,
        action = DepositAlertAction.IsbnUnavailableAnalyserAction
    )

    data object IsbnGenericError : DepositAlertDialogState(
        titleRes = R.string.deposit_book_isbn_analyze_error_title,
        messageRes = R.string.deposit_book_isbn_analyze_error_description,
        positiveButtonRes = R.string.common_stop,
        negativeButtonRes = null,
        action = DepositAlertAction.IsbnGenericErrorAction
    )

    /**
     * This is the only ISBN analyser error case that pairs the stop button with a retry.
     */
    data object IsbnUnknownAnalyserError : DepositAlertDialogState(
        titleRes = R.string.deposit_book_isbn_analyze_unknown_error_title,
        messageRes = R.string.deposit_book_isbn_analyze_unknown_error_description,
        positiveButtonRes = R.string.common_stop,
        negativeButtonRes = R.string.common_retry,
        action = DepositAlertAction.IsbnUnknownAnalyserErrorAction
    )

    /**
     * The message and the negative button both depend on tries. With tries == 0 the dialog uses
     * the first-time message and offers retry. Any other count, for example 1 or 2, switches to
     * the two-shots message and drops retry, leaving only the fill-manually button.
     */
    data class IsbnBookNotFound(val tries: Int) : DepositAlertDialogState(
        titleRes = R.string.deposit_book_isbn_analyze_book_not_found_title,
        messageRes = if (tries == 0) {
            R.string.deposit_book_isbn_analyze_book_not_found_first_description
        } else {
            R.string.deposit_book_isbn_analyze_book_not_found_two_shots_description
        },
        positiveButtonRes = R.string.deposit_book_isbn_analyze_book_not_found_fill_manually,
        negativeButtonRes = if (tries == 0) {
            R.string.common_retry
        } else {
            null
        },
        action = DepositAlertAction.IsbnBookNotFoundErrorAction
    )

    /**
     * Unlike the ISBN error cases, this one uses OK and ignore buttons instead of stop.
     */
    data object IsbnPermissionNotGranted : DepositAlertDialogState(
        titleRes = R.string.deposit_isbn_camera_permission_title,
        messageRes = R.string.deposit_isbn_camera_permission_description,
        positiveButtonRes = R.string.common_ok,
        negativeButtonRes = R.string.common_ignore,
        action = DepositAlertAction.IsbnPermissionNotGrantedAction
    )

    /**
     * PhotoEmptyWarning and PhotoNotFinishUploadingWarning share the same no-photo title. They
     * differ only in their message, buttons and action.
     */
    data object PhotoEmptyWarning : DepositAlertDialogState(
        titleRes = R.string.deposit_deposit_no_photo_alert_title,
        messageRes = R.string.deposit_photo_required_warning,
        positiveButtonRes = R.string.deposit_deposit_no_photo_alert_add_photos,
        negativeButtonRes = R.string.deposit_photo_required_warning_negative_button,
        action = DepositAlertAction.PhotoEmptyWarningAction
    )

    data object PhotoNotFinishUploadingWarning : DepositAlertDialogState(
        titleRes = R.string.deposit_deposit_no_photo_alert_title,
        messageRes = R.string.deposit_photo_not_finish_uploading_warning,
        positiveButtonRes = R.string.deposit_photo_not_finish_uploading_warning_positive_button,
        negativeButtonRes = R.string.deposit_photo_not_finish_uploading_warning_negative_button,
        action = DepositAlertAction.PhotoNotFinishUploadingWarningAction

    )

    /**
     * ExitInsertionOnlineDraft and ExitProInsertion share the exit-flow title. Each pairs its own
     * exit button with a resume button.
     */
    data object ExitInsertionOnlineDraft : DepositAlertDialogState(
        titleRes = R.string.deposit_exit_flow_title,
        messageRes = R.string.deposit_exit_flow_online_draft_message,
        positiveButtonRes = R.string.deposit_exit_flow_online_draft_exit_and_save,
        negativeButtonRes = R.string.deposit_exit_flow_online_draft_resume,
        action = DepositAlertAction.ExitInsertionOnlineDraftAction
    )

    data object ExitProInsertion : DepositAlertDialogState(
        titleRes = R.string.deposit_exit_flow_title,
        messageRes = R.string.deposit_exit_flow_pro_message,
        positiveButtonRes = R.string.deposit_exit_flow_pro_exit,
        negativeButtonRes = R.string.deposit_exit_flow_pro_resume,
        action = DepositAlertAction.ExitProInsertionAction
    )

    /**
     * ExitEditCreator in this package restores this object from a parcel.
     */
    data object ExitEdit : DepositAlertDialogState(
        titleRes = R.string.deposit_reset_modifications_title,
        messageRes = R.string.deposit_reset_modifications_description,
        positiveButtonRes = R.string.deposit_reset_modifications_ok_button,
        negativeButtonRes = R.string.deposit_reset_modifications_cancel_button,
        action = DepositAlertAction.ExitEditAction
    )
}
