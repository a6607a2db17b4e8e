/*
 * Wraps three remote trust services and a preferences DataStore behind suspend functions that
 * return ResultOf instead of throwing, plus two Rx adapters. Most methods follow the same path:
 * the call runs inside try, cancellation is rethrown, any other throwable becomes an
 * ApiCallFailure, detectJsonDecodingExceptions runs over the result, then a success is mapped to a
 * repository model and a failure is converted with toRepositoryError. The two presence-toggle
 * methods first obtain a bearer token from retrieveTrustToken, which reads a cached token from the
 * DataStore and fetches and stores a new one when the cache is empty or a refresh is forced. The
 * Rx variants call the suspend methods and report any failure as NotFound.
 */
package fr.ixvator.repositories.trust

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.put
import fr.ixvator.libraries.datastore.entities.IdentityDataStoreKeys
import fr.ixvator.libraries.datastore.injection.IdentityDataStore
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.repositories.trust.api.feedback.GetItemReputationAndFeedbacksResponse
import fr.ixvator.repositories.trust.api.feedback.GetUserFeedbackListResponse
import fr.ixvator.repositories.trust.api.feedback.TrustFeedbackApiService
import fr.ixvator.repositories.trust.api.profile.GetPresenceToggleResponse
import fr.ixvator.repositories.trust.api.profile.GetProfileResponse
import fr.ixvator.repositories.trust.api.profile.TrustProfileApiService
import fr.ixvator.repositories.trust.api.profile.UpdatePresenceToggleRequestBody
import fr.ixvator.repositories.trust.api.token.TrustTokenApiService
import fr.ixvator.repositories.trust.entity.TrustFeedbackRepositoryModel
import fr.ixvator.repositories.trust.entity.TrustItemReputationAndFeedbacksRepositoryModel
import fr.ixvator.repositories.trust.entity.TrustProfileRepositoryModel
import fr.ixvator.repositories.trust.entity.TrustRepositoryError
import fr.ixvator.repositories.trust.entity.TrustSegmentRepositoryModel
import fr.ixvator.repositories.trust.entity.TrustSourceRepositoryModel
import fr.ixvator.repositories.trust.entity.mapper.mapToRepositoryModel
import fr.ixvator.repositories.trust.entity.mapper.toBearer
import fr.ixvator.repositories.trust.entity.mapper.toFeedbackSegments
import fr.ixvator.repositories.trust.entity.mapper.toFeedbackSources
import fr.ixvator.repositories.trust.entity.mapper.toRepositoryError
import fr.ixvator.repositories.trust.entity.mapper.toRepositoryModel
import fr.ixvator.repositories.trust.entity.mapper.toTenantItemId
import fr.ixvator.repositories.trust.entity.mapper.toTenantUserId
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.rxMaybe
import kotlinx.serialization.json.JsonPrimitive

/**
 * Keeps no mutable fields of its own; the only shared state is the trust token held in the
 * injected DataStore under IdentityDataStoreKeys.TrustToken, which every presence-toggle call
 * reads through retrieveTrustToken.
 */
