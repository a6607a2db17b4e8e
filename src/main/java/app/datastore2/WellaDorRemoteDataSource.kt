/*
 * Wraps calls to WellaDorApiService for contract status, tracked phone numbers, grouped calls,
 * tracked ads, call information, missed-call counts and contract switching, and turns each result
 * into an Outcome. Every network call runs in a try that catches any Throwable as a Failure,
 * rethrows a CancellationException, passes other errors through ErrorMapper.toFailure, reports the
 * mapped failure through JsonDecodingSupport with the expected response type, and maps a success
 * to the returned value. Most methods then hand back the FailureResult's throwable as the failure.
 * The DataStore from DataStoreHolder keeps a tracking session id and the time it was stored;
 * fetchTrackedPhoneNumber reads and rewrites both, and isReminderDue clears the id once it is 14
 * days old.
 */
package app.datastore2

import app.wellador.WellaDorContractData
import app.wellador.WellaDorData
import app.wellador.WellaDorPhone
import app.wellador.WellaDorRequest
import app.wellador.TrackedAds
import app.wellador.TrackedAdsCalls
import app.wellador.toGroupedCalls
import app.wellador.toTrackedAds
import app.wellador.toTrackedAdsCalls
import app.datastore.readFlow
import app.datastore.writeValue
import app.featureflags.GroupedWellaDorHistoryFlag
import app.json2.JsonDecodingSupport
import app.mapping.toContactInfo
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.toCompletedResult
import app.preferences.keys.TrackingSessionIdKey
import app.preferences.keys.TrackingSessionIdStoreDateKey
import app.result.FailureResult
import app.ui.support.ErrorMapper
import fr.ixvator.repositories.wellaDor.internal.WellaDorApiService
import fr.ixvator.repositories.wellaDor.internal.entities.AdWellaDorResponse
import fr.ixvator.repositories.wellaDor.internal.entities.CallByPhoneNumberItem
import fr.ixvator.repositories.wellaDor.internal.entities.CallByPhoneNumberResponse
import fr.ixvator.repositories.wellaDor.internal.entities.WellaDorContractRequestResponse
import fr.ixvator.repositories.wellaDor.internal.entities.WellaDorContractSwitchBodyRequest
import fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdsCallsInformationResponse
import fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdsResponse
import fr.ixvator.repositories.wellaDor.internal.entities.TrackedMissedCallsNotificationsResponse
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import retrofit2.HttpException
import retrofit2.Response

/**
 * Keeps no state of its own; the only persisted state is in contextHolder.dataStore, where the two
 * tracking session keys carry a session id from one call to the next.
 */
