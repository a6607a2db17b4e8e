/*
 * Checks that ImpossibleUpdateViewModel switches between OS-deprecation and forced-update
 * behaviour on the "is_os_depreciation" saved-state flag. Two dagger Lazy providers append to
 * trackersBuilt when they build a tracker, which lets a test prove that only the matching tracker
 * is created. Configuration is a reflection proxy that answers only getStaticPagesUrl. The
 * description flows from the in-memory repository through the two use cases, and the tagger
 * records single-argument sends into sent.
 */
package fr.ixvator.features.inappupdate.ui.gotoweb

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.inappupdate.repository.DeprecationRepository
import fr.ixvator.libraries.inappupdate.repository.entity.AppDeprecation
import fr.ixvator.libraries.inappupdate.repository.entity.UpdateReason
import fr.ixvator.libraries.inappupdate.tracking.ForceUpdateTracker
import fr.ixvator.libraries.inappupdate.tracking.OsDeprecatedTracker
import fr.ixvator.libraries.inappupdate.usecases.DeprecationUseCase
import fr.ixvator.libraries.inappupdate.usecases.GetDeprecationReasonUseCase
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImpossibleUpdateViewModelTest {

    private val sent = mutableListOf<LegacyDomainTrackingTag>()
    /**
     * Receives "os" or "force" each time a Lazy's get runs. The SAM lambdas below do no caching,
     * so a second get on the same provider would append a second entry.
     */
    private val trackersBuilt = mutableListOf<String>()

    private val tagger = object : DomainTagger {
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
            sent += domainTrackingTag
        }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    private val repository = object : DeprecationRepository {
        // Both pages are set so a test can tell which one the view model chose. The OS-deprecation
        // path is expected to show textSecondPage.
        override suspend fun get() = Result.success(
            AppDeprecation(reasonsToUpdateTexts = UpdateReason(textFirstPage = "Mettez à jour", textSecondPage = "Continuez sur le site"))
        )
        override suspend fun local(ignoreCache: Boolean) = get()
        override suspend fun clear() = true
    }

    /**
     * Every Configuration method except getStaticPagesUrl returns null from the proxy handler. A
     * call to a method with a primitive return type would therefore throw a NullPointerException
     * when the null is unboxed.
     */
    private val configuration = Proxy.newProxyInstance(
        Configuration::class.java.classLoader,
        arrayOf(Configuration::class.java),
    ) { _, method, _ -> if (method.name == "getStaticPagesUrl") "https://static.example" else null } as Configuration

    /**
     * The flag key is added only for a non-null osDeprecation. A null value leaves the handle
     * empty, which the second test treats as the forced-update flow.
     */
    private fun viewModel(osDeprecation: Boolean?) = ImpossibleUpdateViewModel(
        SavedStateHandle(osDeprecation?.let { mapOf("is_os_depreciation" to it) } ?: emptyMap()),
        Lazy { trackersBuilt += "os"; OsDeprecatedTracker(tagger) },
        Lazy { trackersBuilt += "force"; ForceUpdateTracker(tagger) },
        configuration,
        GetDeprecationReasonUseCase(DeprecationUseCase(repository)),
    )

    @Test
    fun `the OS deprecation page shows the second-page reason, goes to the web site and lets the user back`() {
        val viewModel = viewModel(osDeprecation = true)
        val texts = mutableListOf<String>()
        viewModel.descriptionText.observeForever { texts += it }
        // Lets the description emission posted to the main looper run before texts is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // With the OS flag set, the view model shows the second-page text and not the first.
        assertEquals(listOf("Continuez sur le site"), texts)

        viewModel.onGoToWebClicked()
        // GoToWeb carries the URL that the configuration proxy returns for getStaticPagesUrl.
        assertEquals("https://static.example", (viewModel.navigationEvent.value as ImpossibleUpdateViewModel.NavigationEvent.GoToWeb).url)
        // Under OS deprecation, back is allowed and replaces the previous GoToWeb value with
        // GoBack.
        viewModel.onBackPressed()
        assertEquals(ImpossibleUpdateViewModel.NavigationEvent.GoBack, viewModel.navigationEvent.value)
        // Exactly one entry: only the OS tracker provider was ever asked for its tracker.
        assertEquals(listOf("os"), trackersBuilt)
        // The page load and the click.
        assertEquals(2, sent.size)
    }

    @Test
    fun `in the forced update flow back does nothing and the force-update tracker is used`() {
        val viewModel = viewModel(osDeprecation = null)
        // The flag is missing, so this is the forced-update flow.
        viewModel.onBackPressed()

        // No event is emitted on back in this flow. Only the force-update provider has been used.
        assertNull(viewModel.navigationEvent.value)
        assertEquals(listOf("force"), trackersBuilt)
    }
}
