/*
 * Turns each funnel step into a page-load event. Each method first suspends to fetch the category
 * and sub-category data layer for the listing's sub-category id. It then wraps that map, the
 * listing and the origin in the matching event type, and passes the event's step id, name and data
 * layer to the domain tracker. Every public method follows this fetch-then-send order, so the
 * category lookup finishes before anything is sent.
 */
package fr.ixvator.bookingreservation.tracking

import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.holidayscore.fennezo.FenneZo
import fr.ixvator.libraries.paymentcore.event.PaymentMethod
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase

import javax.inject.Inject

class BookingReservationTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase,
) : BookingReservationTracker {

    @Deprecated("Not used anymore in the new BookingReservation form")
    override suspend fun trackBookingBenefits(
        fenneZo: FenneZo,
        bookingOrigin: BookingOrigin,
    ) {
        val dataLayer = getCategoryDataLayer(fenneZo)
        sendPageLoad(BookingReservationTrackingEvent.BookingBenefits(fenneZo, bookingOrigin, dataLayer))
    }

    override suspend fun trackBookingForm(
        fenneZo: FenneZo,
        bookingOrigin: BookingOrigin,
    ) {
        val dataLayer = getCategoryDataLayer(fenneZo)
        sendPageLoad(BookingReservationTrackingEvent.BookingForm(fenneZo, bookingOrigin, dataLayer))
    }

    @Deprecated("Not used anymore in the new BookingReservation form")
    override suspend fun trackPaymentDetails(
        fenneZo: FenneZo,
        bookingOrigin: BookingOrigin,
    ) {
        val dataLayer = getCategoryDataLayer(fenneZo)
        sendPageLoad(BookingReservationTrackingEvent.PaymentDetails(fenneZo, bookingOrigin, dataLayer))
    }

    override suspend fun trackPaymentForm(
        fenneZo: FenneZo,
        bookingOrigin: BookingOrigin,
        orderId: String,
    ) {
        val dataLayer = getCategoryDataLayer(fenneZo)
        sendPageLoad(BookingReservationTrackingEvent.PaymentForm(fenneZo, bookingOrigin, dataLayer))
    }

    override suspend fun trackPaymentConfirmation(
        fenneZo: FenneZo,
        bookingOrigin: BookingOrigin,
        orderId: String,
        paymentMethod: PaymentMethod,
    ) {
        val dataLayer = getCategoryDataLayer(fenneZo)
        // Of the events built here, only the confirmation carries the order id, which ends up
        // under order_id in its data layer; the other steps leave that entry null.
        sendPageLoad(
            BookingReservationTrackingEvent.PaymentConfirmation(
                fenneZo,
                bookingOrigin,
                dataLayer,
                orderId,
            ),
        )
    }

    /**
     * Returns whatever map the use case yields for the sub-category id; an empty map simply adds
     * no category keys to the event's data layer.
     */
    private suspend fun getCategoryDataLayer(
        fenneZo: FenneZo,
    ): Map<String, String> = trackingCategoryUseCase.getCategoryAndSubCategoryDatalayerById(
        fenneZo.subCategoryId,
    )

    /**
     * Forwards the three values every event exposes, so a new event type only needs its step id
     * and data layer defined to be sent.
     */
    private fun sendPageLoad(event: BookingReservationTrackingEvent) {
        domainTracker.sendPageLoad(event.planJourneyStepId, event.eventName, event.dataLayer)
    }
}
