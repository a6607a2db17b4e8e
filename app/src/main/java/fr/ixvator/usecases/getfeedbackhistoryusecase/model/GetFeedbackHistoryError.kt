package fr.ixvator.usecases.getfeedbackhistoryusecase.model

/**
 * Why a feedback history could not be given: the repository's network or technical failure, a
 * failure while mapping its answer, or no feedback at all.
 */
sealed class GetFeedbackHistoryError {
    data object Network : GetFeedbackHistoryError()
    data object Technical : GetFeedbackHistoryError()
    data object Mapping : GetFeedbackHistoryError()
    data object Empty : GetFeedbackHistoryError()
}
