/*
 * Builds analytics tags for each step of the booking reservation flow as key-value entries on a
 * LegacyDomainTrackingTag. Creating a leaf class runs the init blocks from the base class down.
 * Every tag first gets the shared event, origin and FenneZo fields. Payment tags then add
 * order_id, and the error and confirmation tags add one more field each. Each leaf class fixes its
 * own step_name, which is what tells the tags apart.
 */
package fr.ixvator.bookingreservation.tracking

import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.holidayscore.FenneZo
import fr.ixvator.libraries.paymentcore.event.PaymentMethod
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

sealed class BookingReservationTracking(
    name: String,
    origin: BookingOrigin,
    fenneZo: FenneZo
) : LegacyDomainTrackingTag() {
    /**
     * Fixed at 1 for the whole hierarchy, since no subclass overrides it.
     */
    public override val trackType: Int = 1

    init {
        // Initialization block is used for common properties
        put("eventname", EVENT_NAME)
        put("path", PATH)
        // Only step_name varies between leaf classes; eventname and path stay the same on every
        // tag.
        put("step_name", name)
        put("original_section", origin.trackingTag)
        // Fields from listid to store_id are all copied from the FenneZo argument.
        put("listid", fenneZo.id)
        put("cat_id_clean", fenneZo.categoryId)
        put("subcat_id_clean", fenneZo.subCategoryId)
        put("region", fenneZo.region)
        put("departement", fenneZo.department)
        put("city", fenneZo.city)
        put("store_id", fenneZo.storeId)
    }

    class BookingBenefitsPageLoaded(origin: BookingOrigin, fenneZo: FenneZo) :
        BookingReservationTracking("online_booking_benefits", origin, fenneZo)

    class BookingFormPageLoaded(origin: BookingOrigin, fenneZo: FenneZo) :
        BookingReservationTracking("form_proposal", origin, fenneZo)

    class BookingPaymentDetailsPageLoaded(origin: BookingOrigin, fenneZo: FenneZo) :
        BookingReservationTracking("payment_details", origin, fenneZo)

    /**
     * Sealed class for the payment steps, which, unlike the page-load tags, also require an
     * orderId.
     */
    sealed class PaymentTracking(
        name: String,
        origin: BookingOrigin,
        fenneZo: FenneZo,
        orderId: String
    ) : BookingReservationTracking(name, origin, fenneZo) {

        init {
            // Runs after the base init block and before any subclass init block, so every payment
            // tag carries order_id.
            put("order_id", orderId)
        }

        class PaymentFormLoaded(origin: BookingOrigin, fenneZo: FenneZo, orderId: String) :
            PaymentTracking("payment_form", origin, fenneZo, orderId)

        class PaymentFormError(
            origin: BookingOrigin,
            fenneZo: FenneZo,
            orderId: String,
            error: BookingPaymentError
        ) : PaymentTracking("payment_form_error", origin, fenneZo, orderId) {
            init {
                // Uses the error object's fixed tag; for example, InvalidFormError gives
                // error_status invalid_form.
                put("error_status", error.trackingTag)
            }
        }

        class PaymentConfirmed(
            origin: BookingOrigin,
            fenneZo: FenneZo,
            orderId: String,
            paymentMethod: PaymentMethod
        ) : PaymentTracking("payment_confirmation", origin, fenneZo, orderId) {
            init {
                // payment_type is added only on confirmation, not when the form loads or fails.
                put("payment_type", paymentMethod.trackingValue)
            }
        }
    }
}
