/*
 * Checks that the learn-more view model tracks its page display on creation and the logout on
 * demand. Both are tracked under the section of the caller found in its saved-state arguments, and
 * with no arguments the section falls back to other. The tracker records each call as a text entry
 * that carries the section value.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.libraries.verifiedphonenumberusageleanrmoretracking.OriginalSection
import fr.ixvator.libraries.verifiedphonenumberusageleanrmoretracking.VerifiedPhoneNumberUsageLearnMoreTracking
import org.junit.Assert.assertEquals
import org.junit.Test

class VerifiedPhoneNumberUsageLearnMoreViewModelTest {

    private val events = mutableListOf<String>()

    private val tracker = object : VerifiedPhoneNumberUsageLearnMoreTracking {
        override fun trackLogout(originalSection: OriginalSection) {
            events += "logout:${originalSection.value}"
        }

        override fun trackPageAppeared(originalSection: OriginalSection) {
            events += "page:${originalSection.value}"
        }
    }

    @Test
    fun `the page and the logout are tracked for the section that opened the screen`() {
        val args = VerifiedPhoneNumberUsageLearnMoreArgs(canUserLogout = true, OriginalCaller.Messaging, secureLoginCookie = null)
        val viewModel = VerifiedPhoneNumberUsageLearnMoreViewModel(SavedStateHandle(mapOf(ARGS_BUNDLE_KEY to args)), tracker)

        viewModel.onLogout()

        assertEquals(listOf("page:messaging", "logout:messaging"), events)
        // With these arguments, the state holds four entries.
        assertEquals(4, viewModel.learnMoreState.value.size)
    }

    @Test
    fun `without arguments the screen is tracked as opened from another section`() {
        // Construction alone tracks the page.
        VerifiedPhoneNumberUsageLearnMoreViewModel(SavedStateHandle(), tracker)

        assertEquals(listOf("page:other"), events)
    }
}
