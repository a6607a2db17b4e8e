/*
 * Drives the contact form presenter through a view that logs each callback as a string, so the
 * order of clear, error and loading calls can be checked as one list, along with the error status
 * kept in the presenter's state.
 */
package fr.ixvator.feature.p2p.ui.issues.form

import org.junit.Assert.assertEquals
import org.junit.Test

class P2PIssuesContactLbcFormPresenterTest {

    private class RecordingView : P2PIssuesContactLbcFormContract.View {
        val events = mutableListOf<String>()
        override fun displayError(errorStatus: Int) { events += "error $errorStatus" }
        override fun clearErrors() { events += "clear" }
        override fun displaySubmitLoading() { events += "loading" }
    }

    @Test
    fun `submit needs a reason then the checked disclaimer before it loads`() {
        val view = RecordingView()
        val presenter = P2PIssuesContactLbcFormPresenter()
        // Binding with a null state logs nothing, so the recorded list starts with the first
        // submit.
        presenter.bind(view, null)

        // Each submit clears first, then reports the first rule not met: error 1 with no reason,
        // error 2 with a reason but the disclaimer unchecked, and loading once both hold, which
        // leaves the state at NO_ERROR.
        presenter.submitIssue()
        presenter.selectReason(1)
        presenter.submitIssue()
        presenter.setMandatoryCheckStatus(true)
        presenter.submitIssue()

        assertEquals(
            listOf("clear", "error 1", "clear", "error 2", "clear", "loading"),
            view.events
        )
        assertEquals(P2PIssuesContactLbcFormContract.NO_ERROR, presenter.state.errorStatus)
    }

    @Test
    fun `a saved error is shown again when the form is bound back, and kept in the next state`() {
        val view = RecordingView()
        val presenter = P2PIssuesContactLbcFormPresenter()

        // A saved state of 2 is replayed as error 2 with no clear before it, and stays as the
        // presenter's state.
        presenter.bind(view, P2PIssuesContactLbcFormPresenter.P2PContactFormState(2))

        assertEquals(listOf("error 2"), view.events)
        assertEquals(2, presenter.state.errorStatus)
    }
}
