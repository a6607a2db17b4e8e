/*
 * Defines the tag hierarchy that the tracker sends, built up through chained init blocks that call
 * put. The base class puts eventname, path and step_name. Each status group then adds its
 * booking_status, and the screen-display classes finally add original_section. Click tags are
 * objects built once, while display tags are classes created per call.
 */
package fr.ixvator.features.melvania.tracking

import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

internal sealed class MelvaNiaTracking(
    stepName: String
) : LegacyDomainTrackingTag() {

    /**
     * Parent init runs before any subclass init. These three keys are therefore always put first,
     * and any later put of the same key from a subclass would run after them.
     */
    init {
        put("eventname", EVENT_NAME)
        put("path", PATH)
        put("step_name", stepName)
    }

    /**
     * Every tag in this hierarchy reports this same value.
     */
    override val trackType: Int = 1

    sealed class EmptyHubTracking(stepName: String) : MelvaNiaTracking(
        stepName
    ) {
        object EmptyHubDisplayTracking :
            EmptyHubTracking("empty_hub_display")

        object RentMyLocationClickTracking :
            EmptyHubTracking("rent_my_location")

        object TravelsManagementClickTracking :
            EmptyHubTracking("travels_management")
    }

    object VacationAdsSummaryDisplayTracking :
        MelvaNiaTracking(
            "vacation_ads_summary"
        )

    sealed class PendingBookingsManagementTracking(
        stepName: String
    ) : MelvaNiaTracking(stepName) {

        /**
         * Applies to every pending-group tag, click tags such as refusal and approval included,
         * right after the base keys.
         */
        init {
            put("booking_status", BOOKING_STATUS_PENDING)
        }

        object EditCalendarClickTracking :
            PendingBookingsManagementTracking("booking_calendar")

        object BookingRequestRefusalTracking :
            PendingBookingsManagementTracking("booking_refusal")

        object BookingRequestApprovalTracking :
            PendingBookingsManagementTracking("booking_acceptance")

        object SendMessageClickTracking :
            PendingBookingsManagementTracking("booking_contact")

        object SendMessageAfterApprovalClickTracking :
            PendingBookingsManagementTracking("acceptance_booking_contact")

        /**
         * Shares step name bookings_management_display with the accepted and refused display
         * classes. Only booking_status and original_section tell the three apart.
         */
        class PendingBookingsScreenDisplayTracking(origin: BookingsScreenDisplayOrigin) :
            PendingBookingsManagementTracking("bookings_management_display") {

            init {
                // Runs last in the chain, after both the base keys and booking_status have been
                // put.
                put("original_section", origin.tag)
            }
        }
    }

    sealed class AcceptedBookingsManagementTracking(
        stepName: String
    ) : MelvaNiaTracking(stepName) {

        init {
            put("booking_status", BOOKING_STATUS_ACCEPTED)
        }

        class AcceptedBookingsScreenDisplayTracking(origin: BookingsScreenDisplayOrigin) :
            AcceptedBookingsManagementTracking("bookings_management_display") {

            init {
                put("original_section", origin.tag)
            }
        }
    }

    sealed class RefusedBookingsManagementTracking(
        stepName: String
    ) : MelvaNiaTracking(stepName) {

        init {
            put("booking_status", BOOKING_STATUS_REFUSED)
        }

        class RefusedBookingsScreenDisplayTracking(origin: BookingsScreenDisplayOrigin) :
            RefusedBookingsManagementTracking("bookings_management_display") {

            init {
                put("original_section", origin.tag)
            }
        }
    }
}
