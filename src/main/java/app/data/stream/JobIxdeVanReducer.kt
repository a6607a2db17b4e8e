/*
 * Folds job-application form events into a new FormState2, one event at a time, always returning a
 * copied state rather than changing the old one. Fetch and error events set or clear the job form
 * and the sending-error flag, answer events add or drop per-question validation errors, a
 * submitted answer replaces the matching item across all sections, and user details prefill the
 * name, email and phone text items.
 */
package app.data.stream

import app.form.QuestionId
import app.form.SingleAnswer
import app.form.TextFormItem
import jobapplication.AnswerError
import jobapplication.AnswerSuccess
import jobapplication.EmptyValue
import jobapplication.ErrorWithFallbackUrl
import jobapplication.FetchSuccess
import app.jobapplication.Failure
import jobapplication.FormState2
import jobapplication.RootType
import jobapplication.SubmitAnswerToQuestion
import app.jobapplication.Success
import jobapplication.UserInfo2
import jobapplication.ValidationError
import jobapplication.ValueHolder
import jobapplication.ValueType
import app.ui4.remapKeys

class JobIxdeVanReducer(
    private val receiver: ValueHolder
) {

    @Suppress("ReturnCount")
    suspend fun reduce(state: FormState2, event: RootType): FormState2 {
        val errors = state.validationErrors
        val jobForm = state.jobForm

        // ValueType returns the state unchanged; ValidationError and Success both go through
        // remapKeys, Success with an empty map.
        return when (event) {
            is ValidationError -> state.remapKeys(event.errors)

            is ErrorWithFallbackUrl -> state.copy(jobForm = null)

            is Failure -> state.copy(hadErrorSendingApplication = true)

            is ValueType -> state

            is EmptyValue -> {
                state.copy(hadErrorSendingApplication = false)
            }

            is FetchSuccess -> {
                state.copy(jobForm = event.jobForm)
            }

            is SubmitAnswerToQuestion -> {
                // With no form loaded this is null, so the state keeps a null form.
                val newForm = jobForm?.withSections(
                    sections = jobForm.sections.map { section ->
                        section.withItems(
                            items = section.items.map { item ->
                                when {
                                    // Items are matched by id; every item with that id, in any
                                    // section, is replaced by the submitted one.
                                    item.id == event.item.id -> event.item
                                    else -> item
                                }
                            }
                        )
                    }
                )
                state.copy(jobForm = newForm)
            }

            is Success -> state.remapKeys(emptyMap())

            is AnswerError -> {
                // Adding a pair for an id already present overwrites its earlier error, so each
                // question keeps at most one error.
                state.copy(
                    validationErrors = errors + (event.item.id to event.error)
                )
            }

            is AnswerSuccess -> {
                // Removing an id that has no error leaves the map unchanged.
                state.copy(
                    validationErrors = errors - event.item.id
                )
            }

            is UserInfo2 -> {
                val user = event.user
                jobForm?.let {
                    // Maps question ids to user values; the phone entry is the main international
                    // number, which may be null.
                    val userFields = mapOf(
                        QuestionId.QUESTION_ID_FIRST_NAME.id to user.firstName,
                        QuestionId.QUESTION_ID_LAST_NAME.id to user.lastName,
                        QuestionId.QUESTION_ID_EMAIL.id to user.email,
                        QuestionId.QUESTION_ID_PHONE.id to user.mainInternationalPhone?.number
                    )
                    val newForm = jobForm.withSections(
                        sections = jobForm.sections.map { section ->
                            section.withItems(
                                items = section.items.map { item ->
                                    when {
                                        // Only text items whose id maps to a non-null value are
                                        // prefilled, keeping the item's required flag; for example
                                        // a null email leaves the email item's current answer in
                                        // place.
                                        item is TextFormItem && userFields[item.id] != null -> item.withAnswer(
                                            SingleAnswer(
                                                required = item.answer.required,
                                                value = userFields[item.id] as String?
                                            )
                                        )

                                        else -> item
                                    }
                                }
                            )
                        }
                    )
                    state.copy(jobForm = newForm)
                } ?: state
            }
        }
    }
}
