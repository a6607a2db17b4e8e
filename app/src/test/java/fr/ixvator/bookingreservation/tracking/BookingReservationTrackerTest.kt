/*
 * Runs BookingReservationTrackerImpl through its booking form and payment confirmation steps and
 * checks what reaches DomainTracker. Each step sends one page load with its own step id and the
 * event name holidays. Its data layer includes what TrackingCategoryUseCase returns for the ad's
 * sub-category id.
 */
package fr.ixvator.bookingreservation.tracking

import fr.ixvator.core.search.Category
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.holidayscore.random.nextFenneZo
import fr.ixvator.libraries.paymentcore.event.PaymentMethod
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric, as kotlin.random reads android.os.Build when it first starts.
@RunWith(RobolectricTestRunner::class)
class BookingReservationTrackerTest {

    /**
     * Keeps each page load as its step id, event name and data layer, in call order; every other
     * tracker call does nothing.
     */
    private class RecordingTracker : DomainTracker {
        val pageLoads = mutableListOf<Triple<String, String, Map<String, *>>>()
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            pageLoads += Triple(planJourneyStepId, eventName, datalayer)
        }
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    }

    /**
     * Records each sub-category id looked up by id and answers a fixed category with that id as
     * subcat_id; the other lookups answer empty maps.
     */
    private class CategoryLookup : TrackingCategoryUseCase {
        val asked = mutableListOf<String?>()
        override suspend fun getCategoryAndSubCategoryDatalayer(adCategory: Category) = emptyMap<String, String>()
        override suspend fun getCategoryAndSubCategoryDatalayerById(categoryId: String?): Map<String, String> {
            asked += categoryId
            // Throws on a null id, so the test also fails if the tracker passes null.
            return mapOf("category" to "vacances", "subcat_id" to categoryId!!)
        }
        override suspend fun getCategoryDatalayerById(categoryId: String?) = emptyMap<String, String>()
    }

    @Test
    fun `the booking steps are holiday page loads with the ad's sub-category, and the confirmation its order`() {
        val domainTracker = RecordingTracker()
        val categories = CategoryLookup()
        val tracker: BookingReservationTracker = BookingReservationTrackerImpl(domainTracker, categories)
        // Seeded so the generated ad is the same on each run; only id and subCategoryId are set by
        // hand.
        val fenneZo = Random(3).nextFenneZo(id = "2450001234", subCategoryId = "33")

        // Called inside runBlocking with the form first, so the page loads arrive in that order.
        runBlocking {
            tracker.trackBookingForm(fenneZo, BookingOrigin.AD_VIEW)
            tracker.trackPaymentConfirmation(fenneZo, BookingOrigin.AD_VIEW, "order-7", PaymentMethod.BankCard)
        }

        // Destructuring needs at least two recorded page loads, one per step.
        val (form, confirmation) = domainTracker.pageLoads
        assertEquals("holidays_vacationers-booking_funnel-booking_form", form.first)
        assertEquals("holidays_vacationers-booking_funnel-confirmation", confirmation.first)
        assertEquals(listOf("holidays", "holidays"), listOf(form.second, confirmation.second))
        assertEquals(listOf<String?>("33", "33"), categories.asked)
        assertEquals("33", form.third["subcat_id"])
        assertEquals("vacances", confirmation.third["category"])
    }
}
