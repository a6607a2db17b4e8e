/*
 * Turns a transaction-details response, or its error counterpart, into a
 * TransactionDetailsV2Result. The main mapper works through the response from the top down. It
 * copies plain fields, parses the update timestamp and builds nested result objects. Optional
 * sections go through ?.let, so a missing section becomes a null field, while partner, item,
 * item.prices and parcel are read directly. Inside the main mapper, the item type, bundle and
 * timeline config are handed to the small helpers lower down. An error response becomes an error
 * variant that carries only its code.
 */
package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.domains.p2ptransactions.models.TransactionDetailsV2Result
import fr.ixvator.p2pcore.models.ItemType
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Builds the success variant. updatedAt is parsed with ISO_OFFSET_DATE_TIME, so the string must
 * carry a zone offset such as +02:00. A local-only timestamp makes ZonedDateTime.parse throw
 * DateTimeParseException, which is not caught here and ends the whole mapping.
 */
fun TransactionDetailsV2Response.toTransactionDetailsV2Result():
    TransactionDetailsV2Result {
    // Some fields are filled even when their source is missing. faceToFace is always a FaceToFace
    // object; when the response has none, withPickupCode is simply null. A null
    // displayableAttributes list becomes an empty list, so callers see an empty list rather than
    // null. Each attribute keeps only its valueLabel, in the same order.
    return TransactionDetailsV2Result.TransactionDetailsV2(
        purchaseId = purchaseId,
        parcelId = parcelId,
        messagingConversationId = messagingConversationId,
        updatedAt = ZonedDateTime.parse(updatedAt, DateTimeFormatter.ISO_OFFSET_DATE_TIME),
        isSeller = isSeller,
        transactionBuyerPhoneNumber = transactionBuyerPhoneNumber,
        deliveryMethod = deliveryMethod,
        deliveryMethodLabel = deliveryMethodLabel,
        faceToFace = TransactionDetailsV2Result.TransactionDetailsV2.FaceToFace(
            withPickupCode = faceToFace?.withPickupCode
        ),
        partner = TransactionDetailsV2Result.TransactionDetailsV2.Partner(
            name = partner.name,
            id = partner.id,
            picture = partner.picture?.let {
                // The picture is built only when partner.picture is present; otherwise it is null.
                // The response's extraLargeUrl is renamed to xLargeUrl. Renaming either side means
                // changing this line.
                TransactionDetailsV2Result.TransactionDetailsV2.Partner.Picture(
                    smallUrl = it.smallUrl,
                    mediumUrl = it.mediumUrl,
                    largeUrl = it.largeUrl,
                    xLargeUrl = it.extraLargeUrl
                )
            }
        ),
        item = TransactionDetailsV2Result.TransactionDetailsV2.Item(
            title = item.title,
            thumbnailUrl = item.thumbUrl,
            type = item.type.toItemType(),
            bundle = item.bundle?.toBundle(),
            prices = TransactionDetailsV2Result.TransactionDetailsV2.Item.Prices(
                initialPriceTin = item.prices.initial,
                finalPriceTinWithoutFee = item.prices.final,
                fees = item.prices.fees,
                itemPrice = item.prices.item,
                shippingPrice = item.prices.shipping,
                totalPriceTzc = item.prices.total
            ),
            displayableAttributes = item.displayableAttributes?.map { it.valueLabel }
                ?: emptyList(),
            id = item.id,
            displayUrl = item.displayUrl
        ),
        callToActions = callToActions.map {
            // Each call to action maps one to one and keeps its order, so an empty response list
            // gives an empty result list. callToActions itself is read without a null check.
            TransactionDetailsV2Result.TransactionDetailsV2.CallToAction(
                label = it.label,
                link = it.link,
                type = it.type
            )
        },
        step = step?.let {
            // Step is nullable. A response with no step gives a null step instead of an empty
            // Step.
            TransactionDetailsV2Result.TransactionDetailsV2.Step(
                label = it.label,
                status = it.status
            )
        },
        sentAt = sentAt,
        parcelRetrievalOrDeliveryDate = parcelRetrievalOrDeliveryDate,
        parcel = TransactionDetailsV2Result.TransactionDetailsV2.Parcel(
            timelineConfig = parcel.timelineConfig?.toTimelineConfig(),
            lastEventStatus = parcel.lastEventStatus,
            lastEventOccurredAt = parcel.lastEventOccurredAt
        ),
        shippingBlocDisplayMode = shippingBlocDisplayMode,
        mondialRelay = mondialRelay?.let {
            // MondialRelay uses the shared LabelInformation, PickupAddress, PickupCoordinates and
            // PickupOpeningHours types, which Shop2Shop below also uses. Only MondialRelay passes
            // qrCodeUrl and dropOffPointsUrl into the label. The coordinates go in by position,
            // latitude then longitude, so reordering the constructor parameters would silently
            // swap them. Each sub-block is null when its source is null.
            TransactionDetailsV2Result.TransactionDetailsV2.MondialRelay(
                labelInformation = it.labelInformation?.let { info ->
                    TransactionDetailsV2Result.TransactionDetailsV2.LabelInformation(
                        reference = info.reference,
                        trackingUrl = info.trackingUrl,
                        voucherUrl = info.voucherUrl,
                        status = info.status,
                        qrCodeUrl = info.qrCodeUrl,
                        dropOffPointsUrl = info.dropOffPointsUrl
                    )
                },
                pickupName = it.pickupName,
                pickupAddress = it.pickupAddress?.let { address ->
                    TransactionDetailsV2Result.TransactionDetailsV2.PickupAddress(
                        title = address.title,
                        street = address.street,
                        complement = address.complement,
                        zipcode = address.zipcode,
                        city = address.city,
                        countryIsocode = address.countryIsocode
                    )
                },
                coordinates = it.pickupCoordinates?.let { coords ->
                    TransactionDetailsV2Result.TransactionDetailsV2.PickupCoordinates(
                        coords.latitude,
                        coords.longitude
                    )
                },
                pickupOpeningHours = it.pickupOpeningHours?.let { hours ->
                    TransactionDetailsV2Result.TransactionDetailsV2.PickupOpeningHours(
                        monday = hours.monday,
                        tuesday = hours.tuesday,
                        wednesday = hours.wednesday,
                        thursday = hours.thursday,
                        friday = hours.friday,
                        saturday = hours.saturday,
                        sunday = hours.sunday
                    )
                }
            )
        },
        suivi = courrierSuivi?.let {
            // The response's courrierSuivi feeds the result's suivi field. Its label uses its own
            // nested LabelInformation with four fields and no QR code. Its delivery address adds a
            // title that the other carriers' addresses lack.
            TransactionDetailsV2Result.TransactionDetailsV2.CourrierSuivi(
                labelInformation = it.labelInformation?.let { info ->
                    TransactionDetailsV2Result.TransactionDetailsV2.CourrierSuivi.LabelInformation(
                        reference = info.reference,
                        trackingUrl = info.trackingUrl,
                        voucherUrl = info.voucherUrl,
                        status = info.status
                    )
                },
                deliveryAddress = it.deliveryAddress?.let { address ->
                    TransactionDetailsV2Result.TransactionDetailsV2.CourrierSuivi.DeliveryAddress(
                        firstName = address.firstName,
                        lastName = address.lastName,
                        title = address.title,
                        street = address.street,
                        complement = address.complement,
                        zipcode = address.zipcode,
                        city = address.city,
                        countryIsocode = address.countryIsocode
                    )
                }
            )
        },
        colissimo = colissimo?.let {
            // The Colissimo label has no status, unlike the other carriers. dropOffInformation
            // copies type and maxDropOffDate as they are, with no parsing, so any date format
            // checks happen elsewhere. Each of the three sub-blocks is null when its source is
            // null.
            TransactionDetailsV2Result.TransactionDetailsV2.Colissimo(
                labelInformation = it.labelInformation?.let { info ->
                    TransactionDetailsV2Result.TransactionDetailsV2.Colissimo.LabelInformation(
                        reference = info.reference,
                        trackingUrl = info.trackingUrl,
                        voucherUrl = info.voucherUrl
                    )
                },
                deliveryAddress = it.deliveryAddress?.let { address ->
                    TransactionDetailsV2Result.TransactionDetailsV2.Colissimo.DeliveryAddress(
                        firstName = address.firstName,
                        lastName = address.lastName,
                        street = address.street,
                        complement = address.complement,
                        zipcode = address.zipcode,
                        city = address.city,
                        countryIsocode = address.countryIsocode
                    )
                },
                dropOffInformation = it.dropOffInformation?.let { info ->
                    TransactionDetailsV2Result.TransactionDetailsV2.Colissimo.DropOffInformation(
                        type = info.type,
                        maxDropOffDate = info.maxDropOffDate
                    )
                }
            )
        },
        customShipping = customShipping?.let {
            // The only place in this mapper that defaults a missing flag. A null trackingEditable
            // becomes false, so the tracking reference counts as not editable unless the response
            // explicitly says true.
            TransactionDetailsV2Result.TransactionDetailsV2.CustomShipping(
                deliveryAddress = it.deliveryAddress?.let { address ->
                    TransactionDetailsV2Result.TransactionDetailsV2.CustomShipping.DeliveryAddress(
                        firstName = address.firstName,
                        lastName = address.lastName,
                        street = address.street,
                        complement = address.complement,
                        zipcode = address.zipcode,
                        city = address.city,
                        countryIsocode = address.countryIsocode
                    )
                },
                labelInformation = it.labelInformation?.let { info ->
                    TransactionDetailsV2Result.TransactionDetailsV2.CustomShipping.LabelInformation(
                        reference = info.reference,
                        provider = info.provider,
                        isTrackingReferenceEditable = info.trackingEditable ?: false
                    )
                }
            )
        },
        clickAndCollect = clickAndCollect?.let {
            // Click-and-collect copies instructions and pickupCode directly. It builds a
            // PickupPoint only when pickupPoint is present, with a free-text address and
            // opening-hours description instead of the structured address and hours used by the
            // relay carriers.
            TransactionDetailsV2Result.TransactionDetailsV2.ClickAndCollect(
                instructions = it.instructions,
                pickupCode = it.pickupCode,
                pickupPoint = it.pickupPoint?.let { point ->
                    TransactionDetailsV2Result.TransactionDetailsV2.ClickAndCollect.PickupPoint(
                        address = point.address,
                        openingHoursDescription = point.openingHoursDescription
                    )
                }
            )
        },
        shop2Shop = shop2Shop?.let {
            // Shop2Shop mirrors MondialRelay and shares its result types. However, its label
            // passes no qrCodeUrl or dropOffPointsUrl arguments. A change to the shared types must
            // be made in both blocks.
            TransactionDetailsV2Result.TransactionDetailsV2.Shop2Shop(
                labelInformation = it.labelInformation?.let { info ->
                    TransactionDetailsV2Result.TransactionDetailsV2.LabelInformation(
                        reference = info.reference,
                        trackingUrl = info.trackingUrl,
                        voucherUrl = info.voucherUrl,
                        status = info.status
                    )
                },
                pickupName = it.pickupName,
                pickupAddress = it.pickupAddress?.let { address ->
                    TransactionDetailsV2Result.TransactionDetailsV2.PickupAddress(
                        title = address.title,
                        street = address.street,
                        complement = address.complement,
                        zipcode = address.zipcode,
                        city = address.city,
                        countryIsocode = address.countryIsocode
                    )
                },
                coordinates = it.pickupCoordinates?.let { coords ->
                    TransactionDetailsV2Result.TransactionDetailsV2.PickupCoordinates(
                        coords.latitude,
                        coords.longitude
                    )
                },
                pickupOpeningHours = it.pickupOpeningHours?.let { hours ->
                    TransactionDetailsV2Result.TransactionDetailsV2.PickupOpeningHours(
                        monday = hours.monday,
                        tuesday = hours.tuesday,
                        wednesday = hours.wednesday,
                        thursday = hours.thursday,
                        friday = hours.friday,
                        saturday = hours.saturday,
                        sunday = hours.sunday
                    )
                }
            )
        },
        dhl = dhl?.let {
            // Dhl and Hermes have the same shape but their own nested types. Their labels include
            // qrCodeUrl and status, and their addresses have no title. A change to one carrier is
            // not picked up by the other.
            TransactionDetailsV2Result.TransactionDetailsV2.Dhl(
                labelInformation = it.labelInformation?.let { info ->
                    TransactionDetailsV2Result.TransactionDetailsV2.Dhl.LabelInformation(
                        reference = info.reference,
                        trackingUrl = info.trackingUrl,
                        voucherUrl = info.voucherUrl,
                        qrCodeUrl = info.qrCodeUrl,
                        status = info.status
                    )
                },
                deliveryAddress = it.deliveryAddress?.let { address ->
                    TransactionDetailsV2Result.TransactionDetailsV2.Dhl.DeliveryAddress(
                        firstName = address.firstName,
                        lastName = address.lastName,
                        street = address.street,
                        complement = address.complement,
                        zipcode = address.zipcode,
                        city = address.city,
                        countryIsocode = address.countryIsocode
                    )
                }
            )
        },
        hermes = hermes?.let {
            TransactionDetailsV2Result.TransactionDetailsV2.Hermes(
                labelInformation = it.labelInformation?.let { info ->
                    TransactionDetailsV2Result.TransactionDetailsV2.Hermes.LabelInformation(
                        reference = info.reference,
                        trackingUrl = info.trackingUrl,
                        voucherUrl = info.voucherUrl,
                        qrCodeUrl = info.qrCodeUrl,
                        status = info.status
                    )
                },
                deliveryAddress = it.deliveryAddress?.let { address ->
                    TransactionDetailsV2Result.TransactionDetailsV2.Hermes.DeliveryAddress(
                        firstName = address.firstName,
                        lastName = address.lastName,
                        street = address.street,
                        complement = address.complement,
                        zipcode = address.zipcode,
                        city = address.city,
                        countryIsocode = address.countryIsocode
                    )
                }
            )
        }
    )
}

