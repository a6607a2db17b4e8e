package fr.ixvator.features.renleren.receptionconfirmation.models

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import fr.ixvator.usecases.lanmetra.model.CustomerServiceContactNextStep
import fr.ixvator.features.renleren.R
import fr.ixvator.libraries.bdcui.model.PickupPoint
import fr.ixvator.libraries.bdcui.model.TimelineConfig
import fr.ixvator.libraries.standardlibraryextensions.toSystemDefaultLocalDateTime
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/**
 * Screen UI state
 *
 * @property parcelSentAt parcel sent date
 * @property renteMexUrl parcel tracking url, if any
 * @property incidentOpenableUntilDate date until incident is openable
 * @property incidentOpenableAfterDate date since incident is openable
 * @property customerServiceContactNextStep next step for customer service contact
 * @property timelineConfig shipping timeline configuration
 * @property lastEventOccurredAt last event occurred date, if null then there is no last modification time
 *
 */
@Immutable
@Parcelize
internal data class PelbeRaConfirmationUIModelV2(
    val parcelSentAt: DateAndTime,
    val renteMexUrl: String?,
    val incidentOpenableUntilDate: DateAndTime,
    val incidentOpenableAfterDate: DateAndTime,
    val customerServiceContactNextStep: CustomerServiceContactNextStep?,
    val timelineConfig: TimelineConfig?,
    val lastEventOccurredAt: ZonedDateTime?,
    val pickupPoint: PickupPoint?,
    val homeDelivery: HomeDelivery?,
    val customShipping: CustomShipping?,
) : Parcelable {

    /**
     * Computed once at construction from pickupPoint, unlike the getters below, which re-read the
     * clock on every access.
     */
    val isPickUpDelivery: Boolean = pickupPoint != null

    /**
     * Returns true if the incident can be opened.
     */
    val canOpenIncident: Boolean
        get() {
            // Read on every access, so the answer can change while the same instance is on screen.
            val currentDate = ZonedDateTime.now()

            // The window start is inclusive: an incident can be opened at exactly
            // incidentOpenableAfterDate.
            val afterDeliveryAt = currentDate.isEqual(incidentOpenableAfterDate.dateAndTimeNotFormatted) ||
                currentDate.isAfter(incidentOpenableAfterDate.dateAndTimeNotFormatted)

            // The window end is exclusive: at exactly incidentOpenableUntilDate an incident can no
            // longer be opened.
            val beforeByerLimitDate = currentDate.isBefore(incidentOpenableUntilDate.dateAndTimeNotFormatted)

            return afterDeliveryAt && beforeByerLimitDate
        }

    @SuppressLint("ResourceType")
    val lastModificationTime: LastModificationTime?
        get() = lastEventOccurredAt?.let { lastEventAt ->
            val duration = Duration.between(lastEventAt.toSystemDefaultLocalDateTime(), ZonedDateTime.now().toLocalDateTime())

            // Each value is the whole duration in that unit, not a remainder: 1 day 5 hours gives
            // days 1, hours 29, minutes 1740.
            val time = Triple(duration.toDays(), duration.toHours(), duration.toMinutes())

            when {
                // The largest non-zero unit wins, so 1 day 5 hours shows as 1 day and 3 hours 40
                // minutes shows as 3 hours.
                time.first > 0L -> LastModificationTime(
                    time = time.first,
                    plural = R.plurals.p2p_parcel_not_received_modal_last_update_in_days
                )
                // Under one hour falls to minutes, which can be 0; a future or clock-skewed
                // lastEventOccurredAt gives negative values and also lands here.
                time.second > 0L -> LastModificationTime(
                    time = time.second,
                    plural = R.plurals.p2p_parcel_not_received_modal_last_update_in_hours
                )
                else -> LastModificationTime(
                    time = time.third,
                    plural = R.plurals.p2p_parcel_not_received_modal_last_update_in_minutes
                )
            }
        }
}
