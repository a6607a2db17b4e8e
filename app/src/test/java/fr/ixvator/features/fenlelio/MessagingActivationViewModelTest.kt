/*
 * Drives MessagingActivationViewModel through its two-step activation flow with a fake repository
 * that returns a fixed grant result and a tracker that records only the next and activation
 * clicks. Work the view model posts runs when the Robolectric main looper is idled, and idleFor
 * also advances the looper's clock so delayed work fires. The first onNext moves to SecondStep,
 * and the second grants access and sets the activation state. The finish event arrives only after
 * the clock moves on. On failure, back steps to FirstStep and then finishes unactivated.
 */
package fr.ixvator.features.fenlelio

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.features.fenlelio.models.ActivationState
import fr.ixvator.features.fenlelio.models.Event
import fr.ixvator.features.fenlelio.models.StepState
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.tracking.contact.MessagingListingTracker
import fr.ixvator.repositories.messagingaccess.MessagingAccessRepository
import fr.ixvator.repositories.messagingaccess.entities.MessagingAccessError
import fr.ixvator.usecases.grantmessagingaccess.GrantMessagingAccessUseCase
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingActivationViewModelTest {

    /**
     * Tracked click labels in call order; JUnit builds a new test instance per test, so each test
     * starts with an empty list.
     */
    private val tracked = mutableListOf<String>()

    private val tracker = object : MessagingListingTracker {
        override fun trackListingDisplaySuccess() = Unit
        override fun trackConversationClick(adId: String?) = Unit
        override fun trackListingDisplayFail() = Unit
        override fun trackConversationBulkDelete() = Unit
        override fun trackConversationSingleDelete(adId: String?) = Unit
        override fun trackReOptInDisplay() = Unit
        override fun trackReOptInClose() = Unit
        override fun trackReOptInRedirect() = Unit
        override fun trackNewAdDepositClick() = Unit
        override fun trackProMessagingActivationDisplay() = Unit
        override fun trackProMessagingActivationDiscoverClick() = Unit
        override fun trackProMessagingActivationNextClick() {
            tracked += "next"
        }
        override fun trackProMessagingActivationClick() {
            tracked += "activate"
        }
        override fun trackPushNotificationPermissionDisplay() = Unit
        override fun trackPushNotificationPermissionAccept() = Unit
        override fun trackPushNotificationPermissionDecline() = Unit
    }

    /**
     * Each test picks the grant result; the real GrantMessagingAccessUseCase sits between the fake
     * repository and the view model.
     */
    private fun viewModel(grant: ResultOf<Unit, MessagingAccessError>) = MessagingActivationViewModel(
        SavedStateHandle(),
        GrantMessagingAccessUseCase(object : MessagingAccessRepository {
            override suspend fun grantAccess() = grant
        }),
        tracker,
    )

    @Test
    fun `the second next grants messaging access and closes as activated a moment later`() {
        val viewModel = viewModel(ResultOf.Success(Unit))

        viewModel.onNext()
        assertEquals(StepState.SecondStep, viewModel.stepState.value)
        assertFalse("activate" in tracked)

        viewModel.onNext()
        // Runs the work the second onNext posted to the main looper, including the grant call.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ActivationState.Activated, viewModel.activationState.value)
        assertTrue(viewModel.hasBeenActivated)
        assertTrue("activate" in tracked)
        // The state is already Activated, but the finish event has not been emitted yet.
        assertNull(viewModel.events.value)

        // 200 ms of simulated time is enough for the delayed Finish to be emitted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(Event.Finish(hasBeenActivated = true), viewModel.events.value)
    }

    @Test
    fun `a refused access shows an error and back steps out of the flow unactivated`() {
        val viewModel = viewModel(ResultOf.Failure(MessagingAccessError.Generic))

        viewModel.onNext()
        viewModel.onNext()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(ActivationState.Error, viewModel.activationState.value)
        // Even with the clock past that delay, a failed grant emits no Finish.
        assertNull(viewModel.events.value)

        viewModel.onBack()
        assertEquals(StepState.FirstStep, viewModel.stepState.value)
        viewModel.onBack()
        assertEquals(Event.Finish(hasBeenActivated = false), viewModel.events.value)
    }

    @Test
    fun `each next click is tracked once, as a next on the first step and as the activation on the second`() {
        val viewModel = viewModel(ResultOf.Success(Unit))

        viewModel.onNext()
        assertEquals(listOf("next"), tracked)

        viewModel.onNext()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Exactly two entries: the second next is tracked as the activation, not also as a next.
        assertEquals(listOf("next", "activate"), tracked)
    }
}
