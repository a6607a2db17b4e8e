/*
 * Drives IxdeVanStateMachine.reComputeState as a function from a state and an event to a new
 * state, chaining results from startingState. The form has two sections with one question each,
 * which shows that an answer replaces only the question with its id, inside its own section.
 * Validation errors are keyed by question id, so marking or clearing one leaves the others in
 * place.
 */
package fr.ixvator.features.jobdirectapply.ui.statemachine

import fr.ixvator.domains.jobdirectapply.model.JobForm
import fr.ixvator.domains.jobdirectapply.model.JobFormAnswer
import fr.ixvator.domains.jobdirectapply.model.JobFormFetchError
import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormSection
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import fr.ixvator.domains.jobdirectapply.model.TextFormat
import fr.ixvator.features.jobdirectapply.ui.statemachine.IxdeVanStateMachine.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IxdeVanStateMachineAnswerTest {
    private val machine = IxdeVanStateMachine()

    /**
     * The arguments are id, an empty label, a required single answer with the given value, no
     * parent, no expected parent values, any text format, a single-line presentation and no
     * maximum length.
     */
    private fun text(id: String, value: String?) = JobFormItem.Text(
        id, "", JobFormAnswer.Single(true, value), null, null,
        TextFormat.ANY, JobFormItem.Text.PresentationType.Line, null,
    )

    private val name = text("name", null)
    private val email = text("email", null)
    private val form = JobForm(
        "f",
        listOf(JobFormSection("identity", "", listOf(name)), JobFormSection("contact", "", listOf(email))),
        "1",
    )

    @Test
    fun `an answer replaces its question in its own section, and its validation marks or clears only that question`() {
        val loaded = machine.reComputeState(IxdeVanStateMachine.startingState, Event.FetchFormResult.FetchSuccess(form))
        // The answer is matched to its question by the id "email". Only the "contact" section
        // changes, and "identity" keeps its unanswered question.
        val answered = machine.reComputeState(loaded, Event.UserInput.SubmitAnswerToQuestion(text("email", "ana@")))
        assertEquals(
            JobForm(
                "f",
                listOf(JobFormSection("identity", "", listOf(name)), JobFormSection("contact", "", listOf(text("email", "ana@")))),
                "1",
            ),
            answered.jobForm,
        )

        // Starts from a state that already holds an error for "name", so the assertion shows that
        // the new error is added next to it and does not replace the map.
        val invalid = machine.reComputeState(
            answered.copy(validationErrors = mapOf("name" to JobFormValidationError.RequiredButEmpty)),
            Event.UserAnswerValidation.Error(email, JobFormValidationError.WrongEmailFormat("a@b.fr")),
        )
        assertEquals(
            mapOf("name" to JobFormValidationError.RequiredButEmpty, "email" to JobFormValidationError.WrongEmailFormat("a@b.fr")),
            invalid.validationErrors,
        )
        // AnswerSuccess removes the "email" entry alone.
        assertEquals(
            mapOf("name" to JobFormValidationError.RequiredButEmpty),
            machine.reComputeState(invalid, Event.UserAnswerValidation.AnswerSuccess(email)).validationErrors,
        )
    }

    @Test
    fun `an answer before the form is loaded is dropped, and a failed fetch clears the form`() {
        // Without a loaded form, the answer is dropped and no form is created.
        val early = machine.reComputeState(IxdeVanStateMachine.startingState, Event.UserInput.SubmitAnswerToQuestion(text("email", "x")))
        assertNull(early.jobForm)

        val loaded = machine.reComputeState(early, Event.FetchFormResult.FetchSuccess(form))
        // An error after a successful load sets jobForm back to null.
        assertNull(machine.reComputeState(loaded, Event.FetchFormResult.Error(null, JobFormFetchError.Network)).jobForm)
    }
}
