/*
 * Fetches item reputation and user feedback from the trust API and turns each response into an app
 * model wrapped in an Outcome. Each call picks the current or the old endpoint from the
 * FeedbackAPIBaseUrlToDefault flag and builds an sdrn id from the given id. It then runs one
 * failure chain: map the throwable through ErrorMapper, report JSON decoding errors, reduce the
 * error to Network or Technical, and convert the payload, with TrustRepositoryError.Mapping given
 * to that conversion step. The user feedback call adds a last check that rejects negative
 * reputation values.
 */
package app.account.sync

import app.featureflags.FeedbackAPIBaseUrlToDefault
import app.featureflags.Flag
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.trust.TrustItemReputationAndFeedbacksModel
import app.trust.TrustUserFeedbackRepositoryModel
import app.trust2.toItemFeedbackSummary
import app.trust2.toUserFeedbackSummary
import app.ui.support.ErrorMapper
import app.ui.support.NetworkErrors
import fr.ixvator.repositories.trust.api.feedback.TrustFeedbackApiService
import fr.ixvator.repositories.trust.entity.TrustRepositoryError

class FeedbackRepository(
    private val apiService: TrustFeedbackApiService
) {

    public suspend fun fetchItemReputation(
        adId: String
    ): Outcome<TrustItemReputationAndFeedbacksModel> =
        runCatchingWithCancellation {
            // The flag is read on every call, so changing it affects the next request without
            // building a new repository.
            if (Flag.overrideChecker.isEnabled(FeedbackAPIBaseUrlToDefault)) {
                // The ad id is sent as an sdrn classified id, so ad 42 becomes
                // sdrn:ixvator:classified:42.
                apiService.getItemReputationAndFeedbacks("sdrn:ixvator:classified:$adId")
            } else {
                apiService.getOldItemReputationAndFeedbacks("sdrn:ixvator:classified:$adId")
            }
        }.mapFailure(ErrorMapper::toFailure)
            .reportJsonDecodingError()
            .mapFailure {
                // Only a throwable that NetworkErrors recognises becomes Network, and any other
                // failure becomes Technical.
                return@mapFailure if (NetworkErrors.isNetworkError(it.throwable)) {
                    TrustRepositoryError.Network
                } else {
                    TrustRepositoryError.Technical
                }
            }.mapCatching(TrustRepositoryError.Mapping) {
                it.toItemFeedbackSummary()
            }

    public suspend fun fetchUserFeedbacks(
        userId: String,
        reputationToInclude: ArrayList<String>?,
        feedbackToInclude: ArrayList<String>?,
        isProveidHasTransaction: Boolean?
    ): Outcome<TrustUserFeedbackRepositoryModel> =
        runCatchingWithCancellation {
            if (Flag.overrideChecker.isEnabled(FeedbackAPIBaseUrlToDefault)) {
                // A null include list stays null and is not turned into an empty string, while a
                // list of "a" and "b" is sent as "a,b".
                apiService.getUserFeedbackList(
                    "sdrn:ixvator:user:$userId",
                    reputationToInclude?.joinToString(","),
                    feedbackToInclude?.joinToString(","),
                    isProveidHasTransaction
                )
            } else {
                apiService.getOldUserFeedbackList(
                    "sdrn:ixvator:user:$userId",
                    reputationToInclude?.joinToString(","),
                    feedbackToInclude?.joinToString(","),
                    isProveidHasTransaction
                )
            }
        }.mapFailure(ErrorMapper::toFailure)
            .reportJsonDecodingError()
            .mapFailure {
                return@mapFailure if (NetworkErrors.isNetworkError(it.throwable)) {
                    TrustRepositoryError.Network
                } else {
                    TrustRepositoryError.Technical
                }
            }.mapCatching(TrustRepositoryError.Mapping) {
                it.toUserFeedbackSummary()
            }
            .mapSuccess { output ->
                // A negative score or count anywhere in the reputation is reported as not found
                val hasNegativeScores = output.reputation.sourceScores?.any { scores ->
                    scores.feedbackCount < 0 || (scores.score ?: 0f) < 0 } == true
                    || output.reputation.segmentScores?.any { scores ->
                    scores.feedbackCount < 0 || (scores.score ?: 0f) < 0 } == true
                    || output.reputation.categoryScores?.any { it.score < 0 } == true
                    || ((output.reputation.overallScore ?: 0f) < 0)
                    || ((output.reputation.feedbackCount ?: 0) < 0)

                // Null scores and counts are treated as 0 and pass the check. A reputation with a
                // null overallScore and a feedbackCount of 3 succeeds, while a single sourceScores
                // entry with a feedbackCount of -1 yields NotFound.
                if (hasNegativeScores) {
                    return@mapSuccess Failure(TrustRepositoryError.NotFound)
                } else {
                    Success(output)
                }
            }

}
