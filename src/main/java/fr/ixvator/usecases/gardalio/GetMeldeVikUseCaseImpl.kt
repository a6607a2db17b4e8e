/*
 * Builds the domain host calendar for a listing on the default dispatcher in two sequential steps:
 * it fetches the booking product first, then fetches and maps the calendar using that product's
 * bookable flag. A failure at the first step returns early, so the calendar is requested only
 * after the booking product succeeds.
 */
package fr.ixvator.usecases.gardalio

import fr.ixvator.holidayscore.timeprovider.TimeProvider
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.booking.BookingRepository
import fr.ixvator.repositories.booking.models.dataModels.BookingProductDataModelError
import fr.ixvator.repositories.gardalio.MeldeVikRepository
import fr.ixvator.usecases.gardalio.entities.MeldeVik
import fr.ixvator.usecases.gardalio.exceptions.GetMeldeVikError
import fr.ixvator.usecases.gardalio.exceptions.toDomain
import fr.ixvator.usecases.gardalio.mappers.toDomain
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.time.YearMonth
import javax.inject.Inject

/**
 *  An implementation of [GetMeldeVikUseCase].
 *
 *  @param meldeVikRepository The repository to fetch the host calendar.
 *  @param bookingRepository The repository to fetch the booking product.
 *  @param timeProvider The time provider.
 *  @param defaultDispatcher The dispatcher the calendar is fetched and mapped on.
 */
internal class GetMeldeVikUseCaseImpl @Inject constructor(
    private val meldeVikRepository: MeldeVikRepository,
    private val bookingRepository: BookingRepository,
    private val timeProvider: TimeProvider,
    @Dispatcher(type = Dispatcher.Type.Default) private val defaultDispatcher: CoroutineDispatcher
) : GetMeldeVikUseCase {

    override suspend fun getMeldeVik(
        listId: String,
        firstMonth: YearMonth
    ): ResultOf<MeldeVik, GetMeldeVikError> = withContext(defaultDispatcher) {
        // This fetch must come first because bookingProduct.isBookable is needed when mapping the
        // calendar.
        val bookingProductResult = bookingRepository.getBookingProduct(listId)
        // On failure this returns from the whole withContext block; the inner when has no else
        // branch, so it maps every booking error kind to its matching GetMeldeVikError.
        val bookingProduct = when (bookingProductResult) {
            is ResultOf.Failure -> return@withContext ResultOf.Failure(
                when (bookingProductResult.value) {
                    is BookingProductDataModelError.Technical -> GetMeldeVikError.Technical
                    is BookingProductDataModelError.Network -> GetMeldeVikError.Network
                }
            )
            is ResultOf.Success -> bookingProductResult.value
        }

        // Requests HOST_CALENDAR_NB_MONTHS (13) months starting at firstMonth, so a March start
        // covers March through the following March.
        when (val meldeVikResult = meldeVikRepository.getMeldeVik(listId, firstMonth, HOST_CALENDAR_NB_MONTHS)) {
            is ResultOf.Failure -> ResultOf.Failure(meldeVikResult.value.toDomain())
            is ResultOf.Success -> try {
                // Mapping takes the current date from timeProvider, the listing id and the booking
                // product's bookable flag.
                ResultOf.Success(meldeVikResult.value.toDomain(timeProvider.getCurrentLocalDate(), listId, bookingProduct.isBookable))
            } catch (_: Throwable) {
                // Any exception thrown while mapping becomes a Technical failure instead of
                // escaping to the caller.
                ResultOf.Failure(GetMeldeVikError.Technical)
            }
        }
    }
}
