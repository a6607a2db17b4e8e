/*
 * Drives IxdeVanStateMachine.reComputeState with single events and checks two fields of the
 * returned state: the validation error map and the submission error flag. Each test starts from
 * IxdeVanStateMachine.startingState and feeds an error event. It then feeds the matching success
 * event to the failed state, so the success has to see the state the error produced.
 */
package fr.ixvator.features.jobdirectapply.ui.statemachine

import fr.ixvator.domains.jobdirectapply.model.JobForm
import fr.ixvator.domains.jobdirectapply.model.JobFormAnswer
import fr.ixvator.domains.jobdirectapply.model.JobFormApplicationError
import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormSection
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import fr.ixvator.domains.jobdirectapply.model.TextFormat
import fr.ixvator.features.jobdirectapply.ui.statemachine.IxdeVanStateMachine.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IxdeVanStateMachineTest {
    private val machine = IxdeVanStateMachine()
    /**
     * A one-item text form whose item id is "q1". The state is expected to store validation errors
     * under that id.
     */
    private val item = JobFormItem.Text(
        "q1", "", JobFormAnswer.Single(true, null), null, null,
        TextFormat.ANY, JobFormItem.Text.PresentationType.Line, null,
    )
    private val form = JobForm("f", listOf(JobFormSection("s", "", listOf(item))), "1")

    @Test
    fun `validation errors are kept by item id and a successful validation clears them`() {
        val failed = machine.reComputeState(
            IxdeVanStateMachine.startingState,
            Event.FormValidationResult.Error(form, mapOf(item to JobFormValidationError.RequiredButEmpty)),
        )
        // Errors go in keyed by the item object but come back keyed by its id string.
        assertEquals(mapOf("q1" to JobFormValidationError.RequiredButEmpty), failed.validationErrors)
        assertTrue(machine.reComputeState(failed, Event.FormValidationResult.Success(form)).validationErrors.isEmpty())
    }

    @Test
    fun `the submission error flag follows the last submission result`() {
        val failed = machine.reComputeState(
            IxdeVanStateMachine.startingState,
            Event.SubmitApplicationResult.Error(JobFormApplicationError.Network),
        )
        assertTrue(failed.hadErrorSendingApplication)
        assertFalse(machine.reComputeState(failed, Event.SubmitApplicationResult.Success).hadErrorSendingApplication)
    }
}
