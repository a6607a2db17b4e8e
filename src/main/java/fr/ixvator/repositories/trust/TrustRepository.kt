/*
 * Contract for fetching and updating trust data per user or item. Suspending members return
 * ResultOf values typed with TrustRepositoryError, while the two Rx members return a bare Single
 * of the model or map.
 */
package fr.ixvator.repositories.trust

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.trust.entity.TrustFeedbackRepositoryModel
import fr.ixvator.repositories.trust.entity.TrustItemReputationAndFeedbacksRepositoryModel
import fr.ixvator.repositories.trust.entity.TrustProfileRepositoryModel
import fr.ixvator.repositories.trust.entity.TrustRepositoryError
import fr.ixvator.repositories.trust.entity.TrustSegmentRepositoryModel
import fr.ixvator.repositories.trust.entity.TrustSourceRepositoryModel
import io.reactivex.rxjava3.core.Single

interface TrustRepository {

    suspend fun retrieveProfile(userId: String): ResultOf<TrustProfileRepositoryModel, TrustRepositoryError>

    suspend fun retrieveProfileList(userIds: List<String>): ResultOf<Map<String, TrustProfileRepositoryModel>, TrustRepositoryError>

    /**
     * Rx counterparts of the two profile lookups above, for callers built on RxJava rather than
     * coroutines.
     */
    fun retrieveProfileRx(userId: String): Single<TrustProfileRepositoryModel>

    fun retrieveProfileListRx(userIds: List<String>): Single<Map<String, TrustProfileRepositoryModel>>

    suspend fun retrievePresenceToggle(userId: String): ResultOf<Boolean, TrustRepositoryError>

    suspend fun updatePresenceToggle(userId: String, toggle: Boolean): ResultOf<Unit, TrustRepositoryError>

    /**
     * forceRefresh defaults to false, so retrieveTrustToken() asks for no forced refresh.
     */
    suspend fun retrieveTrustToken(forceRefresh: Boolean = false): ResultOf<String, TrustRepositoryError>

    /**
     * Both filters default to null; what null means, as opposed to an empty list, is left to each
     * implementation.
     */
    suspend fun retrieveUserFeedbackList(
        userId: String,
        sources: List<TrustSourceRepositoryModel>? = null,
        segments: List<TrustSegmentRepositoryModel>? = null,
    ): ResultOf<List<TrustFeedbackRepositoryModel>, TrustRepositoryError>

    suspend fun retrieveItemReputationAndFeedbacks(
        itemId: String,
    ): ResultOf<TrustItemReputationAndFeedbacksRepositoryModel, TrustRepositoryError>
}
