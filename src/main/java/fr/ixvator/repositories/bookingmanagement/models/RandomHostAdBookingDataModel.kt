/*
 * Builds host ad booking data models with random field values, either one at a time or as a list.
 * nextHostAdBookingDataModel draws a default for every field and passes each one unchanged to the
 * constructor. nextHostAdBookingDataModelsList calls it repeatedly and sets only the booking id
 * itself.
 */
package fr.ixvator.repositories.bookingmanagement.models

import android.net.Uri
import fr.ixvator.core.Price
import fr.ixvator.core.nextPrice
import fr.ixvator.libraries.standardlibraryextensions.nextLocalDate
import fr.ixvator.libraries.standardlibraryextensions.nextLocalDateTime
import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextPositiveInt
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID
import kotlin.random.Random

/**
 * Every parameter has a random default, so callers name only the fields they need to fix.
 * nextInt(1, 10) excludes its upper bound, so basePrice, taxPrice, serviceFee, caution and
 * cleaningFee each fall between 1 and 9. startDate and endDate are drawn independently, so the
 * code sets no order between them. Both status fields pick any entry of their enum.
 */
fun Random.nextHostAdBookingDataModel(
    bookingId: String = nextString(),
    bookingCreationDateTime: LocalDateTime = nextLocalDateTime(),
    nbGuests: Int = nextPositiveInt(),
    startDate: LocalDate = nextLocalDate(),
    endDate: LocalDate = nextLocalDate(),
    bookingStatus: HostAdBookingDataModel.BookingStatus = HostAdBookingDataModel.BookingStatus.entries.random(),
    depositStatus: HostAdBookingDataModel.DepositStatus = HostAdBookingDataModel.DepositStatus.entries.random(),
    totalPriceWithoutFees: Price = Random.nextPrice(),
    depositPrice: Price = Random.nextPrice(),
    basePrice: Int = nextInt(1, 10),
    taxPrice: Int = nextInt(1, 10),
    serviceFee: Int = nextInt(1, 10),
    caution: Int = nextInt(1, 10),
    cleaningFee: Int = nextInt(1, 10),
    hostUserId: String = nextString(),
    tripperUserId: String = nextString(),
    tripperFirstName: String = nextString(),
    tripperPictureUri: Uri? = Uri.parse(nextStringUrl()),
    tripperPhoneNumber: String? = nextNumericalString(numberCount = 10),
    isReviewed: Boolean = nextBoolean(),
    isDepositRefunded: Boolean = nextBoolean(),
) = HostAdBookingDataModel(
    bookingId = bookingId,
    bookingCreationDateTime = bookingCreationDateTime,
    nbGuests = nbGuests,
    startDate = startDate,
    endDate = endDate,
    bookingStatus = bookingStatus,
    depositStatus = depositStatus,
    totalPriceWithoutFees = totalPriceWithoutFees,
    depositPrice = depositPrice,
    basePrice = basePrice,
    taxPrice = taxPrice,
    serviceFee = serviceFee,
    caution = caution,
    cleaningFee = cleaningFee,
    hostUserId = hostUserId,
    tripperUserId = tripperUserId,
    tripperFirstName = tripperFirstName,
    tripperPictureUri = tripperPictureUri,
    tripperPhoneNumber = tripperPhoneNumber,
    isReviewed = isReviewed,
    isDepositRefunded = isDepositRefunded
)

fun Random.nextHostAdBookingDataModelsList(itemsCount: Int) =
    List(itemsCount) {
        // A fresh UUID gives each item its own bookingId, so items stay distinct even when their
        // other random fields match. An itemsCount of 0 yields an empty list, and a negative count
        // makes List throw.
        nextHostAdBookingDataModel(bookingId = UUID.randomUUID().toString())
    }
