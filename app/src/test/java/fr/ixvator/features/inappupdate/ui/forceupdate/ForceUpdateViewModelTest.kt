/*
 * Checks that ForceUpdateViewModel loads its description through GetDeprecationReasonUseCase and
 * DeprecationUseCase from an in-memory repository, and that its update buttons pick a navigation
 * event from the saved-state flag. Every view model gets a ForceUpdateTracker around a
 * DomainTagger that records single-argument sends into sent, so the size of sent counts tracked
 * events. The description is delivered through the main looper, so the Robolectric looper must be
 * idled before asserting on it.
 */
package fr.ixvator.features.inappupdate.ui.forceupdate

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.libraries.inappupdate.repository.DeprecationRepository
import fr.ixvator.libraries.inappupdate.repository.entity.AppDeprecation
import fr.ixvator.libraries.inappupdate.repository.entity.UpdateReason
import fr.ixvator.libraries.inappupdate.tracking.ForceUpdateTracker
import fr.ixvator.libraries.inappupdate.usecases.DeprecationUseCase
import fr.ixvator.libraries.inappupdate.usecases.GetDeprecationReasonUseCase
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForceUpdateViewModelTest {

    /**
     * Shared by every view model built in one test. JUnit 4 creates a new test instance per test
     * method, so each test starts with an empty list.
     */
    private val sent = mutableListOf<LegacyDomainTrackingTag>()

    private val tagger = object : DomainTagger {
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        // Only this overload records. The overload taking a requestId discards its tag, so a tag
        // sent that way would not be counted.
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
            sent += domainTrackingTag
        }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    private val repository = object : DeprecationRepository {
        // Only textFirstPage is set. Because local returns the same result, the use case yields
        // this text whichever repository method it calls.
        override suspend fun get() = Result.success(AppDeprecation(reasonsToUpdateTexts = UpdateReason(textFirstPage = "Cette version n'est plus suivie")))
        override suspend fun local(ignoreCache: Boolean) = get()
        override suspend fun clear() = true
    }

    /**
     * The "should_update_from_store" key is added only when fromStore is non-null. Null gives an
     * empty handle, and the second test expects that to route the same way as false.
     */
    private fun viewModel(fromStore: Boolean?) = ForceUpdateViewModel(
        SavedStateHandle(fromStore?.let { mapOf("should_update_from_store" to it) } ?: emptyMap()),
        ForceUpdateTracker(tagger),
        GetDeprecationReasonUseCase(DeprecationUseCase(repository)),
    )

    @Test
    fun `the page shows the update reason and its load is tracked`() {
        val viewModel = viewModel(fromStore = null)
        val texts = mutableListOf<String>()
        viewModel.descriptionText.observeForever { texts += it }
        // Runs the queued main-looper work so that descriptionText has emitted before the
        // assertion reads texts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Cette version n'est plus suivie"), texts)
        // The single tag is the page load. No click has happened yet.
        assertEquals(1, sent.size)
    }

    @Test
    fun `update goes to the store only when asked, to the in-app update otherwise, and each click is tracked`() {
        // Each viewModel call builds a new instance, and navigationEvent.value is read without
        // idling, so the event must be set synchronously by the click. With fromStore true the
        // result is ToPlayStore, while false and a missing flag both give ToInAppUpdate. The
        // impossible-update click, tried here with the flag true, gives ToImpossibleUpdate.
        assertEquals(ForceUpdateViewModel.NavigationEvent.ToPlayStore, viewModel(fromStore = true).run { onUpdateClicked(); navigationEvent.value })
        assertEquals(ForceUpdateViewModel.NavigationEvent.ToInAppUpdate, viewModel(fromStore = false).run { onUpdateClicked(); navigationEvent.value })
        assertEquals(ForceUpdateViewModel.NavigationEvent.ToInAppUpdate, viewModel(fromStore = null).run { onUpdateClicked(); navigationEvent.value })
        assertEquals(ForceUpdateViewModel.NavigationEvent.ToImpossibleUpdate, viewModel(fromStore = true).run { onUpdateImpossibleClicked(); navigationEvent.value })
        // One page load and one click for each of the four screens.
        assertEquals(8, sent.size)
    }
}
