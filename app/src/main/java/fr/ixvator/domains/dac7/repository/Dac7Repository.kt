/*
 * Contract for DAC7 calls that check the reminder status, save a TIN and stream the reminder as a
 * Flow, each giving a ResultOf with Dac7Error.
 */
package fr.ixvator.domains.dac7.repository

import fr.ixvator.domains.dac7.model.Dac7Error
import fr.ixvator.domains.dac7.model.Dac7ReminderStatus
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.Flow

interface Dac7Repository {
    suspend fun checkDac7Status(): ResultOf<Dac7ReminderStatus, Dac7Error>

    suspend fun saveTin(tin: String): ResultOf<Unit, Dac7Error>

    suspend fun getReminder(): Flow<ResultOf<Dac7ReminderStatus, Dac7Error>>
}
