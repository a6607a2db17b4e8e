/*
 * Checks VehicleHistoryReportAccessFragment against a shared view model whose validation always
 * fails. The fragment is hosted by AbstractHistoryReportInternalViewTest's HostActivity, so the
 * view model it is given is the test's instance. The test ticks the accessibility checkbox, calls
 * validateHistoryReport on the view model directly, idles the main looper, then reads the recorded
 * display flag and the error text's visibility. No creation happens first, so only the visibility
 * choice and the error display are covered.
 */
package fr.ixvator.features.vehiclehistoryreport.internalviews

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportViewModel
import fr.ixvator.features.vehiclehistoryreport.tracking.TrackingData
import fr.ixvator.features.vehiclehistoryreport.tracking.VehicleHistoryReportTracker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.argus.api.NumberplateAttributesResponse
import fr.ixvator.repositories.argus.entities.FinitionVersionRequest
import fr.ixvator.repositories.argus.entities.FinitionVersionResponse
import fr.ixvator.repositories.argus.entities.HistoryReportResponse
import fr.ixvator.repositories.argus.entities.VehicleRelatedInfosReponse
import fr.ixvator.repositories.argus.entities.VehicleResponse
import fr.ixvator.repositories.argus.exception.HistoryReportException
import fr.ixvator.repositories.argus.exception.HistoryReportProException
import fr.ixvator.repositories.argus.exception.VehicleRelatedInfoException
import fr.ixvator.repositories.argus.repository.ArgusRepository
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.analytics.FirebaseAnalyticsConsent
import fr.ixvator.tracking.analytics.UserProperty
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import fr.ixvator.usecases.vehiclehistoryreport.VehicleHistoryReportUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VehicleHistoryReportAccessFragmentTest {

    /** Validation always fails, after noting whether the report was to be shown. */
    private class FailingArgus : ArgusRepository {
        /**
         * One entry per validation call, in call order.
         */
        val displays = mutableListOf<Boolean>()
        override suspend fun validateHistoryReport(listId: Long, display: Boolean): ResultOf<Unit, Throwable> {
            displays += display
            // The failure is returned as a value, not thrown, so the view model's failure branch
            // handles it.
            return ResultOf.Failure(IllegalStateException("503"))
        }
        override suspend fun createHistoryReport(listId: Long, numberplate: String, vin: String): ResultOf<HistoryReportResponse, HistoryReportException> = TODO()
        override suspend fun getFieldsValuesFromNumberplate(numberplate: String, userType: String, subcategoryId: Int): NumberplateAttributesResponse? = TODO()
        override suspend fun getFinitionVersion(finitionVersionRequest: FinitionVersionRequest): FinitionVersionResponse? = TODO()
        override suspend fun getVehicleRelatedInfos(aoid: String, brand: String?, model: String?, year: String): ResultOf<VehicleRelatedInfosReponse, VehicleRelatedInfoException> = TODO()
        override suspend fun createHistoryReport(numberplate: String, vin: String, mileage: String): ResultOf<HistoryReportResponse, HistoryReportException> = TODO()
        override suspend fun createHistoryReportForPro(listId: Long): ResultOf<HistoryReportResponse, HistoryReportProException> = TODO()
        override suspend fun requestForHistoryReport(listId: String): ResultOf<Unit, HistoryReportException> = TODO()
        override suspend fun updateVisibility(listId: String, display: Boolean): ResultOf<Unit, Throwable> = TODO()
        override suspend fun vehicleIdentification(numberplate: String): retrofit2.Response<VehicleResponse> = TODO()
    }

    /**
     * Accepts every tagging call and drops it.
     */
    private object NoTagger : DomainTagger {
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) = Unit
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    private object NoAnalytics : AnalyticsManager {
        override fun enableAnalyticsCollection(enable: Boolean) = Unit
        override fun setUserProperty(userProperty: UserProperty, value: String?) = Unit
        override fun setConsent(firebaseAnalyticsConsent: FirebaseAnalyticsConsent) = Unit
        override fun logEvent(name: String, data: Bundle?) = Unit
    }

    /**
     * Runs queued main-looper tasks after the test so none stay pending.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the access page hands on the visibility choice and shows a failed validation`() {
        val argus = FailingArgus()
        val viewModel = VehicleHistoryReportViewModel(
            VehicleHistoryReportUseCase(argus),
            SavedStateHandle(mapOf("LIST_ID" to 42L, "ORIGINAL_SECTION" to "deposit", "CATEGORY_ID" to "2", "SUBCATEGORY_ID" to "2")),
            object : VehicleHistoryReportTracker.Factory {
                override fun create(trackingData: TrackingData) = VehicleHistoryReportTracker(trackingData, NoTagger, NoAnalytics, true)
            },
        )
        // HostActivity answers every view model request with sharedViewModel, which is why it is
        // assigned before the fragment is added.
        val activity = Robolectric.buildActivity(AbstractHistoryReportInternalViewTest.HostActivity::class.java).setup().get()
        activity.sharedViewModel = viewModel
        val page = VehicleHistoryReportAccessFragment()
        // commitNow creates the fragment's view synchronously, so binding can be read right after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Before any validation the error text is hidden.
        assertFalse(page.binding.errorText.isVisible)

        // The true expected below shows that this click leaves the checkbox checked and that the
        // fragment forwards that state as the display flag.
        page.binding.accessibilityCheckbox.performClick()
        // Validation is called directly, not through a button, so the fragment is tested only as
        // an observer of the view model.
        viewModel.validateHistoryReport()
        // Runs the posted work so the validation result reaches the fragment's views before they
        // are checked.
        ShadowLooper.idleMainLooper()

        // Exactly one validation, carrying display true from the checkbox.
        assertEquals(listOf(true), argus.displays)
        // The fragment shows the error text once validation has failed.
        assertTrue(page.binding.errorText.isVisible)
    }
}