internal class WellaDorRemoteDataSource(
    private val apiService: WellaDorApiService,
    private val contextHolder: DataStoreHolder,
) {

    // Clears the stored tracking session id when the stored date is at least 14 days before now
    suspend fun isReminderDue() {
        val dataStore = contextHolder.dataStore
        // first() takes the stored millisecond value once instead of observing later changes.
        val lastTimestamp = dataStore.readFlow(TrackingSessionIdStoreDateKey.KEY).first()
        // DAYS.between counts whole days and truncates, so a date stored 13 days and 23 hours ago
        // gives 13 and the id is kept.
        val diffInDays = ChronoUnit.DAYS.between(
            Date(lastTimestamp).toInstant(),
            Instant.now(),
        )
        // The difference is now minus the stored date, so a stored date in the past gives a
        // positive count. For example, a date stored 20 days ago gives 20, which passes
        // this check.
        if (diffInDays >= 14L) {
            // Writing an empty string instead of removing the key works with
            // fetchTrackedPhoneNumber, which treats an empty id as absent; the store date is not
            // touched, so later calls keep writing the empty id until a new one is saved.
            dataStore.writeValue(TrackingSessionIdKey.KEY, "")
        }
    }

    suspend fun fetchContractStatus(
        streetComputerParams: WellaDorRequest,
    ): Outcome<WellaDorContractData, Throwable> {
        // The catch takes every Throwable, CancellationException included, which is why the
        // following check rethrows it so that coroutine cancellation still reaches the caller.
        val response: Outcome<WellaDorContractRequestResponse, Throwable> = try {
            Success(
                apiService.wellaDorContractStatus(
                    prodId = "ixvator",
                    userId = streetComputerParams.userId,
                ),
            )
        } catch (e: Throwable) {
            Failure(e)
        }
        // Cancellation must not be turned into a failure
        if (response is Failure && response.value is CancellationException) {
            throw response.value
        }
        // ErrorMapper.toFailure wraps the throwable into a FailureResult; at the end its throwable
        // is taken back out, so the caller receives a plain Throwable.
        val refined: Outcome<WellaDorContractRequestResponse, FailureResult> = when (response) {
            is Success -> response
            is Failure -> Failure(ErrorMapper.toFailure(response.value))
        }
        if (refined is Failure) {
            // Reporting runs for every failure, not only for decoding errors, and passes the
            // response type that was expected.
            JsonDecodingSupport.reportJsonDecodingError(
                refined.value,
                WellaDorContractRequestResponse::class,
            )
        }
        // Only contract and subCategories are carried from the response into WellaDorContractData.
        val data: Outcome<WellaDorContractData, FailureResult> = when (refined) {
            is Success -> Success(
                WellaDorContractData(
                    contract = refined.value.contract,
                    subCategories = refined.value.subCategories,
                ),
            )
            is Failure -> refined
        }

        return when (data) {
            is Success -> data
            is Failure -> Failure(data.value.throwable)
        }
    }

    suspend fun fetchTrackedPhoneNumber(data: WellaDorData): Outcome<WellaDorPhone, Throwable> {
        val dataStore = contextHolder.dataStore

        // Runs before the stored id is read, so an id stored 14 or more days ago is already
        // cleared when the request is built.
        isReminderDue()

        val response: Outcome<AdWellaDorResponse, Throwable> = try {
            Success(
                apiService.retrieveTrackedPhoneNumber(
                    adId = data.id,
                    buyerId = data.referrerId,
                    trackingSessionId = dataStore.readFlow(TrackingSessionIdKey.KEY)
                        .first()
                        .takeIf { it.isNotEmpty() },
                    objectType = data.referrerType,
                ),
            )
        } catch (e: Throwable) {
            Failure(e)
        }
        if (response is Failure && response.value is CancellationException) {
            throw response.value
        }
        val refined: Outcome<AdWellaDorResponse, FailureResult> = when (response) {
            is Success -> response
            is Failure -> Failure(ErrorMapper.toFailure(response.value))
        }
        if (refined is Failure) {
            JsonDecodingSupport.reportJsonDecodingError(refined.value, AdWellaDorResponse::class)
        }
        // On failure the method returns here, so the stored session id and date stay unchanged.
        val adWellaDorResponse = when (refined) {
            is Success -> refined.value
            is Failure -> return Failure(refined.value.throwable)
        }

        // A returned session id replaces the stored one and the store date is set to now,
        // restarting the 14-day window that isReminderDue checks; a null id leaves both keys as
        // they were.
        adWellaDorResponse.phoneTrackingSessionId.let { sessionId ->
            if (sessionId != null) {
                dataStore.writeValue(
                    TrackingSessionIdKey.KEY,
                    sessionId,
                )
                dataStore.writeValue(
                    key = TrackingSessionIdStoreDateKey.KEY,
                    value = System.currentTimeMillis(),
                )
            }
        }

        return Success(adWellaDorResponse.toContactInfo())
    }

    suspend fun fetchGroupedCalls(
        phoneNumber: String,
        userId: String,
    ): Outcome<List<CallByPhoneNumberItem>, Throwable> {
        val response: Outcome<CallByPhoneNumberResponse, Throwable> = try {
            Success(
                apiService.retrieveGroupedCallsDetails(
                    userId = userId,
                    phoneNumber = phoneNumber.trim().replace("\\s".toRegex(), ""),
                ),
            )
        } catch (e: Throwable) {
            Failure(e)
        }
        if (response is Failure && response.value is CancellationException) {
            throw response.value
        }
        val refined: Outcome<CallByPhoneNumberResponse, FailureResult> = when (response) {
            is Success -> response
            is Failure -> Failure(ErrorMapper.toFailure(response.value))
        }
        if (refined is Failure) {
            JsonDecodingSupport.reportJsonDecodingError(refined.value, CallByPhoneNumberResponse::class)
        }
        val result: Outcome<CallByPhoneNumberResponse, Throwable> = when (refined) {
            is Success -> refined
            is Failure -> Failure(refined.value.throwable)
        }
        val calls: Outcome<List<CallByPhoneNumberItem>, Throwable> = when (result) {
            is Success -> Success(result.value.calls?.toGroupedCalls() ?: emptyList())
            is Failure -> result
        }

        return calls.toCompletedResult()
    }

    /**
     * Same wrapping as the other fetches; the page is passed straight to the service and a success
     * is converted with toTrackedAds.
     */
    suspend fun fetchTrackedAds(page: Int): Outcome<TrackedAds, Throwable> {
        val response: Outcome<TrackedAdsResponse, Throwable> = try {
            Success(apiService.retrieveTrackedAds(page, 0))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (response is Failure && response.value is CancellationException) {
            throw response.value
        }
        val refined: Outcome<TrackedAdsResponse, FailureResult> = when (response) {
            is Success -> response
            is Failure -> Failure(ErrorMapper.toFailure(response.value))
        }
        if (refined is Failure) {
            JsonDecodingSupport.reportJsonDecodingError(refined.value, TrackedAdsResponse::class)
        }

        return when (refined) {
            is Success -> Success(refined.value.toTrackedAds())
            is Failure -> Failure(refined.value.throwable)
        }
    }

    suspend fun fetchTrackedAdsCallsInformation(
        page: Int,
        userId: String,
        trackingSessionId: String,
    ): Outcome<TrackedAdsCalls, Throwable> {
        val response: Outcome<TrackedAdsCallsInformationResponse, Throwable> = try {
            // The flag is checked on each call and only picks the endpoint; both versions take the
            // same arguments and return TrackedAdsCallsInformationResponse, so everything after
            // the try is shared.
            if (GroupedWellaDorHistoryFlag.isEnabled()) {
                Success(
                    apiService.retrieveTrackedAdsCallsInformationV2(
                        userId,
                        page,
                        0,
                        trackingSessionId,
                    ),
                )
            } else {
                Success(
                    apiService.retrieveTrackedAdsCallsInformation(
                        userId,
                        page,
                        0,
                        trackingSessionId,
                    ),
                )
            }
        } catch (e: Throwable) {
            Failure(e)
        }
        if (response is Failure && response.value is CancellationException) {
            throw response.value
        }
        val refined: Outcome<TrackedAdsCallsInformationResponse, FailureResult> = when (response) {
            is Success -> response
            is Failure -> Failure(ErrorMapper.toFailure(response.value))
        }
        if (refined is Failure) {
            JsonDecodingSupport.reportJsonDecodingError(
                refined.value,
                TrackedAdsCallsInformationResponse::class,
            )
        }

        // Any failure is returned as a new IllegalArgumentException with no message, so the caller
        // gets neither the caught throwable nor the mapped one; a success is converted with
        // toTrackedAdsCalls.
        return when (refined) {
            is Success -> Success(refined.value.toTrackedAdsCalls())
            is Failure -> Failure(IllegalArgumentException())
        }
    }

    suspend fun fetchMissedCallsNotificationsCount(): Outcome<Int, Throwable> {
        val response: Outcome<TrackedMissedCallsNotificationsResponse, Throwable> = try {
            Success(apiService.retrieveTrackedMissedCallsNotifications())
        } catch (e: Throwable) {
            Failure(e)
        }
        if (response is Failure && response.value is CancellationException) {
            throw response.value
        }
        val refined: Outcome<TrackedMissedCallsNotificationsResponse, FailureResult> = when (response) {
            is Success -> response
            is Failure -> Failure(ErrorMapper.toFailure(response.value))
        }
        if (refined is Failure) {
            JsonDecodingSupport.reportJsonDecodingError(
                refined.value,
                TrackedMissedCallsNotificationsResponse::class,
            )
        }
        val result: Outcome<TrackedMissedCallsNotificationsResponse, Throwable> = when (refined) {
            is Success -> refined
            is Failure -> Failure(refined.value.throwable)
        }
        // A success carries totalNotifications as the count.
        val count: Outcome<Int, Throwable> = when (result) {
            is Success -> Success(result.value.totalNotifications)
            is Failure -> result
        }

        return count.toCompletedResult()
    }

    suspend fun switchContract(
        streetComputerParams: WellaDorRequest,
        contract: Boolean,
        phoneTrackingBusinessId: String,
        trackingPhoneSessionId: String,
    ): Outcome<Unit, Throwable> {
        // With a Response<Unit> return type, Retrofit hands back error statuses instead of
        // throwing, so this catch only sees errors such as network or conversion failures.
        val response: Outcome<Response<Unit>, Throwable> = try {
            Success(
                apiService.switchWellaDorContract(
                    body = WellaDorContractSwitchBodyRequest(
                        userId = streetComputerParams.userId,
                        prodId = "ixvator",
                        contract = contract,
                        phoneTrackingBusinessId = phoneTrackingBusinessId,
                        phoneTrackingSessionId = trackingPhoneSessionId,
                    ),
                ),
            )
        } catch (e: Throwable) {
            Failure(e)
        }
        if (response is Failure && response.value is CancellationException) {
            throw response.value
        }
        // A non-successful HTTP status is turned into a failure
        val checked: Outcome<Unit, Throwable> = when (response) {
            is Success -> try {
                // HttpException keeps the response, so its status code goes on to ErrorMapper; for
                // example a 404 reply becomes a Failure holding that exception and then follows
                // the same mapping as a thrown error.
                if (!response.value.isSuccessful) {
                    throw HttpException(response.value)
                }
                Success(Unit)
            } catch (e: Throwable) {
                Failure(e)
            }
            is Failure -> response
        }
        val refined: Outcome<Unit, FailureResult> = when (checked) {
            is Success -> checked
            is Failure -> Failure(ErrorMapper.toFailure(checked.value))
        }
        if (refined is Failure) {
            // The expected type passed is Unit, matching the Response<Unit> body type.
            JsonDecodingSupport.reportJsonDecodingError(refined.value, Unit::class)
        }

        return when (refined) {
            is Success -> refined
            is Failure -> Failure(refined.value.throwable)
        }
    }

}
