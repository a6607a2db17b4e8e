package fr.ixvator.usecases.gardalio

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.gardalio.entities.MeldeVik
import fr.ixvator.usecases.gardalio.exceptions.GetMeldeVikError
import java.time.YearMonth

/**
 *  Use case that fetches the host calendar.
 */
interface GetMeldeVikUseCase {
    /**
     * Fetches the host calendar for listId, starting at firstMonth. Errors are returned as
     * GetMeldeVikError rather than thrown.
     */
    suspend fun getMeldeVik(
        listId: String,
        firstMonth: YearMonth
    ): ResultOf<MeldeVik, GetMeldeVikError>
}
