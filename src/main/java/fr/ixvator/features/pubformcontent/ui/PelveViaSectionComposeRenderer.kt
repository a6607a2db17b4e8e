/*
 * Renders the sections of a sponsored form as Compose components and turns the result of sending
 * the form into a snackbar style and a message string. renderQuestionSectionIfAllowed dispatches
 * on the section type. Open text inputs and spinners share one question quota, and checkboxes have
 * their own. Both quotas are tracked by mutable counters kept on the renderer instance, and only
 * resetRenderedCounter brings them back to zero, so the caller resets them before a layout is
 * rendered again. After a send, renderResponseStyle and renderSendDataResponse map the same
 * response to the snackbar style and its text.
 */
package fr.ixvator.features.pubformcontent.ui

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.logger
import com.fenlelia.libraries.logger.tag
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.libraries.pubsponsoredviews.compose.form.SponsoredSectionFormButton
import fr.ixvator.libraries.pubsponsoredviews.compose.form.SponsoredSectionFormCheckbox
import fr.ixvator.libraries.pubsponsoredviews.compose.form.SponsoredSectionFormDescription
import fr.ixvator.libraries.pubsponsoredviews.compose.form.SponsoredSectionFormInputText
import fr.ixvator.libraries.pubsponsoredviews.compose.form.SponsoredSectionFormLegalNotice
import fr.ixvator.libraries.pubsponsoredviews.compose.form.SponsoredSectionFormOpenInputText
import fr.ixvator.libraries.pubsponsoredviews.compose.form.SponsoredSectionFormSpinner
import fr.ixvator.libraries.pubsponsoredviews.compose.form.SponsoredSectionFormTitle
import fr.ixvator.libraries.sponsoredcontentcore.R
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredResponseErrorModel
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredSectionFormModel
import fr.ixvator.usecases.pubsponsoredform.entities.PubPelveViaResponseModel

class PelveViaSectionComposeRenderer {
    // region tools
    /**
     * Internal counter to limit matching question.
     * Reset this counter for every new layout handled
     */
    @VisibleForTesting
    internal var renderedQuestionsCount = 0

    /**
     * Internal counter to limit matching checkbox.
     * Reset this counter for every new layout handled
     */
    @VisibleForTesting
    internal var renderedCheckboxCount = 0

    /**
     * Returns Unit when a component was emitted and null when a section is skipped, either because
     * its quota is used up or because it is a lone SpinnerItem. Plain InputText sections are never
     * counted, so any number of them render. Each OpenInputText or Spinner call takes one question
     * slot and each Checkbox call takes one checkbox slot, even when the same section is rendered
     * again.
     */
    @Composable
    fun renderQuestionSectionIfAllowed(
        section: SponsoredSectionFormModel,
        canSendUserData: Boolean,
        onResponseChanged: (String, String) -> Unit,
        initText: (SponsoredSectionFormModel.RuledFormModel) -> String,
        onButtonClicked: (String) -> Unit,
        openUrlCallback: (String) -> Unit
    ): Unit? = when (section) {
        is SponsoredSectionFormModel.Title -> {
            SponsoredSectionFormTitle(model = section)
        }
        is SponsoredSectionFormModel.Description -> {
            SponsoredSectionFormDescription(model = section)
        }
        is SponsoredSectionFormModel.RuledFormModel.InputText -> {
            SponsoredSectionFormInputText(model = section,
                initText = initText(section),
                onValueChanged = onResponseChanged)
        }
        is SponsoredSectionFormModel.RuledFormModel.OpenInputText -> {
            if (renderQuestionSection()) {
                SponsoredSectionFormOpenInputText(model = section,
                    onValueChanged = onResponseChanged,
                    initText = initText(section))
            } else {
                null
            }
        }
        is SponsoredSectionFormModel.RuledFormModel.Spinner -> {
            if (renderQuestionSection()) {
                SponsoredSectionFormSpinner(model = section, onValueChanged = onResponseChanged, initText = initText(section))
            } else {
                null
            }
        }
        is SponsoredSectionFormModel.SpinnerItem -> {
            // A SpinnerItem is only expected inside a Spinner. On its own it renders nothing, and
            // the exception is built and logged only when INFO is loggable.
            val priority = Logger.Priority.INFO
            val instance = Logger.instance
            if (instance.isLoggable(priority)) {
                instance.log(
                    priority,
                    tag(),
                    SponsoredSectionRendererException("SpinnerItem should not exist alone on form").asLog()
                )
            }
            null
        }

        is SponsoredSectionFormModel.RuledFormModel.Checkbox -> {
            if (renderCheckboxSection()) {
                SponsoredSectionFormCheckbox(model = section,
                    onValueChanged = onResponseChanged,
                    initText = initText(section))
            } else {
                null
            }
        }
        is SponsoredSectionFormModel.LegalNotice -> {
            SponsoredSectionFormLegalNotice(
                model = section,
                openUrlCallback = openUrlCallback,
            )
        }
        is SponsoredSectionFormModel.Button -> {
            SponsoredSectionFormButton(
                model = section,
                canSendUserData = canSendUserData,
                onClickedListener = onButtonClicked,
            )
        }
    } // endregion

