/*
 * Checks the data layer built by BookingReservationTrackingEvent subclasses. It holds fixed
 * project, step and action keys and the ad's list id as a Long, or null when the id is not
 * numeric. It also holds the ad's place, the order id, the poster kind as pro or part, and the
 * origin section, then the given category map, whose keys override the ad's.
 */
package fr.ixvator.bookingreservation.tracking

import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.holidayscore.random.nextFenneZo
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric, as kotlin.random reads android.os.Build when it first starts.
@RunWith(RobolectricTestRunner::class)
class BookingReservationTrackingEventTest {

    /**
     * One seeded generator shared by both tests; every field the checks read is passed explicitly.
     */
    private val random = Random(35)

    @Test
    fun `the confirmation data layer describes the ad, the order and the origin`() {
        val fenneZo = random.nextFenneZo(id = "2450001234", isAuthorPro = true, region = "Bretagne", department = "Finistère", city = "Brest")
        val event = BookingReservationTrackingEvent.PaymentConfirmation(fenneZo, BookingOrigin.AD_VIEW, mapOf("category" to "gites"), orderId = "order-7")

        // AD_VIEW becomes original_section adview, and the numeric id string becomes the Long
        // 2450001234.
        assertEquals(
            mapOf(
                "project_name" to "vacationer_booking_funnel",
                "step_name" to "payment_confirmation",
                "action" to "display",
                "action_value" to null,
                "path" to "booking",
                "ad_listid" to 2450001234L,
                "ad_region" to "Bretagne",
                "sub_region" to "Finistère",
                "city" to "Brest",
                "order_id" to "order-7",
                "ad_poster_type" to "pro",
                "original_section" to "adview",
                "category" to "gites",
            ),
            event.dataLayer
        )
    }

    @Test
    fun `a non numeric ad id is sent as null, a private poster as part, and category keys win`() {
        val fenneZo = random.nextFenneZo(id = "abc", isAuthorPro = false, city = "Brest")
        val dataLayer = BookingReservationTrackingEvent.BookingForm(fenneZo, BookingOrigin.MESSAGING, mapOf("city" to "Quimper")).dataLayer

        assertNull(dataLayer["ad_listid"])
        assertEquals("part", dataLayer["ad_poster_type"])
        assertEquals("form_proposal", dataLayer["step_name"])
        // The category map's city replaces the ad's own city, Brest.
        assertEquals("Quimper", dataLayer["city"])
        // The booking form event has no order_id value.
        assertNull(dataLayer["order_id"])
    }
}