class TrustRepositoryImpl @Inject constructor(
    private val feedbackApiService: TrustFeedbackApiService,
    private val profileApiService: TrustProfileApiService,
    private val tokenApiService: TrustTokenApiService,
    @IdentityDataStore private val dataStore: DataStore<Preferences>,
) : TrustRepository {

    override suspend fun retrieveProfile(userId: String): ResultOf<TrustProfileRepositoryModel, TrustRepositoryError> {
        // A thrown mapper error is kept apart from network errors: failures from the call become
        // ApiCallFailure here, while a mapper throw in the success branch below becomes
        // TrustRepositoryError.Mapping.
        val response = try {
            val getProfileResponse = profileApiService.getProfile(userId = userId.toTenantUserId())
            ResultOf.success(getProfileResponse)
        } catch (e: CancellationException) {
            // Rethrowing cancellation lets the coroutine stop normally; without this the catch-all
            // below would turn a cancelled call into an ordinary failure result.
            throw e
        } catch (e: Throwable) {
            ResultOf.failure(value = e.toApiCallFailure())
        }.detectJsonDecodingExceptions<GetProfileResponse, ApiCallFailure>()

        // After mapping, transform rejects profiles with any negative value. Nulls count as 0 and
        // pass, so overallScore null with feedbackCount 3 succeeds, while overallScore -1 or one
        // source with feedbackCount -2 fails. Category scores are checked on score only.
        return when (response) {
            is ResultOf.Success -> try {
                ResultOf.success(response.value.toRepositoryModel())
            } catch (e: Throwable) {
                ResultOf.failure(TrustRepositoryError.Mapping)
            }
            is ResultOf.Failure -> ResultOf.failure(response.value.toRepositoryError())
        }.transform { trustProfile ->
            // Negative scores or feedback counts mean the profile is not usable
            if (
                ((trustProfile.overallScore ?: 0f) < 0f) ||
                ((trustProfile.feedbackCount ?: 0) < 0) ||
                trustProfile.sourceScores.orEmpty()
                    .any { ((it.score ?: 0f) < 0f) || ((it.feedbackCount ?: 0) < 0) } ||
                trustProfile.segmentScores.orEmpty()
                    .any { ((it.score ?: 0f) < 0f) || ((it.feedbackCount ?: 0) < 0) } ||
                trustProfile.categoryScores.orEmpty().any { ((it.score ?: 0f) < 0f) }
            ) {
                // A profile that fails the check is reported as NotFound, the same error the
                // caller gets when the profile is missing.
                ResultOf.failure(TrustRepositoryError.NotFound)
            } else {
                ResultOf.success(trustProfile)
            }
        }
    }

    /**
     * Converts every id with toTenantUserId and asks for all profiles in one request; if the
     * mapper throws on any entry, the whole call fails with Mapping rather than returning a
     * partial map.
     */
    override suspend fun retrieveProfileList(
        userIds: List<String>,
    ): ResultOf<Map<String, TrustProfileRepositoryModel>, TrustRepositoryError> {
        val response = try {
            val getProfileListResponse = profileApiService.getProfileList(
                userIds = userIds.map { it.toTenantUserId() },
            )
            ResultOf.success(getProfileListResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResultOf.failure(value = e.toApiCallFailure())
        }.detectJsonDecodingExceptions()

        return when (response) {
            is ResultOf.Success -> try {
                ResultOf.success(response.value.mapToRepositoryModel())
            } catch (e: Throwable) {
                ResultOf.failure(TrustRepositoryError.Mapping)
            }
            is ResultOf.Failure -> ResultOf.failure(response.value.toRepositoryError())
        }
    }

    override suspend fun retrievePresenceToggle(
        userId: String,
    ): ResultOf<Boolean, TrustRepositoryError> {
        // Called without an argument, so the interface's default forceRefresh applies. If getting
        // the token fails, its error is returned at once and the profile service is never called.
        val trustTokenResponse = when (val trustTokenResult = retrieveTrustToken()) {
            is ResultOf.Success -> trustTokenResult.value
            is ResultOf.Failure -> return ResultOf.failure(trustTokenResult.value)
        }
        val response = try {
            val getPresenceToggleResponse = profileApiService.getPresenceToggle(
                trustToken = trustTokenResponse.toBearer(),
                userId = userId.toTenantUserId(),
            )
            ResultOf.success(getPresenceToggleResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResultOf.failure(value = e.toApiCallFailure())
        }.detectJsonDecodingExceptions<GetPresenceToggleResponse, ApiCallFailure>()

        return when (response) {
            is ResultOf.Success -> try {
                ResultOf.success(response.value.toRepositoryModel())
            } catch (e: Throwable) {
                ResultOf.failure(TrustRepositoryError.Mapping)
            }
            is ResultOf.Failure -> ResultOf.failure(response.value.toRepositoryError())
        }
    }

    /**
     * Uses the same token step as retrievePresenceToggle, then sends the toggle value in an
     * UpdatePresenceToggleRequestBody.
     */
    override suspend fun updatePresenceToggle(
        userId: String,
        toggle: Boolean,
    ): ResultOf<Unit, TrustRepositoryError> {
        val trustTokenResponse = when (val trustTokenResult = retrieveTrustToken()) {
            is ResultOf.Success -> trustTokenResult.value
            is ResultOf.Failure -> return ResultOf.failure(trustTokenResult.value)
        }
        val response = try {
            profileApiService.updatePresenceToggle(
                trustToken = trustTokenResponse.toBearer(),
                userId = userId.toTenantUserId(),
                request = UpdatePresenceToggleRequestBody(toggle = toggle),
            )
            // Any response body from the update is dropped, so success carries only Unit and there
            // is no mapping step that could yield Mapping.
            ResultOf.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResultOf.failure(value = e.toApiCallFailure())
        }.detectJsonDecodingExceptions<Unit, ApiCallFailure>()

        return when (response) {
            is ResultOf.Success -> ResultOf.success(response.value)
            is ResultOf.Failure -> ResultOf.failure(response.value.toRepositoryError())
        }
    }

    override suspend fun retrieveUserFeedbackList(
        userId: String,
        sources: List<TrustSourceRepositoryModel>?,
        segments: List<TrustSegmentRepositoryModel>?,
    ): ResultOf<List<TrustFeedbackRepositoryModel>, TrustRepositoryError> {
        val response = try {
            // Null sources or segments reach the service as null through the safe calls, while a
            // non-null list, even an empty one, is converted with the mapper.
            val getUserFeedbackListResponse = feedbackApiService.getUserFeedbackList(
                userId = userId.toTenantUserId(),
                sources = sources?.toFeedbackSources(),
                segments = segments?.toFeedbackSegments(),
            )
            ResultOf.success(getUserFeedbackListResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResultOf.failure(value = e.toApiCallFailure())
        }.detectJsonDecodingExceptions<GetUserFeedbackListResponse, ApiCallFailure>()

        return when (response) {
            is ResultOf.Success -> try {
                ResultOf.success(response.value.toRepositoryModel())
            } catch (e: Throwable) {
                ResultOf.failure(TrustRepositoryError.Mapping)
            }
            is ResultOf.Failure -> ResultOf.failure(response.value.toRepositoryError())
        }
    }

    override suspend fun retrieveItemReputationAndFeedbacks(
        itemId: String,
    ): ResultOf<TrustItemReputationAndFeedbacksRepositoryModel, TrustRepositoryError> {
        val response = try {
            val getItemReputationAndFeedbacksResponse =
                feedbackApiService.getItemReputationAndFeedbacks(
                    itemId = itemId.toTenantItemId(),
                )
            ResultOf.success(getItemReputationAndFeedbacksResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResultOf.failure(value = e.toApiCallFailure())
        }.detectJsonDecodingExceptions<GetItemReputationAndFeedbacksResponse, ApiCallFailure>()

        return when (response) {
            is ResultOf.Success -> try {
                ResultOf.success(response.value.toRepositoryModel())
            } catch (e: Throwable) {
                ResultOf.failure(TrustRepositoryError.Mapping)
            }
            is ResultOf.Failure -> ResultOf.failure(response.value.toRepositoryError())
        }
    }

    override suspend fun retrieveTrustToken(
        forceRefresh: Boolean,
    ): ResultOf<String, TrustRepositoryError> {
        // first() takes only the current stored value and does not keep watching; an absent key
        // reads as the default, so both a missing and an empty token count as not cached.
        val cachedTrustToken = dataStore.get(key = IdentityDataStoreKeys.TrustToken, default = "").first()

        // A forced refresh ignores the cached value even when one is present.
        if (forceRefresh || cachedTrustToken.isEmpty()) {
            val response = try {
                val getTrustTokenResponse = tokenApiService.getTrustToken()
                ResultOf.success(getTrustTokenResponse)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ResultOf.failure(value = e.toApiCallFailure())
            }.detectJsonDecodingExceptions<JsonPrimitive, ApiCallFailure>()

            return when (response) {
                is ResultOf.Success -> try {
                    // Here a mapper throw becomes InconsistentData, not Mapping as in the other
                    // methods.
                    ResultOf.success(response.value.toRepositoryModel())
                } catch (e: Throwable) {
                    ResultOf.failure(TrustRepositoryError.InconsistentData)
                }
                is ResultOf.Failure -> ResultOf.failure(response.value.toRepositoryError())
            }.onSuccess {
                // Saving happens only on success, and the Result returned by saveTrustToken is not
                // inspected, so the fetched token is returned to the caller even if writing it to
                // the DataStore fails.
                saveTrustToken(it)
            }
        }

        // Reached only when a non-empty token was cached and no refresh was forced; no network
        // call is made on this path.
        return ResultOf.success(value = cachedTrustToken)
    }

    /**
     * Any throwable from the DataStore write, whatever its type, is reduced to
     * TrustRepositoryError.Technical.
     */
    private suspend fun saveTrustToken(trustToken: String): ResultOf<Unit, TrustRepositoryError> {
        val dataStoreResult = try {
            dataStore.put(key = IdentityDataStoreKeys.TrustToken, value = trustToken)
            ResultOf.success(value = Unit)
        } catch (e: Throwable) {
            ResultOf.failure(value = e)
        }

        return when (dataStoreResult) {
            is ResultOf.Success -> ResultOf.success(value = dataStoreResult.value)
            is ResultOf.Failure -> ResultOf.failure(value = TrustRepositoryError.Technical)
        }
    }

    /**
     * rxMaybe runs the suspend call and completes empty when the block yields null, which happens
     * when successOrNull gives null for a failed result. switchIfEmpty then emits NotFound, so Rx
     * callers see NotFound for every failure, including network and mapping errors.
     */
    override fun retrieveProfileRx(userId: String): Single<TrustProfileRepositoryModel> = rxMaybe {
        retrieveProfile(userId).successOrNull()
    }.switchIfEmpty(
        Single.error(TrustRepositoryError.NotFound),
    ).subscribeOn(Schedulers.io())

    /**
     * Works like retrieveProfileRx: any failure of the list call, including a mapper throw for a
     * single entry, reaches the subscriber as NotFound, and the call is subscribed on the io
     * scheduler.
     */
    override fun retrieveProfileListRx(userIds: List<String>): Single<Map<String, TrustProfileRepositoryModel>> =
        rxMaybe {
            retrieveProfileList(userIds).successOrNull()
        }.switchIfEmpty(
            Single.error(TrustRepositoryError.NotFound),
        ).subscribeOn(Schedulers.io())
}
