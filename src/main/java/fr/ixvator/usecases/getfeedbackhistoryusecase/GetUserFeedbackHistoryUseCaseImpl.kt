/*
 * Loads a user's feedback list from the trust repository, narrowed by rating sources and segments.
 * It converts each entry to the use-case model and decides, entry by entry, whether it may be
 * reported. Every source is passed on, but any segment that toRepositorySegment maps to null is
 * silently left out. Repository errors go through toError, and exceptions while building the
 * result become Mapping.
 */
package fr.ixvator.usecases.getfeedbackhistoryusecase

import fr.ixvator.config.entity.TrustFeatureFlags
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.flatMap
import fr.ixvator.libraries.resultof.mapError
import fr.ixvator.libraries.resultof.successOrDefault
import fr.ixvator.repositories.trust.TrustRepository
import fr.ixvator.usecases.getfeedbackhistoryusecase.extensions.isValid
import fr.ixvator.usecases.getfeedbackhistoryusecase.mapper.toError
import fr.ixvator.usecases.getfeedbackhistoryusecase.mapper.toModel
import fr.ixvator.usecases.getfeedbackhistoryusecase.mapper.toRepositorySegment
import fr.ixvator.usecases.getfeedbackhistoryusecase.mapper.toRepositorySource
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.Feedback
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.GetFeedbackHistoryError
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.RatingSegment
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.RatingSource
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.UserFeedbackHistory
import com.fenlelia.domains.report.ReportUseCase

import javax.inject.Inject

class GetUserFeedbackHistoryUseCaseImpl @Inject constructor(
    private val trustRepository: TrustRepository,
    private val reportUseCase: ReportUseCase
) : GetUserFeedbackHistoryUseCase {

    override suspend fun invoke(
        userId: String,
        sources: List<RatingSource>,
        segments: List<RatingSegment>
    ): ResultOf<UserFeedbackHistory, GetFeedbackHistoryError> =
        trustRepository.retrieveUserFeedbackList(
            userId,
            sources.map { it.toRepositorySource() },
            segments.mapNotNull { it.toRepositorySegment() }
        ).mapError {
            it.toError()
        }.flatMap {
            ResultOf.catch {
                // The order is sort, then filter, then map. Entries are sorted newest givenAt
                // first, and nullsLast puts entries with no timestamp at the end, so times 5,
                // null, 9 come out as 9, 5, null. isReportable is filled in afterwards by calling
                // defineIfReportable once per surviving feedback, one after another.
                UserFeedbackHistory(
                    userId = userId,
                    feedbacks = it.sortedWith(compareBy(nullsLast(reverseOrder<Long>())) { it.givenAt?.time })
                        .filter { it.isValid() }
                        .map { it.toModel() }
                        .map { feedback ->
                            feedback.copy(
                                isReportable = defineIfReportable(feedback)
                            )
                        }
                )
            }.mapError {
                GetFeedbackHistoryError.Mapping
            }
        }

    /**
     * Returns false without any remote check in three cases: the flag is on and the id is the
     * literal "0", the entry is an auto rating, or the comment is blank. Otherwise it asks
     * reportUseCase about the feedback's owner, and a failed check counts as not reportable.
     */
    suspend fun defineIfReportable(feedback: Feedback): Boolean {
        if (TrustFeatureFlags.DisallowReportLocasunRatings.isEnabled && feedback.feedbackId == "0") return false
        if (feedback.isAutoRating || feedback.comment.isBlank()) return false

        return reportUseCase.isReportable(
            feedback.ownerId
        ).successOrDefault(false)
    }
}
