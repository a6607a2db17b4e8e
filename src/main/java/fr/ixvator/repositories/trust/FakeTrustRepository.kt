package fr.ixvator.repositories.trust

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.trust.entity.TrustFeedbackRepositoryModel
import fr.ixvator.repositories.trust.entity.TrustItemReputationAndFeedbacksRepositoryModel
import fr.ixvator.repositories.trust.entity.TrustProfileRepositoryModel
import fr.ixvator.repositories.trust.entity.TrustRepositoryError
import fr.ixvator.repositories.trust.entity.TrustSegmentRepositoryModel
import fr.ixvator.repositories.trust.entity.TrustSourceRepositoryModel
import io.reactivex.rxjava3.core.Single
import org.jetbrains.annotations.TestOnly

@TestOnly
open class FakeTrustRepository : TrustRepository {

    override suspend fun retrieveProfile(userId: String): ResultOf<TrustProfileRepositoryModel, TrustRepositoryError> = TODO("No-op")

    override suspend fun retrieveProfileList(userIds: List<String>): ResultOf<Map<String, TrustProfileRepositoryModel>, TrustRepositoryError> = TODO("No-op")

    /**
     * The Rx variants throw while building the return value, so the caller gets an exception
     * rather than a Single that signals onError.
     */
    override fun retrieveProfileRx(userId: String): Single<TrustProfileRepositoryModel> = TODO("No-op")

    override fun retrieveProfileListRx(userIds: List<String>): Single<Map<String, TrustProfileRepositoryModel>> = TODO("No-op")

    override suspend fun retrievePresenceToggle(userId: String): ResultOf<Boolean, TrustRepositoryError> = TODO("No-op")

    override suspend fun updatePresenceToggle(userId: String, toggle: Boolean): ResultOf<Unit, TrustRepositoryError> = TODO("No-op")

    /**
     * Overrides cannot restate defaults, so calling retrieveTrustToken() with no argument still
     * uses the interface default of false.
     */
    override suspend fun retrieveTrustToken(forceRefresh: Boolean): ResultOf<String, TrustRepositoryError> = TODO("No-op")

    /**
     * A subclass overriding this keeps the null defaults for sources and segments from
     * TrustRepository.
     */
    override suspend fun retrieveUserFeedbackList(
        userId: String,
        sources: List<TrustSourceRepositoryModel>?,
        segments: List<TrustSegmentRepositoryModel>?,
    ): ResultOf<List<TrustFeedbackRepositoryModel>, TrustRepositoryError> = TODO("No-op")

    override suspend fun retrieveItemReputationAndFeedbacks(itemId: String): ResultOf<TrustItemReputationAndFeedbacksRepositoryModel, TrustRepositoryError> = TODO("No-op")
}