/**
 * Maps the API's error body to the error variant of the same sealed result. Callers can then
 * handle success and failure through one return type, and only the code is carried over.
 */
fun TransactionsErrorResponse.toTransactionDetailsV2Result():
    TransactionDetailsV2Result {
    return TransactionDetailsV2Result.TransactionDetailsV2Error(
        code = code
    )
}

/**
 * Takes a nullable receiver and upper-cases it with Kotlin's locale-independent uppercase(). It
 * then looks for an enum constant whose name matches exactly, so the match ignores case. For
 * example, "abc" becomes "ABC"; with no constant named ABC, the result is UNKNOWN. A null input
 * gives a null comparison value, matches no name and also yields UNKNOWN, so this never throws.
 */
fun String?.toItemType(): ItemType {
    // find goes through entries in declaration order and takes the first match. The elvis fallback
    // covers both a null input and an unrecognised value.
    return ItemType.entries.find { it.name == this?.uppercase() } ?: ItemType.UNKNOWN
}

/**
 * Maps a bundle. A null itemsSummary stays null instead of becoming an empty list. Inside each
 * summary, thumbnailOverlay may be null, but a null title, id or type throws
 * IllegalArgumentException. That exception is not caught here or in the main mapper, so one bad
 * summary fails the whole transaction mapping.
 */
