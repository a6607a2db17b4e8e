/*
 * Wraps each call to the tax directive service in one error pipeline and turns the answers into
 * domain values, keeping a shared policy state as a flow. Every method calls the service, rethrows
 * cancellation, maps other throwables through ErrorMapper and then PurchaseFormMapper, reports
 * each failure to JsonDecodingSupport, and finally maps the response into a domain value. Mapping
 * failures become MappingError. Only initState and saveTin write the shared state, so initState
 * should run first for saveTin's update to build on fetched data.
 */
package continuation2

import com.fenlelia.repositories.dac7repository.TaxDirectiveService
import com.fenlelia.repositories.dac7repository.entities.Dac7FiscalDataDto
import com.fenlelia.repositories.dac7repository.entities.Dac7ReminderStatusResponse
import com.fenlelia.repositories.dac7repository.entities.GetCountriesResponse
import com.fenlelia.repositories.dac7repository.entities.SaveTinRequest
import com.fenlelia.repositories.dac7repository.entities.TotalSubmittedResponse
import dac7.Dac7Countries
import dac7.Dac7Error
import dac7.Dac7FiscalData
import dac7.MappingError
import app.dac7.PolicyState
import app.json2.JsonDecodingSupport
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.ui.compose15.PurchaseFormMapper
import mappers.toCountryOptions
import mappers.toDac7FiscalDataDto
import mappers.toFiscalData
import mappers.toReminderStatus
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.ui.support.ErrorMapper

/**
 * One instance owns one state flow, so every collector of the flow returned by initState sees the
 * updates that saveTin makes on that same instance.
 */
