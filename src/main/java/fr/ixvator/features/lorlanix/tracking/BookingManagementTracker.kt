/*
 * Builds and sends analytics tags for holiday-rental booking management. A caller builds one Event
 * subtype for the screen step and action, and track copies its fields into a legacy load tag. That
 * tag also gets fixed path and category values, then goes to the injected DomainTagger. Each Event
 * subtype fixes its own stepName and often its action and actionValue, while origin, ad id and
 * path tag come from the caller. RefusalEvent subtypes derive actionValue from a RefusalReason, so
 * one reason list feeds many screens.
 */
package fr.ixvator.features.lorlanix.tracking

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.lorlanix.LorlaNixOrigin
import fr.ixvator.features.lorlanix.models.ObvaTorUI.TrackingTag
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoadV2
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import javax.inject.Inject

class BookingManagementTracker @Inject constructor(
    private val domainTagger: DomainTagger
) {
    /**
     * A new tag is built on every call, so events share no state. Nullable fields such as action,
     * actionValue and adId are handed to put unchanged.
     */
    fun track(event: Event) {
        val tag: LegacyDomainTrackingTag = LegacyDomainTrackingLoadV2("holidays", null).apply {
            put("path", "bookings_management")
            put("step_name", event.stepName)
            // The section comes from the origin's own trackingTag, while path_type comes from the
            // event's obvaTorTrackingTag, which some subtypes fix instead of taking from the
            // caller.
            put("original_section", event.origin.trackingTag)
            put("path_type", event.obvaTorTrackingTag.tag)
            put("listid", event.adId)
            put("action", event.action)
            put("action_value", event.actionValue)
            // The category is the same for every event, whatever the subtype.
            put("cat_id_clean", CategoryId.HolidayRentals.toString())
        }

        // Sending happens only after every key has been put, so the tagger receives the complete
        // tag.
        domainTagger.send(tag)
    }

    companion object

    /**
     * Sealed, so every event shape sits in this file, and each one must supply all six values that
     * track reads.
     */
    sealed interface Event {
        val stepName: String
        val action: String?
        val actionValue: String?
        val origin: LorlaNixOrigin
        val adId: String?
        val obvaTorTrackingTag: TrackingTag

        data class ApprovalEvent(
            override val origin: LorlaNixOrigin,
            override val adId: String?,
            override val obvaTorTrackingTag: TrackingTag
        ) : Event {
            override val stepName = "booking_acceptance"
            /**
             * Only this class could set these, and it never does, so an approval tag always
             * carries null action and action_value.
             */
            override var action: String? = null
                private set
            override var actionValue: String? = null
                private set
        }

        /**
         * The step, action and path tag are fixed here as getters, because an interface cannot
         * hold initialised state. Subtypes supply only origin, adId and actionValue.
         */
        sealed interface AcceptanceRateInfoCtaEvent : Event {
            override val stepName get() = "acceptance_rate_info"
            override val action: String? get() = "event_cta"
            override val obvaTorTrackingTag get() = TrackingTag.FirstConfirmation

            data class AcceptanceRateInfoCtaFromApproval(
                override val origin: LorlaNixOrigin,
                override val adId: String?
            ) : AcceptanceRateInfoCtaEvent {
                override val actionValue = "discover"
            }

            data class AcceptanceRateInfoCtaFromRefusal(
                override val origin: LorlaNixOrigin,
                override val adId: String?,
                val reason: RefusalReason
            ) : AcceptanceRateInfoCtaEvent {
                /**
                 * This follows the refusal reason, for example IncorrectPrice gives
                 * "incorrect_price" and None gives null.
                 */
                override val actionValue get() = reason.trackingValue
            }
        }

        /**
         * Every refusal tag shares action "booking_refusal_reason", while stepName tells the
         * screens apart.
         */
        sealed class RefusalEvent : Event {
            override val action: String? = "booking_refusal_reason"
            /**
             * This is a getter rather than an initialiser because the base class is built before
             * subclasses set reason. An initialiser would read reason too early and capture null.
             */
            override val actionValue: String?
                get() = reason.trackingValue

            /**
             * Subtypes either take reason as a constructor argument, where it counts in data-class
             * equality, or fix it in the body, where it does not.
             */
            protected abstract val reason: RefusalReason

            data class HostDisablePeriod(
                override val origin: LorlaNixOrigin,
                override val adId: String?,
                override val obvaTorTrackingTag: TrackingTag
            ) : RefusalEvent() {
                override val stepName: String = "date_unavailable_confirmed"
                /**
                 * A fixed reason makes actionValue always "date_unavailable" for this step.
                 */
                override val reason = RefusalReason.DateUnavailable
            }

            /**
             * The caller picks the reason here, for example IncorrectPrice yields action_value
             * "incorrect_price".
             */
            data class HostModifyPricesAvailabilities(
                override val origin: LorlaNixOrigin,
                override val adId: String?,
                override val obvaTorTrackingTag: TrackingTag,
                override val reason: RefusalReason
            ) : RefusalEvent() {
                override val stepName: String = "modify_prices_availabilities"
            }

            data class HostRefuseBookingAcceptanceRateFaq(
                override val origin: LorlaNixOrigin,
                override val adId: String?,
                override val obvaTorTrackingTag: TrackingTag,
                override val reason: RefusalReason
            ) : RefusalEvent() {
                override val stepName: String = "online_booking_assistance"
            }

            data class HostRefuseBookingAskGuestInformation(
                override val origin: LorlaNixOrigin,
                override val adId: String?,
                override val obvaTorTrackingTag: TrackingTag
            ) : RefusalEvent() {
                override val stepName: String = "ask_guest_information"
                override val reason = RefusalReason.LackGuestInformation
            }

            data class HostRefuseMelreVelSynchronization(
                override val origin: LorlaNixOrigin,
                override val adId: String?,
                override val obvaTorTrackingTag: TrackingTag
            ) : RefusalEvent() {
                override val stepName: String = "import_calendar"
                /**
                 * Three steps (date_unavailable_confirmed, import_calendar,
                 * refusal_booking_see_calendar) send the same DateUnavailable value, so only
                 * step_name tells them apart.
                 */
                override val reason = RefusalReason.DateUnavailable
            }

            data class HostRefuseBookingConfirmation(
                override val origin: LorlaNixOrigin,
                override val adId: String?,
                override val obvaTorTrackingTag: TrackingTag,
                override val reason: RefusalReason
            ) : RefusalEvent() {
                override val stepName: String = "booking_refusal_confirmation"
            }

            data class HostRefuseBookingEditAd(
                override val origin: LorlaNixOrigin,
                override val adId: String?,
                override val obvaTorTrackingTag: TrackingTag
            ) : RefusalEvent() {
                override val stepName: String = "edit_adview"
                override val reason = RefusalReason.NonCompliantHousing
            }

            data class HostRefuseBookingEntry(
                override val origin: LorlaNixOrigin,
                override val adId: String?,
                override val obvaTorTrackingTag: TrackingTag
            ) : RefusalEvent() {
                override val stepName: String = "booking_refusal_entry"
                /**
                 * None has no tracking value, so the entry step sends the refusal action with a
                 * null action_value.
                 */
                override val reason = RefusalReason.None
            }

            data class HostRefuseBookingOnlineBookingBenefits(
                override val origin: LorlaNixOrigin,
                override val adId: String?,
                override val obvaTorTrackingTag: TrackingTag
            ) : RefusalEvent() {
                override val stepName: String = "online_booking_benefits"
                override val reason = RefusalReason.OnlineBookingRefusal
            }

            data class HostRefuseBookingOnlineBookingFaq(
                override val origin: LorlaNixOrigin,
                override val adId: String?,
                override val obvaTorTrackingTag: TrackingTag
            ) : RefusalEvent() {
                override val stepName: String = "see_benefits_cta"
                /**
                 * This step shares OnlineBookingRefusal with online_booking_benefits, so the two
                 * differ only by step_name.
                 */
                override val reason = RefusalReason.OnlineBookingRefusal
            }

            data class HostRefuseBookingSendGuestMessage(
                override val origin: LorlaNixOrigin,
                override val adId: String?,
                override val obvaTorTrackingTag: TrackingTag
            ) : RefusalEvent() {
                override val stepName: String = "send_guest_message"
                override val reason: RefusalReason = RefusalReason.LackGuestInformation
            }

            data class HostSeeCalendar(
                override val origin: LorlaNixOrigin,
                override val adId: String?,
                override val obvaTorTrackingTag: TrackingTag
            ) : RefusalEvent() {
                override val stepName: String = "refusal_booking_see_calendar"
                override val reason: RefusalReason = RefusalReason.DateUnavailable
            }
        }
    }

    /**
     * Only None maps to null; every other constant gives a fixed string that becomes action_value.
     */
    enum class RefusalReason(val trackingValue: String?) {
        None(null),
        DateUnavailable("date_unavailable"),
        IncorrectPrice("incorrect_price"),
        LackGuestInformation("lack_guest_information"),
        NonCompliantHousing("non_compliant_housing"),
        OnlineBookingRefusal("online_booking_refusal")
    }
}
