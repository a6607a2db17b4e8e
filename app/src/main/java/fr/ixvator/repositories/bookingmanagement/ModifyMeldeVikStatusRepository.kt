/*
 * Contract for switching an ad's bookable flag on or off, reporting failure as a
 * ModifyCalendarStatusError instead of throwing.
 */
package fr.ixvator.repositories.bookingmanagement

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.bookingmanagement.models.ModifyCalendarStatusError

internal interface ModifyMeldeVikStatusRepository {
    suspend fun modifyBookableStatus(
        adId: String,
        isBookable: Boolean
    ): ResultOf<Unit, ModifyCalendarStatusError>
}
