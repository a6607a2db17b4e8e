/*
 * Groups the answerable questions for one trade and one participant role.
 */
package domain.comment

data class FeedbackQuestionnaire(
    val tradeId: TradeId,
    val tradeRole: ParticipantRole,
    val questions: List<AnswerableComment>
)
