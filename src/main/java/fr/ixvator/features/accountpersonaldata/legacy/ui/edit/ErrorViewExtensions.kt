/*
 * Translates a legacy ErrorType into an ErrorView message and retry option by calling
 * setProperties. It is deprecated in favour of calling setProperties directly. Communication,
 * unreachable-network, protocol and with-message errors show a retry button, while maintenance and
 * payment errors don't.
 */
package fr.ixvator.features.accountpersonaldata.legacy.ui.edit

import androidx.annotation.StringRes
import fr.ixvator.common.android.R
import fr.ixvator.common.ui.views.ErrorView
import fr.ixvator.common.entities.legacy.ErrorType

@Deprecated(
    message = "Old way",
    replaceWith = ReplaceWith("setProperties()")
)
internal fun ErrorView.setErrorType(errorType: ErrorType?, @StringRes message: Int? = null) {
    // A null errorType, or any value not listed here, falls into the empty else branch and leaves
    // the view exactly as it was.
    when (errorType) {
        ErrorType.ERROR_COMMUNICATION -> setProperties(
            errorMessageRes = R.string.commonandroid_error_network_timeout_text,
            showRetryButton = true
        )
        ErrorType.ERROR_MAINTENANCE -> setProperties(
            errorMessageRes = R.string.commonandroid_error_maintenance_text
        )
        ErrorType.ERROR_NETWORK_UNREACHABLE -> setProperties(
            errorMessageRes = R.string.commonandroid_error_network_unreachable_text,
            showRetryButton = true
        )
        ErrorType.ERROR_PROTOCOL -> setProperties(
            errorMessageRes = R.string.commonandroid_error_technical_issue_text,
            showRetryButton = true
        )
        ErrorType.ERROR_CONCURRENT_PAYMENT -> setProperties(
            errorMessageRes = R.string.commonandroid_payment_failed_already_paid_message
        )
        ErrorType.ERROR_GENERIC_PAYMENT -> setProperties(
            errorMessageRes = R.string.commonandroid_payment_failed_impossible
        )
        // Only this case uses message; for example, calling it without a message shows the
        // technical-issue text instead.
        ErrorType.ERROR_WITH_MESSAGE -> setProperties(
            errorMessageRes = message ?: R.string.commonandroid_error_technical_issue_text,
            showRetryButton = true
        )
        else -> {}
    }
}
