/*
 * Builds the domain MeldeVik for a listing on the default dispatcher. It first loads the booking
 * product, whose bookable flag the final mapping needs. It then fetches raw MeldeVik data from the
 * older repository and maps it into the domain model with today's date. Any failure along the way
 * becomes a GetMeldeVikError.
 */
package fr.ixvator.usecases.gardalio

import fr.ixvator.holidayscore.timeprovider.TimeProvider
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.booking.BookingRepository
import fr.ixvator.repositories.booking.models.dataModels.BookingProductDataModelError
import fr.ixvator.repositories.gardalio.OldMeldeVikRepository
import fr.ixvator.usecases.gardalio.entities.MeldeVik
import fr.ixvator.usecases.gardalio.exceptions.GetMeldeVikError
import fr.ixvator.usecases.gardalio.exceptions.toDomain
import fr.ixvator.usecases.gardalio.mappers.toDomain

import java.time.YearMonth

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Deprecated("Moving to a new version")
class OldGetMeldeVikUseCaseImpl @Inject constructor(
    private val meldeVikRepository: OldMeldeVikRepository,
    private val bookingRepository: BookingRepository,
    private val timeProvider: TimeProvider,
    @Dispatcher(Dispatcher.Type.Default) private val defaultDispatcher: CoroutineDispatcher,
) : GetMeldeVikUseCase {

    override suspend fun getMeldeVik(
        listId: String,
        firstMonth: YearMonth,
    ): ResultOf<MeldeVik, GetMeldeVikError> {
        // Both repository calls and the mapping run on the default dispatcher, and the coroutine
        // switches back when the result is returned.
        return withContext(defaultDispatcher) {
            // A booking product failure returns from withContext at once, so the MeldeVik
            // repository is never called; network and technical errors map one to one.
            val bookingAdProduct = bookingRepository.getBookingProduct(listId)
                .getOrElse { error ->
                    return@withContext when (error) {
                        is BookingProductDataModelError.Network -> ResultOf.Failure(GetMeldeVikError.Network)
                        is BookingProductDataModelError.Technical -> ResultOf.Failure(GetMeldeVikError.Technical)
                    }
                }

            // Always requests 13 months starting at firstMonth, and repository errors are
            // converted to domain errors before the when below.
            val meldeVikResult = meldeVikRepository.getMeldeVik(
                adId = listId,
                fromMonth = firstMonth,
                monthCount = 13, // Fixed at 13 months
            ).mapError { dataError ->
                dataError.toDomain()
            }
            // A mapping failure is reported as a technical error
            when (meldeVikResult) {
                is ResultOf.Success -> try {
                    // The current date is read at mapping time, after both fetches have completed.
                    ResultOf.Success(
                        toDomain(
                            dataModel = meldeVikResult.value,
                            today = timeProvider.getCurrentLocalDate(),
                            adId = listId,
                            isBookable = bookingAdProduct.isBookable,
                        )
                    )
                } catch (e: Throwable) {
                    ResultOf.Failure(GetMeldeVikError.Technical)
                }
                is ResultOf.Failure -> meldeVikResult
            }
        }
    }
}
