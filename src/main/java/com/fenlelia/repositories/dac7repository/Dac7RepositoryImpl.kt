/*
 * Keeps one cached DAC7 reminder status in a state flow and wraps the injected service's calls for
 * reading that status and saving a TIN. Each remote call is caught by resultOfCatching, rethrows
 * cancellation, then maps other throwables to ApiCallFailure and on to Dac7Error. getReminder
 * hands back the shared flow after refreshing it, and a successful saveTin updates the cached
 * status.
 */
package com.fenlelia.repositories.dac7repository

import com.fenlelia.repositories.dac7repository.entities.Dac7ReminderStatusResponse
import com.fenlelia.repositories.dac7repository.entities.SaveTinRequest
import com.fenlelia.repositories.dac7repository.entities.toDac7Error
import com.fenlelia.repositories.dac7repository.entities.toDac7ReminderStatus

import fr.ixvator.domains.dac7.model.Dac7Error
import fr.ixvator.domains.dac7.model.Dac7ReminderStatus
import fr.ixvator.domains.dac7.repository.Dac7Repository
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class Dac7RepositoryImpl @Inject constructor(private val service: TaxDirectiveService) : Dac7Repository {

    /**
     * Starts as a success holding a default status, so collectors get a value before any network
     * call ends; all callers of this instance share it.
     */
    private val reminderStatusFlow = MutableStateFlow<ResultOf<Dac7ReminderStatus, Dac7Error>>(ResultOf.Success(Dac7ReminderStatus()))

    override suspend fun getReminder(): Flow<ResultOf<Dac7ReminderStatus, Dac7Error>> =
        coroutineScope {
            reminderStatusFlow.apply {
                // coroutineScope waits for this child, so getReminder returns only after the fresh
                // check result, success or failure, has been emitted.
                launch {
                    emit(checkDac7Status())
                }
            }
        }

    /**
     * Cancellation is rethrown before any mapping, so a cancelled coroutine is never reported as a
     * Dac7Error.
     */
    override suspend fun saveTin(tin: String): ResultOf<Unit, Dac7Error> =
        resultOfCatching {
            service.saveTin(SaveTinRequest(tin))
        }
            .onFailure { if (it is CancellationException) throw it }
            .onFailureMapIn(Throwable::toApiCallFailure)
            .onFailure { it.detectJsonDecodingExceptions(Unit::class) }
            .onFailureMapIn(ApiCallFailure::toDac7Error)
            .onSuccess {
                // Only a cached success is copied with isTinAPendingAction set; a cached failure
                // stays as it is.
                reminderStatusFlow.value.onSuccess { dac7Status ->
                    reminderStatusFlow.emit(ResultOf.Success(dac7Status.copy(isTinAPendingAction = true)))
                }
            }

    /**
     * Service failures pass through unchanged, while a throw while converting a successful
     * response is caught separately and becomes Dac7Error.Unknown.
     */
    override suspend fun checkDac7Status(): ResultOf<Dac7ReminderStatus, Dac7Error> =
        resultOfCatching { service.getReminder() }
            .onFailure { if (it is CancellationException) throw it }
            .onFailureMapIn(Throwable::toApiCallFailure)
            .onFailure { it.detectJsonDecodingExceptions(Dac7ReminderStatusResponse::class) }
            .onFailureMapIn(ApiCallFailure::toDac7Error)
            .let { result ->
                when (result) {
                    is ResultOf.Success ->
                        resultOfCatching { result.value.toDac7ReminderStatus() }
                            .onFailureMapIn { Dac7Error.Unknown(it) }
                    is ResultOf.Failure -> result
                }
            }
}