fun TransactionDetailsV2Response.Bundle.toBundle(): TransactionDetailsV2Result.TransactionDetailsV2.Bundle {
    // thumbnailOverlay is copied at bundle level and again for each summary. The two are
    // independent values.
    return TransactionDetailsV2Result.TransactionDetailsV2.Bundle(
        thumbnailOverlay = thumbnailOverlay,
        itemsSummary = itemsSummary?.map { summary ->
            TransactionDetailsV2Result.TransactionDetailsV2.ItemsSummary(
                title = summary.title ?: throw IllegalArgumentException("Required value was null."),
                thumbnailOverlay = summary.thumbnailOverlay,
                id = summary.id ?: throw IllegalArgumentException("Required value was null."),
                type = summary.type ?: throw IllegalArgumentException("Required value was null.")
            )
        }
    )
}

/**
 * Builds the timeline config by position, in the order stepCount, currentStepIndex, colorStatus.
 * Reordering the constructor parameters would swap values without any compile error if they share
 * a type. It is called only when parcel.timelineConfig is present.
 */
fun TransactionDetailsV2Response.TimelineConfig.toTimelineConfig(): TransactionDetailsV2Result.TransactionDetailsV2.TimelineConfig =
    TransactionDetailsV2Result.TransactionDetailsV2.TimelineConfig(
        stepCount,
        currentStepIndex,
        colorStatus
    )
