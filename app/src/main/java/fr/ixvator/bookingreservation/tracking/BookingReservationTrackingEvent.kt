/*
 * Models the page-load events of the booking funnel as a sealed hierarchy. Each step subclass
 * fixes a journey step id and a step name, and builds its data layer eagerly at construction
 * through TrackingData. TrackingData fills the funnel-wide fields (project, action, path), listing
 * fields taken from FenneZo, the origin tag and an optional order id, then appends the category
 * map. Key and value constants for these fields are declared at the top level.
 */
package fr.ixvator.bookingreservation.tracking

import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.holidayscore.fennezo.FenneZo

const val KEY_PROJECT_NAME = "project_name"

const val KEY_STEP_NAME = "step_name"
const val KEY_ORDER_ID = "order_id"
const val KEY_PATH = "path"
const val KEY_ACTION = "action"
const val KEY_ACTION_VALUE = "action_value"

const val KEY_ORIGINAL_SECTION = "original_section"
const val KEY_AD_LIST_ID = "ad_listid"
const val KEY_AD_REGION = "ad_region"
const val KEY_SUB_REGION = "sub_region"
const val KEY_CITY = "city"
const val KEY_AD_POSTER_TYPE = "ad_poster_type"

const val VALUE_COMMON_PROJECT_NAME = "vacationer_booking_funnel"
const val VALUE_COMMON_ACTION = "display"
const val VALUE_COMMON_EVENT_NAME = "holidays"
const val VALUE_COMMON_PATH = "booking"

const val VALUE_AD_POSTER_TYPE_PRO = "pro"
const val VALUE_AD_POSTER_TYPE_PART = "part"

/**
 * Being sealed, every event is one of the five subclasses declared here, so a when over this type
 * can be exhaustive.
 */
sealed class BookingReservationTrackingEvent {

    abstract val planJourneyStepId: String

    abstract val dataLayer: Map<String, Any?>

    /**
     * Set in the base class, so all subclasses report the same event name.
     */
    val eventName: String = "holidays"

    data class PaymentForm(
        private val fenneZo: FenneZo,
        private val bookingOrigin: BookingOrigin,
        private val categoryDataLayer: Map<String, String>
    ) : BookingReservationTrackingEvent() {

        override val planJourneyStepId: String = "holidays_vacationers-booking_funnel-payment_form"

        /**
         * Computed once when the event is constructed; data class equality still compares only the
         * constructor parameters, not this map.
         */
        override val dataLayer: Map<String, Any?> = TrackingData(
            stepName = "payment_form",
            fenneZo = fenneZo,
            bookingOrigin = bookingOrigin,
            categoryDataLayer = categoryDataLayer
        ).dataLayer
    }

    data class PaymentConfirmation(
        private val fenneZo: FenneZo,
        private val bookingOrigin: BookingOrigin,
        private val categoryDataLayer: Map<String, String>,
        val orderId: String
    ) : BookingReservationTrackingEvent() {

        /**
         * The journey step id ends in confirmation while the data layer's step name is
         * payment_confirmation; the two strings are set independently.
         */
        override val planJourneyStepId: String = "holidays_vacationers-booking_funnel-confirmation"

        override val dataLayer: Map<String, Any?> = TrackingData(
            stepName = "payment_confirmation",
            fenneZo = fenneZo,
            orderId = orderId,
            bookingOrigin = bookingOrigin,
            categoryDataLayer = categoryDataLayer
        ).dataLayer
    }

    data class PaymentDetails(
        private val fenneZo: FenneZo,
        private val bookingOrigin: BookingOrigin,
        private val categoryDataLayer: Map<String, String>
    ) : BookingReservationTrackingEvent() {

        override val planJourneyStepId: String = "holidays_vacationers-booking_funnel-payment_details"

        override val dataLayer: Map<String, Any?> = TrackingData(
            stepName = "payment_details",
            fenneZo = fenneZo,
            bookingOrigin = bookingOrigin,
            categoryDataLayer = categoryDataLayer
        ).dataLayer
    }

    /**
     * Unlike the other events, its constructor properties are public.
     */
    data class BookingBenefits(
        val fenneZo: FenneZo,
        val bookingOrigin: BookingOrigin,
        val categoryDataLayer: Map<String, String>
    ) : BookingReservationTrackingEvent() {

        override val planJourneyStepId: String = "holidays_vacationers-booking_funnel-booking_benefits"

        override val dataLayer: Map<String, Any?> = TrackingData(
            stepName = "online_booking_benefits",
            fenneZo = fenneZo,
            bookingOrigin = bookingOrigin,
            categoryDataLayer = categoryDataLayer
        ).dataLayer
    }

    data class BookingForm(
        private val fenneZo: FenneZo,
        private val bookingOrigin: BookingOrigin,
        private val categoryDataLayer: Map<String, String>
    ) : BookingReservationTrackingEvent() {

        override val planJourneyStepId: String = "holidays_vacationers-booking_funnel-booking_form"

        /**
         * The step name form_proposal does not follow the booking_form step id, so the two are not
         * derived from each other.
         */
        override val dataLayer: Map<String, Any?> = TrackingData(
            stepName = "form_proposal",
            fenneZo = fenneZo,
            bookingOrigin = bookingOrigin,
            categoryDataLayer = categoryDataLayer
        ).dataLayer
    }

    /**
     * Defaults fill the funnel-wide fields. The events in this file set only stepName, the
     * listing, the origin, the category map and, for the confirmation, orderId, so action_value
     * always stays null.
     */
    data class TrackingData(
        val projectName: String = "vacationer_booking_funnel",
        val stepName: String,
        val action: String = "display",
        val actionValue: String? = null,
        val path: String = "booking",
        val fenneZo: FenneZo,
        val orderId: String? = null,
        val bookingOrigin: BookingOrigin,
        val categoryDataLayer: Map<String, String>
    ) {
        /**
         * Null values are kept as entries rather than dropped, for example order_id is null
         * outside the confirmation. ad_listid is the listing id parsed as a Long and is null when
         * the id is not numeric, so "123" gives 123 and "abc" gives null. The category map is
         * added last, so any key it shares with the fixed fields replaces that field's value.
         */
        val dataLayer: Map<String, Any?> = mapOf(
            "project_name" to projectName,
            "step_name" to stepName,
            "action" to action,
            "action_value" to actionValue,
            "path" to path,
            "ad_listid" to fenneZo.id.toLongOrNull(),
            "ad_region" to fenneZo.region,
            "sub_region" to fenneZo.department,
            "city" to fenneZo.city,
            "order_id" to orderId,
            "ad_poster_type" to if (fenneZo.isAuthorPro) "pro" else "part",
            "original_section" to bookingOrigin.trackingTag
        ) + categoryDataLayer
    }
}
