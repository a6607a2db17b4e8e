package fr.ixvator.repositories.gardalio

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.gardalio.entities.OldMeldeVikDataModel
import fr.ixvator.repositories.gardalio.exceptions.MeldeVikDataError

import java.time.YearMonth

/**
 * Kept for callers still on the old host calendar model.
 */
@Deprecated(message = "Moving to a new version")
interface OldMeldeVikRepository {

    /**
     * Retrieves the host calendar for a given [calendarId] within the specified [month] and the next
     * ([count] - 1) months.
     *
     * @param calendarId The identifier of the host's calendar.
     * @param month The [YearMonth] representing the starting month to fetch the calendar for.
     * @param count The number of months to fetch, starting from the initial [month].
     * @return A [ResultOf] containing the [OldMeldeVikDataModel] on success, or a
     * [MeldeVikDataError] on failure.
     */
    suspend fun getMeldeVik(
        calendarId: String,
        month: YearMonth,
        count: Int
    ): ResultOf<OldMeldeVikDataModel, MeldeVikDataError>
}