class Dac7Repository(
    private val service: TaxDirectiveService,
) {
    /**
     * Starts as a success with both fields null, so saveTin can update it even if initState has
     * never run; in that case it becomes PolicyState(true, null).
     */
    private val state = MutableStateFlow<Outcome<Dac7Error, PolicyState>>(
        Success(
            PolicyState(null, null)
        )
    )

    /**
     * Overwrites the state with whatever getReminderStatus returns, a Failure included, and
     * returns the live flow rather than a snapshot, so later saveTin updates reach collectors.
     */
    suspend fun initState(): Flow<Outcome<Dac7Error, PolicyState>> {
        // The assignment finishes before the flow is returned, so a new collector's first value is
        // the fetched status, not the initial placeholder.
        coroutineScope { state.value = getReminderStatus() }
        return state
    }

    suspend fun getReminderStatus(): Outcome<Dac7Error, PolicyState> {
        val response = try {
            Success(service.getReminder())
        } catch (e: Throwable) {
            Failure(e)
        }
        // Only service failures pass through ErrorMapper; a success is passed on unchanged.
        val apiResult = when (response) {
            is Success -> response
            is Failure -> {
                // Cancellation is propagated instead of being turned into an error result
                if (response.error is CancellationException) throw response.error
                Failure(ErrorMapper.toFailure(response.error))
            }
        }
        if (apiResult is Failure) {
            // Every mapped service failure is reported, tagged with the response class the call
            // was expected to decode.
            JsonDecodingSupport.reportJsonDecodingError(apiResult.error, Dac7ReminderStatusResponse::class)
        }
        val result = when (apiResult) {
            is Success -> apiResult
            is Failure -> Failure(PurchaseFormMapper.toStatusUi(apiResult.error))
        }
        // A throw from the DTO mapper after a successful call yields MappingError, which skips
        // both ErrorMapper and the report above.
        return when (result) {
            is Success -> try {
                Success(result.value.toReminderStatus())
            } catch (e: Throwable) {
                Failure(MappingError(e))
            }
            is Failure -> result
        }
    }

    suspend fun getTotalSubmitted(): Outcome<Dac7Error, Int> {
        val response = try {
            Success(service.getTotalSubmitted())
        } catch (e: Throwable) {
            Failure(e)
        }
        val apiResult = when (response) {
            is Success -> response
            is Failure -> {
                if (response.error is CancellationException) throw response.error
                Failure(ErrorMapper.toFailure(response.error))
            }
        }
        if (apiResult is Failure) {
            JsonDecodingSupport.reportJsonDecodingError(apiResult.error, TotalSubmittedResponse::class)
        }
        val result = when (apiResult) {
            is Success -> apiResult
            is Failure -> Failure(PurchaseFormMapper.toStatusUi(apiResult.error))
        }
        return when (result) {
            is Success -> try {
                // Unwraps the count held in the response's value field; nothing else is converted.
                Success(result.value.value)
            } catch (e: Throwable) {
                Failure(MappingError(e))
            }
            is Failure -> result
        }
    }

    suspend fun getCountries(): Outcome<Dac7Error, Dac7Countries> {
        val response = try {
            Success(service.getCountries())
        } catch (e: Throwable) {
            Failure(e)
        }
        val apiResult = when (response) {
            is Success -> response
            is Failure -> {
                if (response.error is CancellationException) throw response.error
                Failure(ErrorMapper.toFailure(response.error))
            }
        }
        if (apiResult is Failure) {
            JsonDecodingSupport.reportJsonDecodingError(apiResult.error, GetCountriesResponse::class)
        }
        val result = when (apiResult) {
            is Success -> apiResult
            is Failure -> Failure(PurchaseFormMapper.toStatusUi(apiResult.error))
        }
        return when (result) {
            is Success -> try {
                Success(result.value.toCountryOptions())
            } catch (e: Throwable) {
                Failure(MappingError(e))
            }
            is Failure -> result
        }
    }

    suspend fun saveTin(tin: String): Outcome<Dac7Error, Unit> {
        val response = try {
            // The request is built inside the try, so a throw while building it is handled like a
            // service failure.
            service.saveTin(SaveTinRequest(tin))
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        val apiResult = when (response) {
            is Success -> response
            is Failure -> {
                if (response.error is CancellationException) throw response.error
                Failure(ErrorMapper.toFailure(response.error))
            }
        }
        if (apiResult is Failure) {
            // Unit::class is passed because this call decodes no response body.
            JsonDecodingSupport.reportJsonDecodingError(apiResult.error, Unit::class)
        }
        val result = when (apiResult) {
            is Success -> apiResult
            is Failure -> Failure(PurchaseFormMapper.toStatusUi(apiResult.error))
        }
        // On failure the state is left as it was.
        if (result !is Success) return result
        // Mark the TIN as saved while keeping the current stage
        val current = state.value
        // If the state holds a Failure, for example because initState's reminder fetch failed, the
        // save still returns success, but the state stays unchanged.
        if (current !is Success) return result
        // Replaces the state with a new PolicyState. Only the stage is carried over, so
        // Success(PolicyState(null, s)) becomes Success(PolicyState(true, s)).
        state.emit(Success(PolicyState(true, current.value.stage)))
        return result
    }

    /**
     * As the return type allows, a success may carry null fiscal data.
     */
    suspend fun getFiscalData(): Outcome<Dac7Error, Dac7FiscalData?> {
        val response = try {
            Success(service.getFiscalData())
        } catch (e: Throwable) {
            Failure(e)
        }
        val apiResult = when (response) {
            is Success -> response
            is Failure -> {
                if (response.error is CancellationException) throw response.error
                Failure(ErrorMapper.toFailure(response.error))
            }
        }
        if (apiResult is Failure) {
            JsonDecodingSupport.reportJsonDecodingError(apiResult.error, Dac7FiscalDataDto::class)
        }
        val result = when (apiResult) {
            is Success -> apiResult
            is Failure -> Failure(PurchaseFormMapper.toStatusUi(apiResult.error))
        }
        return when (result) {
            is Success -> try {
                Success(result.value.toFiscalData())
            } catch (e: Throwable) {
                Failure(MappingError(e))
            }
            is Failure -> result
        }
    }

    /**
     * There is no mapping step and no state update here. Because the DTO conversion runs inside
     * the try, a throw from toDac7FiscalDataDto goes through ErrorMapper like a service error
     * rather than becoming MappingError.
     */
    suspend fun saveFiscalData(fiscalData: Dac7FiscalData): Outcome<Dac7Error, Unit> {
        val response = try {
            service.setFiscalData(fiscalData.toDac7FiscalDataDto())
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        val apiResult = when (response) {
            is Success -> response
            is Failure -> {
                if (response.error is CancellationException) throw response.error
                Failure(ErrorMapper.toFailure(response.error))
            }
        }
        if (apiResult is Failure) {
            JsonDecodingSupport.reportJsonDecodingError(apiResult.error, Unit::class)
        }
        return when (apiResult) {
            is Success -> apiResult
            is Failure -> Failure(PurchaseFormMapper.toStatusUi(apiResult.error))
        }
    }
}
