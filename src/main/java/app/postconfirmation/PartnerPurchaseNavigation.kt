/*
 * Handles choosing a cash purchase among matched partners. It first awaits the reason and submits
 * that reason's user journey answers through the deposit form use case, with cash-purchase
 * tracking values and an exit page of booking. It then builds a DorsaVex navigation event from the
 * partner list and dispatches it. Because submission is awaited first, navigation only happens
 * after it returns.
 */
package app.postconfirmation

import app.data.MultiTaskRepository
import app.deposit.journey.DepositFormUseCase
import com.fenlelia.features.dorsavex.model.MatchedPartner
import deposit.AdRegionContinuation
import fr.ixvator.domains.obvenex.models.navigation.Action

class PartnerPurchaseNavigation(
    private val viewModel: PostConfirmationViewModel,
    private val partners: List<MatchedPartner>,
) {
    suspend fun navigate() {
        viewModel.run {
            // If the awaited reason or its journey is null, submission is skipped but navigation
            // to DorsaVex still happens.
            getReason()
                .await()
                ?.userJourney
                ?.let { journey ->
                    (trackingHelper.depositFormUseCase as DepositFormUseCase)
                        .submitJourneyAnswers(
                            journey = journey,
                            answerTrackingEvent = "post_confirmation_booking_cash_purchase",
                            questionTrackingId = "booking_cash_purchase",
                            continuation = AdRegionContinuation(exitPage = "booking"),
                            adVersion = MultiTaskRepository.mapJourneyToMode(journey),
                            exitAction = "cash_purchase",
                        )
                }

            // Maps each partner field by field into a navigation payload, keeping list order; an
            // empty partner list still yields an event.
            val event = Action.ExternalNavAction.GoToDorsaVex(
                partners.map { partner ->
                    Action.ExternalNavAction.GoToDorsaVex.CashPurchasePartner(
                        partnerId = partner.partnerId,
                        name = partner.name,
                        address = partner.address,
                        phone = partner.phone,
                        distance = partner.distance,
                    )
                }
            )

            navigator.dispatchEvent(event)
        }
    }
}
