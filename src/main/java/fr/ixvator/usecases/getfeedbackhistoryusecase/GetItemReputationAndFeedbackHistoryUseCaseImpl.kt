/*
 * Builds an item's reputation and feedback history from the trust repository's response.
 * Repository failures are turned into use-case errors by toError. A successful response is
 * reshaped inside ResultOf.catch, so any exception thrown while building the model becomes
 * GetFeedbackHistoryError.Mapping instead of escaping the suspend call.
 */
package fr.ixvator.usecases.getfeedbackhistoryusecase

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.flatMap
import fr.ixvator.libraries.resultof.mapError
import fr.ixvator.repositories.trust.TrustRepository
import fr.ixvator.usecases.getfeedbackhistoryusecase.extensions.isValid
import fr.ixvator.usecases.getfeedbackhistoryusecase.mapper.toError
import fr.ixvator.usecases.getfeedbackhistoryusecase.mapper.toModel
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.GetFeedbackHistoryError
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.ItemReputationAndFeedbackHistory

import javax.inject.Inject

class GetItemReputationAndFeedbackHistoryUseCaseImpl @Inject constructor(
    private val trustRepository: TrustRepository
) : GetItemReputationAndFeedbackHistoryUseCase {

    override suspend fun invoke(
        itemId: String
    ): ResultOf<ItemReputationAndFeedbackHistory, GetFeedbackHistoryError> =
        trustRepository.retrieveItemReputationAndFeedbacks(itemId)
            .mapError { it.toError() }
            .flatMap {
                // A null title becomes an empty string and a null feedback list becomes empty.
                // Entries failing isValid are dropped before sorting newest first.
                // sortedByDescending treats a null givenAt as the smallest key, so undated entries
                // end up last.
                ResultOf.catch {
                    ItemReputationAndFeedbackHistory(
                        itemId = itemId,
                        title = it.title.orEmpty(),
                        reputation = it.reputation?.toModel(),
                        feedbacks = it
                            .feedbacks
                            .orEmpty()
                            .filter { it.isValid() }
                            .sortedByDescending { it.givenAt?.time }
                            .map { it.toModel() }
                    )
                }.mapError {
                    // The cause of the exception is dropped; callers only see that mapping failed.
                    GetFeedbackHistoryError.Mapping
                }
            }
}