    /**
     * return true if item is allowed to be rendered (depends on how many render we did)
     */
    @VisibleForTesting
    internal fun renderQuestionSection(): Boolean {
        // Example: after five OpenInputText or Spinner sections the counter is 5. The sixth fails
        // the check 5 < 5, so it is reported and left out, and the counter stays at 5.
        return if (renderedQuestionsCount < MAX_QUESTION_COUNT) {
            renderedQuestionsCount++
            true
        } else {
            // This runs on every refused section, so a form with eight questions reports three
            // times.
            logger.report(SponsoredSectionRendererException("The maximum number of questions is $MAX_QUESTION_COUNT"))
            false
        }
    }

    @VisibleForTesting
    internal fun renderCheckboxSection(): Boolean {
        // Works the same way as renderQuestionSection with a limit of three: the fourth checkbox
        // and every later one return false.
        return if (renderedCheckboxCount < MAX_CHECKBOX_COUNT) {
            renderedCheckboxCount++
            true
        } else {
            logger.report(SponsoredSectionRendererException("The maximum number of checkbox is $MAX_CHECKBOX_COUNT"))
            false
        }
    }

    /**
     * Clears both quotas together. Without it, a second layout handled by the same renderer starts
     * from the previous counts and may drop sections from its first question on.
     */
    internal fun resetRenderedCounter() {
        renderedCheckboxCount = 0
        renderedQuestionsCount = 0
    }

    /**
     * Success is a single object matched by equality, while Error carries data and is matched by
     * type.
     */
    fun renderResponseStyle(pubPelveViaResponse: PubPelveViaResponseModel): BrikkeSnackbar.Style {
        return when (pubPelveViaResponse) {
            is PubPelveViaResponseModel.Error -> BrikkeSnackbar.Style.ERROR
            PubPelveViaResponseModel.Success -> BrikkeSnackbar.Style.VALIDATION
        }
    }

    /**
     * A null response maps to the generic error message, the same text as GENERIC_ERROR.
     */
    @StringRes
    fun renderSendDataResponse(response: PubPelveViaResponseModel?): Int = response.toMessage()

    // region private tools
    @StringRes
    private fun PubPelveViaResponseModel?.toMessage(): Int = when (this) {
        is PubPelveViaResponseModel.Error -> toErrorMessage()
        PubPelveViaResponseModel.Success -> R.string.sponsoredcontentcore_data_sent_message
        null -> R.string.sponsoredcontentcore_generic_error_message
    }

    @StringRes
    private fun PubPelveViaResponseModel.Error.toErrorMessage(): Int = when (errorMessage) {
        SponsoredResponseErrorModel.INVALID_REQUEST_BODY -> R.string.sponsoredcontentcore_invalid_request_body_message
        SponsoredResponseErrorModel.INVALID_CAMPAIGN_ID -> R.string.sponsoredcontentcore_invalid_campaign_id_message
        SponsoredResponseErrorModel.INVALID_FIRST_NAME_FOR_USER_DATA -> R.string.sponsoredcontentcore_data_required_message
        SponsoredResponseErrorModel.INVALID_LAST_NAME_FOR_USER_DATA -> R.string.sponsoredcontentcore_data_required_message
        SponsoredResponseErrorModel.INVALID_USER_EMAIL_FOR_USER_DATA -> R.string.sponsoredcontentcore_invalid_user_email_message
        SponsoredResponseErrorModel.INVALID_PHONE_NUMBER_FOR_USER_DATA -> R.string.sponsoredcontentcore_data_required_message

        SponsoredResponseErrorModel.CAMPAIGN_ID_REQUIRED_FOR_USER_DATA -> R.string.sponsoredcontentcore_campaign_id_required_message
        SponsoredResponseErrorModel.USER_EMAIL_REQUIRED_FOR_USER_DATA -> R.string.sponsoredcontentcore_user_email_required_message
        SponsoredResponseErrorModel.DATA_REQUIRED_FOR_USER_DATA -> R.string.sponsoredcontentcore_data_required_message

        SponsoredResponseErrorModel.CAMPAIGN_NOT_FOUND -> R.string.sponsoredcontentcore_campaign_not_found_message
        SponsoredResponseErrorModel.CAMPAIGN_ID_NOT_FOUND -> R.string.sponsoredcontentcore_campaign_id_not_found_message

        SponsoredResponseErrorModel.USER_DATA_ALREADY_EXISTS -> R.string.sponsoredcontentcore_user_data_already_exist_message

        SponsoredResponseErrorModel.CAMPAIGN_HAS_ENDED -> R.string.sponsoredcontentcore_campaign_has_ended_message

        SponsoredResponseErrorModel.CAMPAIGN_NOT_STARTED -> R.string.sponsoredcontentcore_campaign_not_started_message

        // generic errors
        SponsoredResponseErrorModel.INTERNAL_SERVER_ERROR -> R.string.sponsoredcontentcore_internal_error_message
        SponsoredResponseErrorModel.GENERIC_ERROR -> R.string.sponsoredcontentcore_generic_error_message
    }
    // endregion

    private companion object {
        /**
         * These are the limits checked by renderQuestionSection and renderCheckboxSection. Raising
         * them lets more sections of the matching kinds show in one layout.
         */
        const val MAX_QUESTION_COUNT = 5
        const val MAX_CHECKBOX_COUNT = 3
    }

    class SponsoredSectionRendererException(message: String) : Exception(message)
}
