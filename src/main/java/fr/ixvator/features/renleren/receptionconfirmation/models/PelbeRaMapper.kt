/*
 * Turns delivery-confirmation domain data into the models the reception-confirmation screen and
 * the incident flow use. Each timestamp becomes a date string and a time string in the device's
 * default zone, through the two shared formatters declared at the end of the file. Optional
 * sections (timeline, pickup point, home delivery, custom shipping) are copied field by field into
 * UI types when present. A helper also maps incident delivery steps to lowercase tracking path
 * segments.
 */
package fr.ixvator.features.renleren.receptionconfirmation.models

import fr.ixvator.domains.fenvetra.model.DeliveryConfirmationPageData
import fr.ixvator.libraries.bdcui.model.ParcelDeliveryStep
import fr.ixvator.libraries.bdcui.model.PickupAddress
import fr.ixvator.libraries.bdcui.model.PickupCoordinates
import fr.ixvator.libraries.bdcui.model.PickupOpeningHours
import fr.ixvator.libraries.bdcui.model.PickupPoint
import fr.ixvator.libraries.bdcui.model.TimelineConfig
import fr.ixvator.libraries.standardlibraryextensions.toSystemDefaultLocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Each of the three timestamps keeps its raw ZonedDateTime next to its formatted strings, so
 * callers can still compare or compute with it. Each nullable section stays null when its source
 * is null, through the ?.let calls.
 */
fun DeliveryConfirmationPageData.toPelbeRaConfirmationUIModelV2(): PelbeRaConfirmationUIModelV2 {
    return PelbeRaConfirmationUIModelV2(
        parcelSentAt = DateAndTime(
            formattedDate = toFormattedDate(sentAt),
            formattedTime = toFormattedTime(sentAt),
            dateAndTimeNotFormatted = sentAt
        ),
        renteMexUrl = trackingUrl,
        incidentOpenableUntilDate = DateAndTime(
            formattedDate = toFormattedDate(openableUntil),
            formattedTime = toFormattedTime(openableUntil),
            dateAndTimeNotFormatted = openableUntil
        ),
        incidentOpenableAfterDate = DateAndTime(
            formattedDate = toFormattedDate(openableAfter),
            formattedTime = toFormattedTime(openableAfter),
            dateAndTimeNotFormatted = openableAfter
        ),
        customerServiceContactNextStep = customerServiceContactNextStep,
        timelineConfig = timelineConfig?.let {
            TimelineConfig(
                stepCount = it.stepCount,
                currentStepIndex = it.currentStepIndex,
                deliveryStep = ParcelDeliveryStep.getParcelDeliveryStepFromEvent(lastEventStatus),
                colorStatus = it.colorStatus
            )
        },
        lastEventOccurredAt = lastEventOccurredAt,
        pickupPoint = pickupPoint?.let {
            PickupPoint(
                name = it.pickupName,
                address = PickupAddress(
                    street = it.pickupAddress.street,
                    zipcode = it.pickupAddress.zipcode,
                    city = it.pickupAddress.city,
                    countryIsocode = it.pickupAddress.countryIsocode
                ),
                coordinates = PickupCoordinates(
                    latitude = it.pickupCoordinates.latitude,
                    longitude = it.pickupCoordinates.longitude
                ),
                openingHours = PickupOpeningHours(
                    monday = it.pickupOpeningHours.monday,
                    tuesday = it.pickupOpeningHours.tuesday,
                    wednesday = it.pickupOpeningHours.wednesday,
                    thursday = it.pickupOpeningHours.thursday,
                    friday = it.pickupOpeningHours.friday,
                    saturday = it.pickupOpeningHours.saturday,
                    sunday = it.pickupOpeningHours.sunday
                )
            )
        },
        homeDelivery = homeDelivery?.let {
            HomeDelivery(
                firstName = it.firstName,
                lastName = it.lastName,
                address = Address(
                    street = it.address.street,
                    zipcode = it.address.zipcode,
                    city = it.address.city,
                    countryIsocode = it.address.countryIsocode
                )
            )
        },
        customShipping = customShipping?.let {
            CustomShipping(
                firstName = it.firstName,
                lastName = it.lastName,
                address = Address(
                    street = it.address.street,
                    zipcode = it.address.zipcode,
                    city = it.address.city,
                    countryIsocode = it.address.countryIsocode
                )
            )
        }
    )
}

/**
 * Arguments are passed by position, so their order must match the ParcelIncidentModel constructor
 * parameters; reordering either side would silently swap values of the same type.
 */
fun DeliveryConfirmationPageData.toParcelIncidentModel(purchaseId: String): ParcelIncidentModel {
    return ParcelIncidentModel(
        purchaseId,
        openableUntil,
        trackingUrl,
        label,
        slug,
        descriptionRequired
    )
}

/**
 * Converts to the system default local date-time before formatting, so the same instant can show a
 * different day on devices in different zones. The result is two-digit day, month and year
 * separated by slashes.
 */
fun toFormattedDate(time: ZonedDateTime) = time.toSystemDefaultLocalDateTime().format(datePattern)

/**
 * Uses the same zone conversion as the date, so time and date always describe one local moment;
 * for example 09:05 local renders as "09h05".
 */
fun toFormattedTime(time: ZonedDateTime) = time.toSystemDefaultLocalDateTime().format(timePattern)

/**
 * Only the five incident steps listed yield their own enum name in lowercase, such as
 * DELIVERY_INCIDENT giving "delivery_incident". Every other step, including constants added to the
 * enum later, falls through to "happy_path".
 */
fun ParcelDeliveryStep.toIncidentStepTrackingPath(): String = when (this) {
    ParcelDeliveryStep.DELIVERY_INCIDENT -> ParcelDeliveryStep.DELIVERY_INCIDENT.name.lowercase()
    ParcelDeliveryStep.REPLACE_INCIDENT -> ParcelDeliveryStep.REPLACE_INCIDENT.name.lowercase()
    ParcelDeliveryStep.RETURN_INCIDENT -> ParcelDeliveryStep.RETURN_INCIDENT.name.lowercase()
    ParcelDeliveryStep.DELAY_INCIDENT -> ParcelDeliveryStep.DELAY_INCIDENT.name.lowercase()
    ParcelDeliveryStep.UNEXPECTED -> ParcelDeliveryStep.UNEXPECTED.name.lowercase()
    else -> "happy_path"
}

/**
 * Top-level formatters are shared by both format functions. DateTimeFormatter is immutable, so
 * sharing them across threads needs no locking.
 */
val datePattern: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yy")
/**
 * The quoted 'h' is a literal letter between hours (24-hour clock) and minutes, not a pattern
 * symbol.
 */
val timePattern: DateTimeFormatter = DateTimeFormatter.ofPattern("HH'h'mm")
