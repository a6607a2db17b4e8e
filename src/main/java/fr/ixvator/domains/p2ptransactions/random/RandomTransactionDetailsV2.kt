/*
 * Builds randomly filled TransactionDetailsV2 objects for tests, as Random extension functions
 * marked test-only. The top-level builder fills its scalar fields from the receiver and hands each
 * nested carrier block and the call to action to the smaller builders below. Mondial Relay and
 * Shop2Shop in turn share the pickup coordinate and opening-hours builders. Only purchaseId,
 * deliveryMethod and qrCodeUrl can be set by the caller, and a few fields are constants. Some
 * values come from the default Random companion or the system clock instead of the receiver, so a
 * seeded receiver does not make the whole object repeatable.
 */
package fr.ixvator.domains.p2ptransactions.random

import fr.ixvator.domains.p2ptransactions.models.TransactionDetailsV2Result
import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextFormattedDateString
import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextPositiveInt
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import fr.ixvator.p2pcore.models.ItemType
import java.time.ZonedDateTime
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Builds one full details object with every carrier block filled, whatever deliveryMethod holds.
 * Callers may fix purchaseId, or pass null for deliveryMethod or qrCodeUrl. qrCodeUrl goes to both
 * the Dhl and Hermes labels, so the two always match. The purchaseId default, the ItemType picks,
 * itemReference, the summary subject, parcelSize and carrier use the default Random, not the
 * receiver. The six prices are independent nextLong values over the whole Long range, so they can
 * be negative and priceTotal is not their sum. All four timestamps read the system clock in turn.
 * isVisible, refreshDeadlineInDays 3 and completedStepNumber 2 are fixed.
 */
@TestOnly
internal fun Random.nextTransactionDetailsV2(
    purchaseId: String = Random.nextPositiveInt().toString(),
    deliveryMethod: String? = nextString(),
    qrCodeUrl: String? = nextString()
): TransactionDetailsV2Result.TransactionDetailsV2 =
    TransactionDetailsV2Result.TransactionDetailsV2(
        purchaseId = purchaseId,
        transactionId = nextString(),
        name = nextString(),
        createdAt = ZonedDateTime.now(),
        isRefundable = nextBoolean(),
        status = nextString(),
        deliveryMethod = deliveryMethod,
        statusLabel = nextString(),
        faceToFace = TransactionDetailsV2Result.TransactionDetailsV2.FaceToFace(nextBoolean()),
        partner = TransactionDetailsV2Result.TransactionDetailsV2.Partner(
            userId = nextString(),
            local = nextString(),
            picture = TransactionDetailsV2Result.TransactionDetailsV2.Partner.Picture(
                thumbUrl = nextStringUrl(),
                smallUrl = nextStringUrl(),
                mediumUrl = nextStringUrl(),
                largeUrl = nextStringUrl(),
            )
        ),
        item = TransactionDetailsV2Result.TransactionDetailsV2.Item(
            adId = nextString(),
            subject = nextString(),
            prices = TransactionDetailsV2Result.TransactionDetailsV2.Item.Prices(
                priceOneTime = nextLong(),
                priceOld = nextLong(),
                priceDelivery = nextLong(),
                priceCommission = nextLong(),
                priceTotal = nextLong(),
                priceDiscount = nextLong(),
            ),
            type = ItemType.entries.random(),
            bundle = TransactionDetailsV2Result.TransactionDetailsV2.Bundle(
                bundleId = nextString(),
                summary = listOf(
                    TransactionDetailsV2Result.TransactionDetailsV2.ItemsSummary(
                        itemReference = Random.nextString(),
                        subject = Random.nextString(),
                        reference = nextAlphaNumericalString(),
                        type = ItemType.entries.random().toString(),
                    )
                ),
            ),
            shopLogos = listOf(nextString()),
            description = nextString(),
            isVisible = true,
        ),
        callsToAction = listOf(nextCallToAction()),
        step = TransactionDetailsV2Result.TransactionDetailsV2.Step(
            title = nextString(),
            stepDescription = nextString(),
        ),
        updatedAt = ZonedDateTime.now(),
        deliveryDeadline = ZonedDateTime.now(),
        parcel = TransactionDetailsV2Result.TransactionDetailsV2.Parcel(
            parcelId = nextString(),
            estimatedDeliveryDateFromCarrier = ZonedDateTime.now(),
            timelineConfig = TransactionDetailsV2Result.TransactionDetailsV2.TimelineConfig(
                refreshDeadlineInDays = 3,
                completedStepNumber = 2,
                parcelSize = Random.nextString(),
            ),
        ),
        carrier = Random.nextString(),
        mondialRelay = nextTransactionDetailsV2MondialRelay(),
        courrierSuivi = nextTransactionDetailsV2CourrierSuivi(),
        colissimo = nextTransactionDetailsV2Colissimo(),
        customShipping = nextTransactionDetailsV2CustomShipping(),
        clickAndCollect = nextTransactionDetailsV2ResponseClickAndCollect(),
        shop2shop = nextTransactionDetailsV2Shop2Shop(),
        dhl = nextTransactionDetailsV2Dhl(qrCodeUrl),
        hermes = nextTransactionDetailsV2Hermes(qrCodeUrl),
    )

