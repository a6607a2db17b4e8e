/*
 * Turns each form event into a new, immutable form state. reComputeState takes the current
 * FormState and an Event and returns a copy built by the top-level extension functions above it.
 * Each branch either replaces the loaded form, rewrites the validation error map keyed by item id,
 * swaps one answered item into its sections, or records whether submission failed. Events that
 * only drive navigation (start, go back, open a URL, submit) return the same state instance.
 * startingState supplies the empty state to begin from.
 */
package fr.ixvator.features.jobdirectapply.ui.statemachine

import fr.ixvator.domains.jobdirectapply.model.JobForm
import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormSection
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import fr.ixvator.features.jobdirectapply.ui.statemachine.IxdeVanStateMachine.FormState
import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.domains.jobdirectapply.model.JobFormApplicationError
import fr.ixvator.domains.jobdirectapply.model.JobFormFetchError
import javax.inject.Inject

/**
 * Replaces the whole error map and keys it by item id instead of by item. For example, {item with
 * id "q1" -> e} becomes {"q1" -> e}. If two items share an id, the later entry in iteration order
 * wins.
 */
internal fun FormState.setValidationErrors(
    errors: Map<JobFormItem, JobFormValidationError>
) = copy(
    validationErrors = errors.map { it.key.id to it.value }.toMap()
)

/**
 * Adds or overwrites the error for this one item id and keeps the errors of all other items.
 */
internal fun FormState.setItemAnswerInvalid(item: JobFormItem, error: JobFormValidationError) =
    copy(validationErrors = validationErrors + (item.id to error))

/**
 * Removes only this item's error, and does nothing if the item had none.
 */
internal fun FormState.setItemAnswerValid(item: JobFormItem) =
    copy(validationErrors = validationErrors - item.id)

/**
 * When no form is loaded, jobForm stays null and the answer is dropped.
 */
internal fun FormState.updateItemAnswer(item: JobFormItem) = copy(jobForm = jobForm?.updateItemAnswer(item))

internal fun JobForm.updateItemAnswer(item: JobFormItem) =
    copy(sections = sections.updateItemAnswer(item))

/**
 * Every section is rewritten, so an item id that appears in several sections is replaced in each
 * of them.
 */
internal fun List<JobFormSection>.updateItemAnswer(item: JobFormItem) = map { section ->
    section.updateItemAnswer(item)
}

internal fun JobFormSection.updateItemAnswer(item: JobFormItem) = copy(
    items = items.replaceQuestion(item)
)

/**
 * Matches by id rather than by equality, so the incoming item, with its new answer, takes the old
 * item's place. Order is kept, and the list content is unchanged when no id matches.
 */
internal fun List<JobFormItem>.replaceQuestion(item: JobFormItem) = map { item2 ->
    if (item2.id == item.id) item else item2
}

/**
 * Only the flag changes; the form and the validation errors are kept.
 */
internal fun FormState.setApplicationSubmissionResult(isError: Boolean) = copy(
    hadErrorSendingApplication = isError
)

@StabilityInferred(parameters = 1)
class IxdeVanStateMachine @Inject constructor() {

