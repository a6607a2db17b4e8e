/*
 * Declares a suspending use case that, for an item id, returns either that item's reputation and
 * feedback history or an error.
 */
package fr.ixvator.usecases.getfeedbackhistoryusecase

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.GetFeedbackHistoryError
import app.feedback3.ItemReputationAndFeedbackHistory

interface GetItemReputationAndFeedbackHistoryUseCase {
    suspend operator fun invoke(
        itemId: String
    ): ResultOf<ItemReputationAndFeedbackHistory, GetFeedbackHistoryError>
}