/**
 * Fills the three text fields of a call to action from the receiver; the details builder wraps one
 * such value in a single-element list.
 */
@TestOnly
internal fun Random.nextCallToAction() =
    TransactionDetailsV2Result.TransactionDetailsV2.CallToAction(
        ctaId = nextString(),
        target = nextString(),
        text = nextString(),
    )

/**
 * Builds the Mondial Relay block with the shared LabelInformation and PickupAddress types, which
 * Shop2Shop also uses, and the two pickup helpers at the end of the file. Unlike Shop2Shop, it
 * also fills url and pdfUrl on the label. Every text field is an independent draw, so postal code,
 * city and country do not agree with each other.
 */
@TestOnly
internal fun Random.nextTransactionDetailsV2MondialRelay() =
    TransactionDetailsV2Result.TransactionDetailsV2.MondialRelay(
        labelInformation = TransactionDetailsV2Result.TransactionDetailsV2.LabelInformation(
            labelId = nextString(),
            labelNumber = nextString(),
            labelFormat = nextString(),
            labelName = nextString(),
            url = nextStringUrl(),
            pdfUrl = nextStringUrl(),
        ),
        pickupPointName = nextString(),
        pickupAddress = TransactionDetailsV2Result.TransactionDetailsV2.PickupAddress(
            streetComplement = nextString(),
            postalCode = nextString(),
            city = nextString(),
            country = nextString(),
            state = nextString(),
            streetNumberAndName = nextString(),
        ),
        pickupCoordinates = nextTransactionDetailsV2ResponsePickupCoordinates(),
        pickupOpeningHours = nextTransactionDetailsV2ResponsePickupOpeningHours(),
    )

/**
 * Uses the LabelInformation and DeliveryAddress types nested in CourrierSuivi, not the shared
 * ones. Its address is the only delivery address here that also carries a country field.
 */
@TestOnly
internal fun Random.nextTransactionDetailsV2CourrierSuivi() =
    TransactionDetailsV2Result.TransactionDetailsV2.CourrierSuivi(
        labelInformation = TransactionDetailsV2Result.TransactionDetailsV2.CourrierSuivi.LabelInformation(
            labelId = nextString(),
            labelNumber = nextString(),
            labelFormat = nextString(),
            labelName = nextString(),
        ),
        address = TransactionDetailsV2Result.TransactionDetailsV2.CourrierSuivi.DeliveryAddress(
            streetNumberAndName = nextString(),
            streetComplement = nextString(),
            postalCode = nextString(),
            city = nextString(),
            country = nextString(),
            deliveryCompanyName = nextString(),
            firstName = nextString(),
            lastName = nextString(),
        ),
    )

/**
 * Colissimo adds drop-off information. Its dropOffDate is a string produced with the
 * year-month-day pattern passed here, not a ZonedDateTime like the other dates in the details
 * object, so a test comparing it must parse with the same pattern.
 */
@TestOnly
internal fun Random.nextTransactionDetailsV2Colissimo() =
    TransactionDetailsV2Result.TransactionDetailsV2.Colissimo(
        labelInformation = TransactionDetailsV2Result.TransactionDetailsV2.Colissimo.LabelInformation(
            labelId = nextString(),
            labelNumber = nextString(),
            labelFormat = nextString(),
        ),
        address = TransactionDetailsV2Result.TransactionDetailsV2.Colissimo.DeliveryAddress(
            deliveryCompanyName = nextString(),
            streetNumberAndName = nextString(),
            streetComplement = nextString(),
            postalCode = nextString(),
            city = nextString(),
            firstName = nextString(),
            lastName = nextString(),
        ),
        dropOffInformation = TransactionDetailsV2Result.TransactionDetailsV2.Colissimo.DropOffInformation(
            dropOffId = nextString(),
            dropOffDate = nextFormattedDateString("yyyy-MM-dd"),
        ),
    )

/**
 * Custom shipping has no label format or name. Instead its label carries isLabelPrinted, drawn
 * from the receiver, so either the printed or the unprinted case may come up on any call.
 */
@TestOnly
internal fun Random.nextTransactionDetailsV2CustomShipping() =
    TransactionDetailsV2Result.TransactionDetailsV2.CustomShipping(
        address = TransactionDetailsV2Result.TransactionDetailsV2.CustomShipping.DeliveryAddress(
            deliveryCompanyName = nextString(),
            streetNumberAndName = nextString(),
            streetComplement = nextString(),
            postalCode = nextString(),
            city = nextString(),
            firstName = nextString(),
            lastName = nextString(),
        ),
        labelInformation = TransactionDetailsV2Result.TransactionDetailsV2.CustomShipping.LabelInformation(
            labelId = nextString(),
            labelNumber = nextString(),
            isLabelPrinted = nextBoolean(),
        ),
    )

