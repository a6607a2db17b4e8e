/*
 * Implements the booking repository by calling the booking API service and turning each call's
 * outcome into a ResultOf that holds either a model or a typed error. Every method follows the
 * same chain: the service call runs inside ResultOf.catching, then passes through toApiCallFailure
 * and detectJsonDecodingExceptions with the expected response class, and fold maps the success and
 * failure sides separately. Product and nights-price responses are converted to data models, while
 * reservation-price and payin responses are returned as received. The class keeps no state beyond
 * the injected service, so calls are independent and can happen in any order.
 */
package fr.ixvator.repositories.booking

import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.booking.exceptions.BookingNightsPriceUnavailablePeriodRangeException
import fr.ixvator.repositories.booking.models.dataModels.BookingNightsPriceDataModel
import fr.ixvator.repositories.booking.models.dataModels.BookingNightsPriceDataModelError
import fr.ixvator.repositories.booking.models.dataModels.BookingProductDataModel
import fr.ixvator.repositories.booking.models.dataModels.BookingProductDataModelError
import fr.ixvator.repositories.booking.models.mappers.toBookingNightsPriceDataModelError
import fr.ixvator.repositories.booking.models.mappers.toBookingProductDataModelError
import fr.ixvator.repositories.booking.models.mappers.toDataModel
import fr.ixvator.repositories.booking.models.request.BookingReservationUrlGenerationRequest
import fr.ixvator.repositories.booking.models.response.BookingNightsPriceResponse
import fr.ixvator.repositories.booking.models.response.BookingOrderIdGenerationError
import fr.ixvator.repositories.booking.models.response.BookingProductResponse
import fr.ixvator.repositories.booking.models.response.BookingReservationPriceDataModelError
import fr.ixvator.repositories.booking.models.response.BookingReservationPriceResponse
import fr.ixvator.repositories.booking.models.response.BookingReservationUrlGenerationResponse
import fr.ixvator.repositories.booking.models.response.toBookingOrderIdGenerationError
import fr.ixvator.repositories.booking.models.response.toBookingReservationPriceDataModelError
import javax.inject.Inject

/**
 * Constructor injection supplies the single BookingApiService that every method delegates to.
 */
