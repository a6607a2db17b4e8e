/*
 * Drives VehicleHistoryReportViewModel through a real VehicleHistoryReportUseCase over a fake
 * ArgusRepository that returns a fixed creation result and records the arguments of creation and
 * validation. Tracking runs through a real tracker whose tagger and analytics do nothing. The
 * tests follow the flow the view model exposes: valid inputs enable the next button, the first
 * next click creates the report and moves from CREATION to ACCESS, and the second click validates
 * the chosen visibility. They also check how each creation failure maps to a state and which link
 * the report button opens.
 */
package fr.ixvator.features.vehiclehistoryreport

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportViewModel.CreationHistoryReportState
import fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportViewModel.NextButtonState
import fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportViewModel.Page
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class VehicleHistoryReportViewModelTest {

    /**
     * created is returned for every creation call; sent and validated keep the arguments of the
     * latest call and stay null until one happens.
     */
    private class FakeArgus(
        val created: ResultOf<HistoryReportResponse, HistoryReportException>,
    ) : ArgusRepository {
        var sent: Triple<Long, String, String>? = null
        var validated: Pair<Long, Boolean>? = null
        override suspend fun createHistoryReport(listId: Long, numberplate: String, vin: String) =
            created.also { sent = Triple(listId, numberplate, vin) }
        override suspend fun validateHistoryReport(listId: Long, display: Boolean): ResultOf<Unit, Throwable> =
            ResultOf.Success(Unit).also { validated = listId to display }
        override suspend fun getFieldsValuesFromNumberplate(numberplate: String, userType: String, subcategoryId: Int): NumberplateAttributesResponse? = TODO()
        override suspend fun getFinitionVersion(finitionVersionRequest: FinitionVersionRequest): FinitionVersionResponse? = TODO()
        override suspend fun getVehicleRelatedInfos(aoid: String, brand: String?, model: String?, year: String): ResultOf<VehicleRelatedInfosReponse, VehicleRelatedInfoException> = TODO()
        override suspend fun createHistoryReport(numberplate: String, vin: String, mileage: String): ResultOf<HistoryReportResponse, HistoryReportException> = TODO()
        override suspend fun createHistoryReportForPro(listId: Long): ResultOf<HistoryReportResponse, HistoryReportProException> = TODO()
        override suspend fun requestForHistoryReport(listId: String): ResultOf<Unit, HistoryReportException> = TODO()
        override suspend fun updateVisibility(listId: String, display: Boolean): ResultOf<Unit, Throwable> = TODO()
        override suspend fun vehicleIdentification(numberplate: String): Response<VehicleResponse> = TODO()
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
     * Each test gets the same saved state, and LIST_ID 42L is the listId the repository is
     * expected to receive.
     */
    private fun viewModel(argus: ArgusRepository) = VehicleHistoryReportViewModel(
        VehicleHistoryReportUseCase(argus),
        SavedStateHandle(
            mapOf("LIST_ID" to 42L, "ORIGINAL_SECTION" to "deposit", "CATEGORY_ID" to "2", "SUBCATEGORY_ID" to "2")
        ),
        object : VehicleHistoryReportTracker.Factory {
            // A real tracker over no-op sinks, so tracking code runs without sending anything.
            override fun create(trackingData: TrackingData) =
                VehicleHistoryReportTracker(trackingData, NoTagger, NoAnalytics, true)
        },
    )

    @Test
    fun `a valid vin and plate create the report, then the next click validates its visibility`() {
        val argus = FakeArgus(ResultOf.Success(HistoryReportResponse("pub", "priv", "ref")))
        val vm = viewModel(argus)

        // The first argument is the VIN and the second the plate; "12a" differs from the accepted
        // "123" only by a letter and leaves the button disabled.
        vm.onCreationInformationChanged("12a", "AB-123-CD")
        assertEquals(NextButtonState.DISABLE, vm.nextButtonLiveData.value)
        vm.onCreationInformationChanged("123", "AB-123-CD")
        assertEquals(NextButtonState.ENABLE, vm.nextButtonLiveData.value)

        // The fake returns without suspending, and the assertions right after the click rely on
        // creation having finished within it.
        vm.onNextButtonClick()
        // The repository takes plate before VIN, the reverse of the order
        // onCreationInformationChanged receives them.
        assertEquals(Triple(42L, "AB-123-CD", "123"), argus.sent)
        assertEquals(Page.ACCESS, vm.pageLiveData.value)

        // The false passed here is expected to reach the repository as the display flag.
        vm.onReportAccessibilityChanged(false)
        vm.onNextButtonClick()
        assertEquals(42L to false, argus.validated)
    }

    @Test
    fun `a failed creation shows the error of its field, an existing report a technical error`() {
        // IncorrectVin maps to VinCodeError, VehicleNotFound to NumberPlateError and
        // ReportAlreadyExists to TechnicalError; each pair uses a fresh view model.
        listOf(
            HistoryReportException.IncorrectVin to CreationHistoryReportState.VinCodeError,
            HistoryReportException.VehicleNotFound to CreationHistoryReportState.NumberPlateError,
            HistoryReportException.ReportAlreadyExists to CreationHistoryReportState.TechnicalError,
        ).forEach { (failure, state) ->
            val vm = viewModel(FakeArgus(ResultOf.Failure(failure)))
            vm.onCreationInformationChanged("123", "AB-123-CD")
            vm.onNextButtonClick()
            assertEquals(state, vm.creationHistoryReportState.value)
            // After any failed creation the flow stays on CREATION and the button is enabled
            // again, so the user can retry.
            assertEquals(Page.CREATION, vm.pageLiveData.value)
            assertEquals(NextButtonState.ENABLE, vm.nextButtonLiveData.value)
        }
    }

    @Test
    fun `the report button opens the private link of the created report`() {
        val vm = viewModel(FakeArgus(ResultOf.Success(HistoryReportResponse("pub", "priv", "ref"))))
        vm.onCreationInformationChanged("123", "AB-123-CD")
        vm.onNextButtonClick()

        vm.onShowHistoryReportButtonClicked()
        // "priv" is the second field of HistoryReportResponse, so the button opens that field and
        // not the first.
        assertEquals("priv", vm.openUrlEvent.value)
    }
}
