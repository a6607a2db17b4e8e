package fr.ixvator.features.dallatra.emailselection

import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EmailSelectionEventHandlerTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    private fun handle(event: EmailSelectionState.Event): List<String> {
        val calls = mutableListOf<String>()
        EmailSelectionState.DEFAULT.copy(event = event, optIns = persistentListOf()).handleEmailSelectionEvent(
            onSuccess = { credentialId, requestId -> calls += "success $credentialId $requestId" },
            onError = { message -> calls += "error $message" },
            resources = resources,
            onFinished = { calls += "finished" },
        )
        return calls
    }

    @Test
    fun `a success hands on the credential and request ids, an error its message, and both finish the event`() {
        assertEquals(
            listOf("success credential-2 request-1", "finished"),
            handle(EmailSelectionState.Event.InitSuccess(requestId = "request-1", credentialId = "credential-2")),
        )
        assertEquals(
            listOf(
                "error " + resources.getString(fr.ixvator.features.dallatra.R.string.account_part_creation_too_many_request_error),
                "finished",
            ),
            handle(EmailSelectionState.Event.TooManyRequestsError),
        )
    }

    @Test
    fun `no event calls nothing, not even onFinished`() {
        assertEquals(emptyList<String>(), handle(EmailSelectionState.Event.None))
    }
}