/**
 * Click-and-collect carries no address. pickupCode comes from nextNumericalString with 6 as its
 * argument, and pickupPointLabel is a one-element list. openingDays and openingDataToSend are free
 * text, not structured hours.
 */
@TestOnly
internal fun Random.nextTransactionDetailsV2ResponseClickAndCollect() =
    TransactionDetailsV2Result.TransactionDetailsV2.ClickAndCollect(
        pickupCode = nextNumericalString(6),
        pickupPointLabel = listOf(nextString()),
        pickupPoint = TransactionDetailsV2Result.TransactionDetailsV2.ClickAndCollect.PickupPoint(
            openingDays = nextString(),
            openingDataToSend = nextString(),
        ),
    )

/**
 * Shares LabelInformation, PickupAddress and both pickup helpers with Mondial Relay, but gives a
 * pickupPointId instead of a pickupPointName and sets only four label fields.
 */
@TestOnly
internal fun Random.nextTransactionDetailsV2Shop2Shop() =
    TransactionDetailsV2Result.TransactionDetailsV2.Shop2Shop(
        labelInformation = TransactionDetailsV2Result.TransactionDetailsV2.LabelInformation(
            labelId = nextString(),
            labelNumber = nextString(),
            labelFormat = nextString(),
            labelName = nextString(),
        ),
        pickupPointId = nextString(),
        pickupAddress = TransactionDetailsV2Result.TransactionDetailsV2.PickupAddress(
            streetComplement = nextString(),
            postalCode = nextString(),
            city = nextString(),
            country = nextString(),
            state = nextString(),
            streetNumberAndName = nextString(),
        ),
        pickupCoordinates = nextTransactionDetailsV2ResponsePickupCoordinates(),
        pickupOpeningHours = nextTransactionDetailsV2ResponsePickupOpeningHours(),
    )

/**
 * The qrCodeUrl default draws from the receiver only when this function is called directly. Called
 * from nextTransactionDetailsV2, it gets that builder's value, which may be null.
 */
@TestOnly
internal fun Random.nextTransactionDetailsV2Dhl(qrCodeUrl : String? = nextString()) =
    TransactionDetailsV2Result.TransactionDetailsV2.Dhl(
        labelInformation = TransactionDetailsV2Result.TransactionDetailsV2.Dhl.LabelInformation(
            labelId = nextString(),
            labelNumber = nextString(),
            labelFormat = nextString(),
            labelQrCodeUrl = qrCodeUrl,
            labelName = nextString(),
        ),
        address = TransactionDetailsV2Result.TransactionDetailsV2.Dhl.DeliveryAddress(
            deliveryCompanyName = nextString(),
            streetNumberAndName = nextString(),
            streetComplement = nextString(),
            postalCode = nextString(),
            city = nextString(),
            firstName = nextString(),
            lastName = nextString(),
        ),
    )

/**
 * Same shape as the Dhl builder but with the Hermes nested types. Given the same qrCodeUrl, both
 * labels hold the same labelQrCodeUrl, while every other field is drawn anew.
 */
@TestOnly
internal fun Random.nextTransactionDetailsV2Hermes(qrCodeUrl : String? = nextString()) =
    TransactionDetailsV2Result.TransactionDetailsV2.Hermes(
        labelInformation = TransactionDetailsV2Result.TransactionDetailsV2.Hermes.LabelInformation(
            labelId = nextString(),
            labelNumber = nextString(),
            labelFormat = nextString(),
            labelQrCodeUrl = qrCodeUrl,
            labelName = nextString(),
        ),
        address = TransactionDetailsV2Result.TransactionDetailsV2.Hermes.DeliveryAddress(
            deliveryCompanyName = nextString(),
            streetNumberAndName = nextString(),
            streetComplement = nextString(),
            postalCode = nextString(),
            city = nextString(),
            firstName = nextString(),
            lastName = nextString(),
        ),
    )

/**
 * nextDouble with no arguments returns a value in [0, 1), so both coordinates fall in that range
 * rather than over real latitude and longitude spans. Mondial Relay and Shop2Shop each call this,
 * so they get separate points.
 */
@TestOnly
internal fun Random.nextTransactionDetailsV2ResponsePickupCoordinates() =
    TransactionDetailsV2Result.TransactionDetailsV2.PickupCoordinates(
        latitude = nextDouble(),
        longitude = nextDouble(),
    )

/**
 * One free-text string per weekday, each drawn on its own; nothing ties them to an opening-hours
 * format.
 */
@TestOnly
internal fun Random.nextTransactionDetailsV2ResponsePickupOpeningHours() =
    TransactionDetailsV2Result.TransactionDetailsV2.PickupOpeningHours(
        mondayOpening = nextString(),
        tuesdayOpening = nextString(),
        wednesdayOpening = nextString(),
        thursdayOpening = nextString(),
        fridayOpening = nextString(),
        saturdayOpening = nextString(),
        sundayOpening = nextString(),
    )