class BookingRepositoryImpl @Inject constructor(
    private val bookingApiService: BookingApiService
) : BookingRepository {

    /**
     * The success side is converted with toDataModel, and the failure side is converted by
     * toBookingProductDataModelError.
     */
    override suspend fun getBookingProduct(adId: String): ResultOf<BookingProductDataModel, BookingProductDataModelError> {
        return ResultOf.catching { bookingApiService.getBookingProduct(adId) }
            .toApiCallFailure()
            .detectJsonDecodingExceptions(BookingProductResponse::class)
            .fold({
                it.toDataModel().asSuccess()
            }, {
                it.toBookingProductDataModelError().asFailure()
            })
    }

    /**
     * startDate and endDate are forwarded as the service's checkIn and checkOut, as strings with
     * no parsing or validation here.
     */
    override suspend fun getReservationPrice(
        adId: String,
        startDate: String,
        endDate: String,
        adultsCount: Int,
        childrenCount: Int,
        babiesCount: Int
    ): ResultOf<BookingReservationPriceResponse, BookingReservationPriceDataModelError> {

        return ResultOf.catching {
            bookingApiService.getReservationPrice(
                adId = adId,
                checkIn = startDate,
                checkOut = endDate,
                adultsCount = adultsCount,
                childrenCount = childrenCount,
                babiesCount = babiesCount
            )
        }.toApiCallFailure().detectJsonDecodingExceptions(BookingReservationPriceResponse::class)
            .fold({
                // The response is returned unchanged, unlike getBookingProduct, which converts it
                // to a data model.
                it.asSuccess()
            }, {
                it.toBookingReservationPriceDataModelError().asFailure()
            })
    }

    /**
     * There are two failure paths: a failed call is mapped by toBookingNightsPriceDataModelError,
     * while a successful call whose response cannot be converted ends as Technical.
     */
    override suspend fun getNightsPrice(
        adId: String,
        startDate: String,
        endDate: String
    ): ResultOf<BookingNightsPriceDataModel, BookingNightsPriceDataModelError> {

        return ResultOf.catching {
            bookingApiService.getNightsPrice(
                adId = adId,
                startDate = startDate,
                endDate = endDate
            )
        }.toApiCallFailure().detectJsonDecodingExceptions(BookingNightsPriceResponse::class)
            .fold({
                // A response without a period covering the requested range is reported as a technical error
                ResultOf.catching {
                    // toDataModel yields null when no period fits the range. Throwing here turns
                    // that null into a failure of the inner catching, so a single fold handles it.
                    // For example, a range for which the response holds no matching period gives
                    // null and ends as Technical.
                    it.toDataModel() ?: throw BookingNightsPriceUnavailablePeriodRangeException(
                        "No available period match the range between $startDate and $endDate " +
                            "for ad $adId."
                    )
                }.fold({ model ->
                    model.asSuccess()
                }, {
                    // Any exception from the inner block becomes Technical, including one thrown
                    // inside toDataModel itself. The message built above is not carried into the
                    // returned error.
                    BookingNightsPriceDataModelError.Technical.asFailure()
                })
            }, {
                it.toBookingNightsPriceDataModelError().asFailure()
            })
    }

    /**
     * Returns the same response and error types as generateReservationPayinOrderId; the two
     * methods differ only in which service endpoint they call.
     */
    override suspend fun generateReservationPayinUrl(
        adId: String,
        checkIn: String,
        checkOut: String,
        adultsCount: Int,
        childrenCount: Int,
        babiesCount: Int,
        petsCount: Int,
        firstName: String,
        lastName: String,
        phoneNumber: String
    ): ResultOf<BookingReservationUrlGenerationResponse, BookingOrderIdGenerationError> {

        return ResultOf.catching {

            // The arguments are positional, so their order must match the request constructor.
            // checkIn and checkOut are both Strings, and the counts are all Ints, so swapping two
            // of them would still compile.
            val body = BookingReservationUrlGenerationRequest(
                checkIn,
                checkOut,
                adultsCount,
                childrenCount,
                babiesCount,
                petsCount,
                firstName,
                lastName,
                phoneNumber
            )

            // adId is passed separately from the body, which carries no ad identifier.
            bookingApiService.generateReservationPayinUrl(adId, body)
        }.toApiCallFailure()
            .detectJsonDecodingExceptions(BookingReservationUrlGenerationResponse::class)
            .fold({
                it.asSuccess()
            }, {
                // Failures map through toBookingOrderIdGenerationError even though this method
                // produces a URL, so both payin methods share one error type.
                it.toBookingOrderIdGenerationError().asFailure()
            })
    }

    override suspend fun generateReservationPayinOrderId(
        adId: String,
        checkIn: String,
        checkOut: String,
        adultsCount: Int,
        childrenCount: Int,
        babiesCount: Int,
        petsCount: Int,
        firstName: String,
        lastName: String,
        phoneNumber: String
    ): ResultOf<BookingReservationUrlGenerationResponse, BookingOrderIdGenerationError> {

        return ResultOf.catching {
            // Builds the same request body as generateReservationPayinUrl, in the same positional
            // order.
            val body = BookingReservationUrlGenerationRequest(
                checkIn,
                checkOut,
                adultsCount,
                childrenCount,
                babiesCount,
                petsCount,
                firstName,
                lastName,
                phoneNumber
            )

            // Only this endpoint call differs from the URL method. Its result is also decoded as
            // BookingReservationUrlGenerationResponse.
            bookingApiService.generateReservationPayinOrderId(adId, body)
        }.toApiCallFailure()
            .detectJsonDecodingExceptions(BookingReservationUrlGenerationResponse::class)
            .fold({
                it.asSuccess()
            }, {
                it.toBookingOrderIdGenerationError().asFailure()
            })
    }
}