    // Pure function: it reads only its arguments and returns a new or unchanged state, so it can
    // be tested without Android.
    fun reComputeState(state: FormState, event: Event): FormState {
        // The when has no else branch and covers the sealed Event hierarchy, so adding an Event
        // subtype fails to compile until it is handled here.
        return when (event) {
            /**
             * Fetch form events
             */
            is Event.FetchFormResult.Error -> {
                // [FormState.jobForm] is reset to null.
                state.copy(
                    jobForm = null,
                )
            }

            is Event.FetchFormResult.FetchSuccess -> {
                // Swaps in the new form wholesale, while the existing validation errors and
                // submission flag are kept.
                state.copy(
                    jobForm = event.jobForm,
                )
            }

            /**
             * Form validation events
             */
            is Event.FormValidationResult.Error -> {
                // The whole map is replaced, so per-answer errors missing from event.errors are
                // discarded.
                state.setValidationErrors(
                    errors = event.errors,
                )
            }

            is Event.FormValidationResult.Success -> {
                // A passing full validation clears every stored error.
                state.setValidationErrors(
                    errors = emptyMap(),
                )
            }

            /**
             * Answer validation event
             */
            is Event.UserAnswerValidation.Error -> {
                state.setItemAnswerInvalid(
                    item = event.item,
                    error = event.error,
                )
            }

            is Event.UserAnswerValidation.AnswerSuccess -> {
                state.setItemAnswerValid(item = event.item)
            }

            /**
             * User interaction events
             */
            is Event.UserInput.SubmitAnswerToQuestion -> {
                // Stores only the answer; the item's validation error is left as it was. A
                // UserAnswerValidation event is what sets or clears it.
                state.updateItemAnswer(item = event.item)
            }

            is Event.UserInput.GoBack -> state

            is Event.UserInput.GoToUrl -> state

            is Event.UserInput.Start -> state

            is Event.UserInput.SubmitApplication -> state

            /**
             * Form submission events
             */
            is Event.SubmitApplicationResult.Error -> {
                // Both submission outcomes only touch hadErrorSendingApplication; the error case
                // itself is used for navigation, not stored.
                state.setApplicationSubmissionResult(isError = true)
            }

            is Event.SubmitApplicationResult.Success -> {
                state.setApplicationSubmissionResult(isError = false)
            }
        }
    }

    /**
     * Data class that defines the current state of the job direct apply form.
     *
     * @property [jobForm]                              The [JobForm] returned from the API (in case the user can
     *                                                  apply directly).
     * @property [validationErrors]                     [Map<String, JobFormValidationError>] of [JobFormItem.uuid] to [JobFormValidationError].
     *                                                  Used to store the list of validation errors (in case some validations failed).
     * @property [hadErrorSendingApplication]           Boolean that defines if we encountered an error when trying to submit the
     *                                                  application.
     */
    data class FormState(
        val jobForm: JobForm?,
        val validationErrors: Map<String, JobFormValidationError> = emptyMap(),
        val hadErrorSendingApplication: Boolean,
    )

    // Inputs to reComputeState; they are grouped by their source: fetch, full validation,
    // submission, per-answer validation and user input.
    sealed class Event {
        sealed class FetchFormResult : Event() {
            data class FetchSuccess(val jobForm: JobForm) : FetchFormResult()
            data class Error(
                val fallbackUrl: String?,
                val errorCase: JobFormFetchError,
            ) : FetchFormResult()
        }

        sealed class FormValidationResult : Event() {
            /**
             * Carried by both outcomes, but reComputeState does not read it.
             */
            abstract val jobForm: JobForm
            data class Success(override val jobForm: JobForm) : FormValidationResult()
            data class Error(
                override val jobForm: JobForm,
                val errors: Map<JobFormItem, JobFormValidationError>,
            ) : FormValidationResult()
        }

        sealed class SubmitApplicationResult : Event() {
            object Success : SubmitApplicationResult()
            data class Error(
                val errorCase: JobFormApplicationError,
            ) : SubmitApplicationResult()
        }

        sealed class UserAnswerValidation : Event() {
            abstract val item: JobFormItem

            data class AnswerSuccess(override val item: JobFormItem) : UserAnswerValidation()
            data class Error(
                override val item: JobFormItem,
                val error: JobFormValidationError,
            ) : UserAnswerValidation()
        }

        sealed class UserInput : Event() {
            object Start : UserInput()
            data class SubmitAnswerToQuestion(
                val item: JobFormItem,
            ) : UserInput()
            data class SubmitApplication(val jobForm: JobForm) : UserInput()
            object GoBack : UserInput()
            data class GoToUrl(val url: String) : UserInput()
        }

        /**
         * Being a fun interface, it can be supplied as a lambda that receives every event.
         */
        fun interface Handler {
            fun handle(event: Event)
        }
    }

    companion object {
        /**
         * A getter, so each access builds a fresh FormState; being a data class, each copy still
         * compares equal to the others.
         */
        val startingState: FormState
            get() = FormState(
                jobForm = null,
                validationErrors = emptyMap(),
                hadErrorSendingApplication = false,
            )
    }
}
