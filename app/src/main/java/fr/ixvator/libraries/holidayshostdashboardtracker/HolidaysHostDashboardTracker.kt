package fr.ixvator.libraries.holidayshostdashboardtracker

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import javax.inject.Inject

/**
 * Holidays tracker for the acceptance-rate banner of the host dashboard.
 *
 * This tracker contains no feature-flag logic.
 */
public class HolidaysHostDashboardTracker @Inject constructor(
    private val domainTagger: DomainTagger
) {

    /**
     * @param adId The id of the ad. Mapped to the `listid` tag.
     * @param userId The current user id, if any.
     */
    public fun track(
        event: Event,
        adId: String,
        userId: String?
    ) {
        // Each call builds a fresh tag, so every event is sent as its own independent hit.
        domainTagger.send(
            HostDashboardTrackerTag(
                adId = adId,
                userId = userId,
                actionValue = event.actionValue
            )
        )
    }

    /**
     * Each value is sent as the action_value tag, so renaming a string changes what the tracking
     * data records.
     */
    public enum class Event(public val actionValue: String) {
        OpenMeldeVikClick(actionValue = "host_calendar_cta"),
        EnableBookableMeldeVikClick(actionValue = "online_booking_activation_cta")
    }

    /**
     * The action value is nullable here even though Event always supplies a non-null string.
     */
    private class HostDashboardTrackerTag(
        adId: String,
        userId: String?,
        actionValue: String?
    ) : LegacyDomainTrackingTag() {
        /**
         * All tags are set once at construction; only listid, user_id and action_value vary
         * between events.
         */
        init {
            put("eventname", "holidays")
            put("path", "account_dashboard")
            put("step_name", "online_ads")
            put("listid", adId)
            // A null userId is passed to put as is; no default value is substituted.
            put("user_id", userId)
            put("action", "acceptance_rate_banner")
            put("action_value", actionValue)
        }

        /**
         * Every event from this tracker is sent with track type 1.
         */
        override val trackType: Int = 1
    }

    /**
     * Left empty as an attachment point for companion extensions.
     */
    public companion object
}
