/*
 * Builds ImmoPartCongratulationViewModel with an ad id in its saved state, a real tracker over a
 * recording DomainTagger and a user use case returning a fixed account. Construction alone sends
 * the page-load tag, and each button click replaces the single event the view model exposes.
 */
package fr.ixvator.features.immopartacquisition.ui.congratulation

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import fr.ixvator.features.immopartacquisition.tracking.ImmoPartAcquisitionTracker
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import fr.ixvator.usecases.immopartsimilarad.GetImmoPartUserUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImmoPartCongratulationViewModelTest {

    private val sent = mutableListOf<LegacyDomainTrackingTag>()

    private val tracker = ImmoPartAcquisitionTracker(object : DomainTagger {
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
            sent += domainTrackingTag
        }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    })

    @Test
    fun `the page load is tracked for the ad and user, and the buttons lead to that ad or to all ads`() {
        // The ad id is read from the saved state under the arg:ad_id key; the user use case is a
        // lambda returning a PART account with id u1.
        val viewModel = ImmoPartCongratulationViewModel(
            SavedStateHandle(mapOf("arg:ad_id" to "42")),
            tracker,
            GetImmoPartUserUseCase(GetUserUseCase { User(Account(userId = "u1", accountType = AccountType.PART)) }),
        )

        // single fails unless construction sent exactly one tag.
        val dataLayer = sent.single().toDataLayer()
        assertEquals("3", dataLayer["step_number"])
        // The ad id and user id must appear among the values; the message prints the whole data
        // layer on failure.
        assertTrue(dataLayer.toString(), dataLayer.values.containsAll(listOf("42", "u1")))

        viewModel.onGoToMyCurrentAdButtonClicked()
        // The event carries the ad id taken from the saved state.
        assertEquals(ImmoPartCongratulationViewModel.Event.GoToMyCurrentAd("42"), viewModel.event.value)
        viewModel.onGoToMyAdsButtonClicked()
        assertEquals(ImmoPartCongratulationViewModel.Event.GoToMyAds, viewModel.event.value)
    }
}
