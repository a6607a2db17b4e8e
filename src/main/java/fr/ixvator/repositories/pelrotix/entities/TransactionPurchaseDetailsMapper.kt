/*
 * Turns a backend purchase-details response into a TransactionPurchaseDetailsUCModel in one
 * expression, rebuilding each nested block field by field in its own model type. Top-level values
 * pass straight through, except updatedAt, which is parsed with ISO_OFFSET_DATE_TIME: it must
 * carry an offset such as Z or +02:00, or a DateTimeParseException is thrown. A null source block
 * usually gives a null model block, but faceToFace is always wrapped in FaceToFace2, with
 * withPickupCode null when it is absent. Only the warranty depends on outside state, the global
 * Flag.overrideChecker, and one malformed field fails the whole call.
 */
package fr.ixvator.repositories.pelrotix.entities

import app.delivery8.Bundle2
import app.delivery8.CallToAction
import app.delivery8.ClickAndCollect2
import app.delivery8.Colissimo2
import app.delivery8.CourrierSuivi2
import app.delivery8.CustomShipping2
import app.delivery8.DeliveryAddress2
import app.delivery8.DeliveryAddressNoTitle
import app.delivery8.DeliveryAddressWithTitle
import app.delivery8.DropOffInformation
import app.delivery8.EstimatedDateOfArrival2
import app.delivery8.FaceToFace2
import app.delivery8.Item2
import app.delivery8.ItemsSummary
import app.delivery8.LabelInformation
import app.delivery8.LabelInformation2
import app.delivery8.LabelInformationWithProvider
import app.delivery8.LabelInformationWithStatus
import app.delivery8.Location2
import app.delivery8.Coordinates2
import app.delivery8.MondialRelay2
import app.delivery8.Parcel2
import app.delivery8.Partner
import app.delivery8.Picture
import app.delivery8.PickupAddress2
import app.delivery8.PickupCoordinates2
import app.delivery8.PickupOpeningHours2
import app.delivery8.PickupOpeningSchedule2
import app.delivery8.PickupPoint2
import app.delivery8.Prices
import app.delivery8.RelaisColisDrive2
import app.delivery8.RelaisColisDropOff2
import app.delivery8.RelaisColisMax2
import app.delivery8.Shop2Shop2
import app.delivery8.Step2
import app.delivery8.StatusHolder
import app.delivery8.TimelineConfig2
import app.delivery8.TransactionPurchaseDetailsUCModel
import app.delivery8.Warranty2
import app.delivery8.Dispute
import app.featureflags.CgDmWarrantyPostPayinRealOpeningFlag
import app.featureflags.Flag
import fr.ixvator.p2pcore.models.ItemType
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Converts [TransactionPurchaseDetailsResponse] to [TransactionPurchaseDetailsUCModel]
 */
