/*
 * Builds HostAdBooking instances with random values for tests, and builds short lists of them. Any
 * constructor field can be overridden by a named argument. The list builder calls the single
 * builder for each item and only overrides bookingId. Several defaults draw from the default
 * Random instead of the receiver, so a seeded receiver does not make the whole booking repeatable.
 * These are the prices, the phone token, the two trailing flags and the enum picks through
 * entries.random().
 */
package fr.ixvator.usecases.bookingmanagement.entities

import android.net.Uri
import fr.ixvator.core.Price
import fr.ixvator.core.nextPrice
import fr.ixvator.libraries.standardlibraryextensions.nextDuration
import fr.ixvator.libraries.standardlibraryextensions.nextLocalDate
import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextPositiveInt
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import java.time.Duration
import java.time.LocalDate
import java.util.UUID
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * endDate defaults to 1 to 9 days after startDate, because the upper bound of nextLong is
 * exclusive. Since it is computed from startDate, passing only startDate still yields a later
 * endDate. The guest and bill counts default to 1..9 for the same reason. The default phoneToken
 * is "0" followed by nine digits, ten characters in all. avatarUrl and phoneToken are nullable but
 * never null by default. bookingStatus, avatarUrl and phoneToken map to status, tripperAvatarUrl
 * and tripperPhoneToken.
 */
@TestOnly
fun Random.nextHostAdBooking(
    bookingId: String = nextNumericalString(),
    remainingDelayToApprove: Duration = nextDuration(),
    isReplyOnTimeAccepted: Boolean = nextBoolean(),
    isPreviousBooking: Boolean = nextBoolean(),
    nbOfRequestedSpaces: Int = nextPositiveInt(),
    startDate: LocalDate = nextLocalDate(),
    endDate: LocalDate = startDate.plusDays(nextLong(1, 10)),
    bookingStatus: HostAdBooking.BookingStatus = HostAdBooking.BookingStatus.entries.random(),
    depositStatus: HostAdBooking.DepositStatus = HostAdBooking.DepositStatus.entries.random(),
    totalPriceWithoutFees: Price = Random.nextPrice(),
    depositPrice: Price = Random.nextPrice(),
    nbConfirmedAdults: Int = nextInt(1, 10),
    nbConfirmedTeenagers: Int = nextInt(1, 10),
    nbConfirmedChildren: Int = nextInt(1, 10),
    nbTheoreticalHostBill: Int = nextInt(1, 10),
    nbTheoreticalTripperBill: Int = nextInt(1, 10),
    hostUserId: String = nextString(),
    tripperUserId: String = nextString(),
    tripperFirstName: String = nextString(),
    avatarUrl: Uri? = nextStringUrl().let { Uri.parse(it) },
    phoneToken: String? = "0${Random.nextNumericalString(9)}",
    isFlexibleCancellationEnabled: Boolean = Random.nextBoolean(),
    isAdditionalCostsEnabled: Boolean = Random.nextBoolean(),
): HostAdBooking =
    HostAdBooking(
        bookingId = bookingId,
        remainingDelayToApprove = remainingDelayToApprove,
        isReplyOnTimeAccepted = isReplyOnTimeAccepted,
        isPreviousBooking = isPreviousBooking,
        nbOfRequestedSpaces = nbOfRequestedSpaces,
        startDate = startDate,
        endDate = endDate,
        status = bookingStatus,
        depositStatus = depositStatus,
        totalPriceWithoutFees = totalPriceWithoutFees,
        depositPrice = depositPrice,
        nbConfirmedAdults = nbConfirmedAdults,
        nbConfirmedTeenagers = nbConfirmedTeenagers,
        nbConfirmedChildren = nbConfirmedChildren,
        nbTheoreticalHostBill = nbTheoreticalHostBill,
        nbTheoreticalTripperBill = nbTheoreticalTripperBill,
        hostUserId = hostUserId,
        tripperUserId = tripperUserId,
        tripperFirstName = tripperFirstName,
        tripperAvatarUrl = avatarUrl,
        tripperPhoneToken = phoneToken,
        isFlexibleCancellationEnabled = isFlexibleCancellationEnabled,
        isAdditionalCostsEnabled = isAdditionalCostsEnabled
    )

/**
 * itemsCount defaults to 1..3 and is drawn from the default Random. Zero gives an empty list, and
 * a negative count makes List throw IllegalArgumentException.
 */
@TestOnly
fun Random.nextHostAdBookingsList(itemsCount: Int = Random.nextInt(1, 4)): List<HostAdBooking> {
    // A random UUID per item keeps bookingIds distinct within the list. The single builder's
    // default is a numerical string, while these ids are not numerical.
    return List(itemsCount) { nextHostAdBooking(bookingId = UUID.randomUUID().toString()) }
}