@Suppress("kotlin:S3776")
fun TransactionPurchaseDetailsResponse.toPurchaseDetails(): TransactionPurchaseDetailsUCModel =
    TransactionPurchaseDetailsUCModel(
        purchaseId = purchaseId,
        parcelId = parcelId,
        messagingConversationId = messagingConversationId,
        updatedAt = ZonedDateTime.parse(updatedAt, DateTimeFormatter.ISO_OFFSET_DATE_TIME),
        isSeller = isSeller,
        transactionBuyerPhoneNumber = transactionBuyerPhoneNumber,
        deliveryMethod = deliveryMethod,
        deliveryMethodLabel = deliveryMethodLabel,
        faqLink = faqLink,
        faceToFace = FaceToFace2(withPickupCode = faceToFace?.withPickupCode),
        partner = partner.let {
            // Partner is built from a non-optional source block, and name and id are copied as
            // they are. Picture becomes a Picture with all four size URLs only when the source
            // picture exists, and null otherwise. No size is chosen or checked here, so whatever
            // each URL holds is passed on unchanged.
            Partner(
                name = it.name,
                id = it.id,
                picture = it.picture?.let { picture ->
                    Picture(
                        smallUrl = picture.smallUrl,
                        mediumUrl = picture.mediumUrl,
                        largeUrl = picture.largeUrl,
                        extraLargeUrl = picture.extraLargeUrl,
                    )
                },
            )
        },
        item = item.let {
            // The item type is upper-cased with Locale.ROOT so that matching against ItemType
            // entry names does not depend on the device language, then compared by exact name:
            // "clothing" becomes "CLOTHING" and matches only an entry with that exact name, while
            // null or an unmatched word gives ItemType.UNKNOWN. In a bundle, each summary needs a
            // title, id and type, and requireNotNull throws IllegalArgumentException if one is
            // missing; a missing quantity becomes 1. Null displayable attributes become an empty
            // list, and location is null unless both location and its coordinates are present.
            Item2(
                title = it.title,
                thumbUrl = it.thumbUrl,
                prices = it.prices.let { price ->
                    Prices(
                        initial = price.initial,
                        final = price.final,
                        fees = price.fees,
                        item = price.item,
                        shipping = price.shipping,
                        warranty = price.warranty,
                        total = price.total,
                    )
                },
                type = it.type?.uppercase(Locale.ROOT).let { type ->
                    ItemType.entries.find { it.name == type } ?: ItemType.UNKNOWN
                },
                bundle = it.bundle?.let { bundle ->
                    Bundle2(
                        thumbnailOverlay = bundle.thumbnailOverlay,
                        itemsSummary = bundle.itemsSummary?.map { itemsSummary ->
                            ItemsSummary(
                                title = requireNotNull(itemsSummary.title),
                                thumbnailOverlay = itemsSummary.thumbnailOverlay,
                                id = requireNotNull(itemsSummary.id),
                                type = requireNotNull(itemsSummary.type),
                                quantity = itemsSummary.quantity ?: 1,
                                price = itemsSummary.price,
                            )
                        },
                    )
                },
                displayableAttributes = it.displayableAttributes?.map { displayableAttributes ->
                    displayableAttributes.valueLabel
                } ?: emptyList(),
                id = it.id,
                displayUrl = it.displayUrl,
                weight = it.weight,
                location = it.location?.let { location ->
                    location.coordinates?.let { coordinates ->
                        Location2(
                            coordinates = coordinates.let { coords ->
                                Coordinates2(
                                    lat = coords.lat,
                                    lng = coords.lng,
                                )
                            },
                        )
                    }
                },
            )
        },
        callToActions = callToActions.map {
            // Each call to action is copied one to one with its label, link and type, in response
            // order. An empty list stays empty, and no entry is filtered or deduplicated.
            CallToAction(
                label = it.label,
                link = it.link,
                type = it.type,
            )
        },
        step = step?.let {
            // The current step keeps only its label and status; when the response has no step, the
            // model's step is null.
            Step2(
                label = it.label,
                status = it.status,
            )
        },
        sentAt = sentAt,
        parcelRetrievalOrDeliveryDate = parcelRetrievalOrDeliveryDate,
        parcel = parcel.let {
            // The parcel block is always built. Its timeline config (step count, current index,
            // color status) and its estimated arrival window (min, max) are each null when absent.
            // Values are copied without checking that currentStepIndex is below stepCount or that
            // min comes before max.
            Parcel2(
                timelineConfig = it.timelineConfig?.let { config ->
                    TimelineConfig2(
                        stepCount = config.stepCount,
                        currentStepIndex = config.currentStepIndex,
                        colorStatus = config.colorStatus,
                    )
                },
                lastEventStatus = it.lastEventStatus,
                lastEventOccurredAt = it.lastEventOccurredAt,
                estimatedDateOfArrival = it.estimatedDateOfArrival?.let { eDoA ->
                    EstimatedDateOfArrival2(
                        min = eDoA.min,
                        max = eDoA.max,
                    )
                },
            )
        },
        shippingBlocDisplayMode = shippingBlocDisplayMode,
        mondialRelay = mondialRelay?.let {
            // Mondial Relay is built only when present. It carries the full six-field
            // LabelInformation, including the QR code and drop-off points URLs, plus the pickup
            // point: name, titled address, coordinates, day-by-day opening hours, and an optional
            // list of schedules that each keep their days, hours and phrasing. The same block is
            // repeated for the three Relais Colis variants, and for Shop2Shop with two fields
            // nulled, so a field added to one copy must be added to each by hand.
            MondialRelay2(
                labelInformation = it.labelInformation?.let { labelInfo ->
                    labelInfo.let { labelInfoResponse ->
                        LabelInformation(
                            reference = labelInfoResponse.reference,
                            trackingUrl = labelInfoResponse.trackingUrl,
                            voucherUrl = labelInfoResponse.voucherUrl,
                            status = labelInfoResponse.status,
                            qrCodeUrl = labelInfoResponse.qrCodeUrl,
                            dropOffPointsUrl = labelInfoResponse.dropOffPointsUrl,
                        )
                    }
                },
                pickupName = it.pickupName,
                pickupAddress = it.pickupAddress?.let { pickupAddress ->
                    PickupAddress2(
                        title = pickupAddress.title,
                        street = pickupAddress.street,
                        complement = pickupAddress.complement,
                        zipcode = pickupAddress.zipcode,
                        city = pickupAddress.city,
                        countryIsocode = pickupAddress.countryIsocode,
                    )
                },
                pickupCoordinates = it.pickupCoordinates?.let { pickupCoordinates ->
                    PickupCoordinates2(
                        latitude = pickupCoordinates.latitude,
                        longitude = pickupCoordinates.longitude,
                    )
                },
                pickupOpeningHours = it.pickupOpeningHours?.let { pickupHours ->
                    pickupHours.let { pickupHoursResponse ->
                        PickupOpeningHours2(
                            monday = pickupHoursResponse.monday,
                            tuesday = pickupHoursResponse.tuesday,
                            wednesday = pickupHoursResponse.wednesday,
                            thursday = pickupHoursResponse.thursday,
                            friday = pickupHoursResponse.friday,
                            saturday = pickupHoursResponse.saturday,
                            sunday = pickupHoursResponse.sunday,
                        )
                    }
                },
                pickupOpeningSchedule = it.pickupOpeningSchedule?.map { pickupOpeningSchedule ->
                    PickupOpeningSchedule2(
                        days = pickupOpeningSchedule.days,
                        hours = pickupOpeningSchedule.hours,
                        phrasing = pickupOpeningSchedule.phrasing,
                    )
                },
                pickupMaxRetrievalDate = it.pickupMaxRetrievalDate,
                pickupIsReplaced = it.pickupIsReplaced,
            )
        },
        relaisColisDropOff = relaisColisDropOff?.let {
            // The drop-off variant copies exactly the same fields as Mondial Relay into
            // RelaisColisDropOff2. pickupMaxRetrievalDate and pickupIsReplaced pass through
            // unchanged, and a null opening schedule stays null instead of becoming an empty list,
            // unlike the item's displayable attributes.
            RelaisColisDropOff2(
                labelInformation = it.labelInformation?.let { labelInfo ->
                    labelInfo.let { labelInfoResponse ->
                        LabelInformation(
                            reference = labelInfoResponse.reference,
                            trackingUrl = labelInfoResponse.trackingUrl,
                            voucherUrl = labelInfoResponse.voucherUrl,
                            status = labelInfoResponse.status,
                            qrCodeUrl = labelInfoResponse.qrCodeUrl,
                            dropOffPointsUrl = labelInfoResponse.dropOffPointsUrl,
                        )
                    }
                },
                pickupName = it.pickupName,
                pickupAddress = it.pickupAddress?.let { pickupAddress ->
                    PickupAddress2(
                        title = pickupAddress.title,
                        street = pickupAddress.street,
                        complement = pickupAddress.complement,
                        zipcode = pickupAddress.zipcode,
                        city = pickupAddress.city,
                        countryIsocode = pickupAddress.countryIsocode,
                    )
                },
                pickupCoordinates = it.pickupCoordinates?.let { pickupCoordinates ->
                    PickupCoordinates2(
                        latitude = pickupCoordinates.latitude,
                        longitude = pickupCoordinates.longitude,
                    )
                },
                pickupOpeningHours = it.pickupOpeningHours?.let { pickupHours ->
                    pickupHours.let { pickupHoursResponse ->
                        PickupOpeningHours2(
                            monday = pickupHoursResponse.monday,
                            tuesday = pickupHoursResponse.tuesday,
                            wednesday = pickupHoursResponse.wednesday,
                            thursday = pickupHoursResponse.thursday,
                            friday = pickupHoursResponse.friday,
                            saturday = pickupHoursResponse.saturday,
                            sunday = pickupHoursResponse.sunday,
                        )
                    }
                },
                pickupOpeningSchedule = it.pickupOpeningSchedule?.map { pickupOpeningSchedule ->
                    PickupOpeningSchedule2(
                        days = pickupOpeningSchedule.days,
                        hours = pickupOpeningSchedule.hours,
                        phrasing = pickupOpeningSchedule.phrasing,
                    )
                },
                pickupMaxRetrievalDate = it.pickupMaxRetrievalDate,
                pickupIsReplaced = it.pickupIsReplaced,
            )
        },
        relaisColisDrive = relaisColisDrive?.let {
            // The drive variant is mapped field for field like the drop-off one, and only the
            // target type differs. Pickup coordinates keep latitude and longitude exactly as
            // received, with no rounding or range check.
            RelaisColisDrive2(
                labelInformation = it.labelInformation?.let { labelInfo ->
                    labelInfo.let { labelInfoResponse ->
                        LabelInformation(
                            reference = labelInfoResponse.reference,
                            trackingUrl = labelInfoResponse.trackingUrl,
                            voucherUrl = labelInfoResponse.voucherUrl,
                            status = labelInfoResponse.status,
                            qrCodeUrl = labelInfoResponse.qrCodeUrl,
                            dropOffPointsUrl = labelInfoResponse.dropOffPointsUrl,
                        )
                    }
                },
                pickupName = it.pickupName,
                pickupAddress = it.pickupAddress?.let { pickupAddress ->
                    PickupAddress2(
                        title = pickupAddress.title,
                        street = pickupAddress.street,
                        complement = pickupAddress.complement,
                        zipcode = pickupAddress.zipcode,
                        city = pickupAddress.city,
                        countryIsocode = pickupAddress.countryIsocode,
                    )
                },
                pickupCoordinates = it.pickupCoordinates?.let { pickupCoordinates ->
                    PickupCoordinates2(
                        latitude = pickupCoordinates.latitude,
                        longitude = pickupCoordinates.longitude,
                    )
                },
                pickupOpeningHours = it.pickupOpeningHours?.let { pickupHours ->
                    pickupHours.let { pickupHoursResponse ->
                        PickupOpeningHours2(
                            monday = pickupHoursResponse.monday,
                            tuesday = pickupHoursResponse.tuesday,
                            wednesday = pickupHoursResponse.wednesday,
                            thursday = pickupHoursResponse.thursday,
                            friday = pickupHoursResponse.friday,
                            saturday = pickupHoursResponse.saturday,
                            sunday = pickupHoursResponse.sunday,
                        )
                    }
                },
                pickupOpeningSchedule = it.pickupOpeningSchedule?.map { pickupOpeningSchedule ->
                    PickupOpeningSchedule2(
                        days = pickupOpeningSchedule.days,
                        hours = pickupOpeningSchedule.hours,
                        phrasing = pickupOpeningSchedule.phrasing,
                    )
                },
                pickupMaxRetrievalDate = it.pickupMaxRetrievalDate,
                pickupIsReplaced = it.pickupIsReplaced,
            )
        },
        relaisColisMax = relaisColisMax?.let {
            // The Max variant repeats the same mapping into RelaisColisMax2. Each carrier block is
            // evaluated on its own, so a response holding several carriers yields several non-null
            // carrier models; nothing here picks one.
            RelaisColisMax2(
                labelInformation = it.labelInformation?.let { labelInfo ->
                    labelInfo.let { labelInfoResponse ->
                        LabelInformation(
                            reference = labelInfoResponse.reference,
                            trackingUrl = labelInfoResponse.trackingUrl,
                            voucherUrl = labelInfoResponse.voucherUrl,
                            status = labelInfoResponse.status,
                            qrCodeUrl = labelInfoResponse.qrCodeUrl,
                            dropOffPointsUrl = labelInfoResponse.dropOffPointsUrl,
                        )
                    }
                },
                pickupName = it.pickupName,
                pickupAddress = it.pickupAddress?.let { pickupAddress ->
                    PickupAddress2(
                        title = pickupAddress.title,
                        street = pickupAddress.street,
                        complement = pickupAddress.complement,
                        zipcode = pickupAddress.zipcode,
                        city = pickupAddress.city,
                        countryIsocode = pickupAddress.countryIsocode,
                    )
                },
                pickupCoordinates = it.pickupCoordinates?.let { pickupCoordinates ->
                    PickupCoordinates2(
                        latitude = pickupCoordinates.latitude,
                        longitude = pickupCoordinates.longitude,
                    )
                },
                pickupOpeningHours = it.pickupOpeningHours?.let { pickupHours ->
                    pickupHours.let { pickupHoursResponse ->
                        PickupOpeningHours2(
                            monday = pickupHoursResponse.monday,
                            tuesday = pickupHoursResponse.tuesday,
                            wednesday = pickupHoursResponse.wednesday,
                            thursday = pickupHoursResponse.thursday,
                            friday = pickupHoursResponse.friday,
                            saturday = pickupHoursResponse.saturday,
                            sunday = pickupHoursResponse.sunday,
                        )
                    }
                },
                pickupOpeningSchedule = it.pickupOpeningSchedule?.map { pickupOpeningSchedule ->
                    PickupOpeningSchedule2(
                        days = pickupOpeningSchedule.days,
                        hours = pickupOpeningSchedule.hours,
                        phrasing = pickupOpeningSchedule.phrasing,
                    )
                },
                pickupMaxRetrievalDate = it.pickupMaxRetrievalDate,
                pickupIsReplaced = it.pickupIsReplaced,
            )
        },
        courrierSuivi = courrierSuivi?.let {
            // Tracked mail keeps a four-field label (reference, tracking URL, voucher URL, status)
            // without the QR code or drop-off points URLs. Its delivery address has a title as
            // well as the recipient's first and last name. Each part is null when its source part
            // is absent, while the carrier model itself exists whenever the source block does.
            CourrierSuivi2(
                labelInformation = it.labelInformation?.let { labelInfo ->
                    labelInfo.let { labelInfoResponse ->
                        LabelInformationWithStatus(
                            reference = labelInfoResponse.reference,
                            trackingUrl = labelInfoResponse.trackingUrl,
                            voucherUrl = labelInfoResponse.voucherUrl,
                            status = labelInfoResponse.status,
                        )
                    }
                },
                deliveryAddress = it.deliveryAddress?.let { labelInfo ->
                    labelInfo.let { labelInfoResponse ->
                        DeliveryAddressWithTitle(
                            title = labelInfoResponse.title,
                            street = labelInfoResponse.street,
                            complement = labelInfoResponse.complement,
                            zipcode = labelInfoResponse.zipcode,
                            city = labelInfoResponse.city,
                            countryIsocode = labelInfoResponse.countryIsocode,
                            firstName = labelInfoResponse.firstName,
                            lastName = labelInfoResponse.lastName,
                        )
                    }
                },
            )
        },
        colissimo = colissimo?.let {
            // Colissimo uses the narrowest label type: three fields and no status. It also takes
            // an untitled delivery address and drop-off information, whose type and latest
            // drop-off date are passed on unparsed.
            Colissimo2(
                labelInformation = it.labelInformation?.let { labelInfo ->
                    labelInfo.let { labelInfoResponse ->
                        LabelInformation2(
                            reference = labelInfoResponse.reference,
                            trackingUrl = labelInfoResponse.trackingUrl,
                            voucherUrl = labelInfoResponse.voucherUrl,
                        )
                    }
                },
                deliveryAddress = it.deliveryAddress?.let { labelInfo ->
                    labelInfo.let { labelInfoResponse ->
                        DeliveryAddress2(
                            street = labelInfoResponse.street,
                            complement = labelInfoResponse.complement,
                            zipcode = labelInfoResponse.zipcode,
                            city = labelInfoResponse.city,
                            countryIsocode = labelInfoResponse.countryIsocode,
                            firstName = labelInfoResponse.firstName,
                            lastName = labelInfoResponse.lastName,
                        )
                    }
                },
                dropOffInformation = it.dropOffInformation?.let { labelInfo ->
                    labelInfo.let { labelInfoResponse ->
                        DropOffInformation(
                            type = labelInfoResponse.type,
                            maxDropOffDate = labelInfoResponse.maxDropOffDate,
                        )
                    }
                },
            )
        },
        customShipping = customShipping?.let {
            // Custom shipping carries only an untitled delivery address and a label with reference
            // and provider. trackingEditable is the one label field given a default, so a missing
            // value becomes false and the model never holds null there. A response sending only a
            // reference and a provider therefore yields trackingEditable false.
            CustomShipping2(
                deliveryAddress = it.deliveryAddress?.let { labelInfo ->
                    labelInfo.let { labelInfoResponse ->
                        DeliveryAddressNoTitle(
                            street = labelInfoResponse.street,
                            complement = labelInfoResponse.complement,
                            zipcode = labelInfoResponse.zipcode,
                            city = labelInfoResponse.city,
                            countryIsocode = labelInfoResponse.countryIsocode,
                            firstName = labelInfoResponse.firstName,
                            lastName = labelInfoResponse.lastName,
                        )
                    }
                },
                labelInformation = it.labelInformation?.let { labelInfo ->
                    labelInfo.let { labelInfoResponse ->
                        LabelInformationWithProvider(
                            reference = labelInfoResponse.reference,
                            provider = labelInfoResponse.provider,
                            trackingEditable = labelInfoResponse.trackingEditable ?: false,
                        )
                    }
                },
            )
        },
        clickAndCollect = clickAndCollect?.let {
            // Click and collect keeps its instructions and pickup code as received. The pickup
            // point is reduced to an address and a free-text opening hours description, unlike the
            // day-by-day opening hours used by the relay carriers.
            ClickAndCollect2(
                instructions = it.instructions,
                pickupCode = it.pickupCode,
                pickupPoint = it.pickupPoint?.let { pickupPoint ->
                    pickupPoint.let { pickupPointResponse ->
                        PickupPoint2(
                            address = pickupPointResponse.address,
                            openingHoursDescription = pickupPointResponse.openingHoursDescription,
                        )
                    }
                },
            )
        },
        shop2Shop = shop2Shop?.let {
            // Shop2Shop reuses the six-field LabelInformation but always sets qrCodeUrl and
            // dropOffPointsUrl to null, so code reading those URLs gets null for this carrier even
            // where other relay carriers fill them. The pickup part is mapped exactly as for
            // Mondial Relay.
            Shop2Shop2(
                labelInformation = it.labelInformation?.let { labelInfo ->
                    labelInfo.let { labelInfoResponse ->
                        LabelInformation(
                            reference = labelInfoResponse.reference,
                            trackingUrl = labelInfoResponse.trackingUrl,
                            voucherUrl = labelInfoResponse.voucherUrl,
                            status = labelInfoResponse.status,
                            qrCodeUrl = null,
                            dropOffPointsUrl = null,
                        )
                    }
                },
                pickupName = it.pickupName,
                pickupAddress = it.pickupAddress?.let { pickupAddress ->
                    PickupAddress2(
                        title = pickupAddress.title,
                        street = pickupAddress.street,
                        complement = pickupAddress.complement,
                        zipcode = pickupAddress.zipcode,
                        city = pickupAddress.city,
                        countryIsocode = pickupAddress.countryIsocode,
                    )
                },
                pickupCoordinates = it.pickupCoordinates?.let { pickupCoordinates ->
                    PickupCoordinates2(
                        latitude = pickupCoordinates.latitude,
                        longitude = pickupCoordinates.longitude,
                    )
                },
                pickupOpeningHours = it.pickupOpeningHours?.let { pickupHours ->
                    pickupHours.let { pickupHoursResponse ->
                        PickupOpeningHours2(
                            monday = pickupHoursResponse.monday,
                            tuesday = pickupHoursResponse.tuesday,
                            wednesday = pickupHoursResponse.wednesday,
                            thursday = pickupHoursResponse.thursday,
                            friday = pickupHoursResponse.friday,
                            saturday = pickupHoursResponse.saturday,
                            sunday = pickupHoursResponse.sunday,
                        )
                    }
                },
                pickupOpeningSchedule = it.pickupOpeningSchedule?.map { pickupOpeningSchedule ->
                    PickupOpeningSchedule2(
                        days = pickupOpeningSchedule.days,
                        hours = pickupOpeningSchedule.hours,
                        phrasing = pickupOpeningSchedule.phrasing,
                    )
                },
                pickupMaxRetrievalDate = it.pickupMaxRetrievalDate,
                pickupIsReplaced = it.pickupIsReplaced,
            )
        },
        dispute = dispute?.let {
            // The dispute is copied field by field. Its dates, display mode and investigation
            // response delay are passed on unconverted, and the model's dispute is null when the
            // response has none.
            Dispute(
                displayMode = it.displayMode,
                responseDelayForInvestigation = it.responseDelayForInvestigation,
                creationDate = it.creationDate,
                resolutionDate = it.resolutionDate,
                conversationId = it.conversationId,
                publicId = it.publicId,
            )
        },
        shippingInstructionsLink = shippingInstructionsLink,
        warranty = warranty.let { warranty ->
            // The flag is checked before the warranty itself
            if (Flag.overrideChecker.isOverridden(CgDmWarrantyPostPayinRealOpeningFlag) && warranty != null) {
                // This block runs only when the flag reports an override and a warranty exists,
                // and the null check lets warranty's fields be read through a smart cast. The
                // status string is matched exactly and case-sensitively against six values, each
                // mapped to one StatusHolder constant. Any other string, including a null status,
                // falls to the last branch.
                val status = when (warranty.status) {
                    "expired" -> StatusHolder.empty
                    "active" -> StatusHolder.idle
                    "pending_lbc_compliance" -> StatusHolder.closed
                    "voided" -> StatusHolder.pending
                    "refunded" -> StatusHolder.error
                    "dispute_opened" -> StatusHolder.loading
                    else -> StatusHolder.success
                }

                // The model takes durationInMonths under the name durationMonths, together with
                // the status derived above. The contract id, the start and expiration dates, and
                // both URLs are copied unchanged.
                Warranty2(
                    durationMonths = warranty.durationInMonths,
                    status = status,
                    contractId = warranty.contractId,
                    startDate = warranty.startDate,
                    expirationDate = warranty.expirationDate,
                    contractUrl = warranty.contractUrl,
                    claimUrl = warranty.claimUrl,
                )
            } else {
                // Warranty is null in two cases: the flag is not overridden, even when the
                // response has a warranty, or the response has no warranty. The check reads the
                // global override checker at call time, so the same response can map differently
                // depending on that state.
                null
            }
        },
    )
