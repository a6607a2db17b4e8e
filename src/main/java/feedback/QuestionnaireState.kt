/*
 * Immutable questionnaire snapshot that the steps update through copy.
 */
package feedback

import domain.comment.CommentField
import transaction.TransactionInfo

data class QuestionnaireState(
    val transactionInfo: TransactionInfo,
    val userAvatarUrl: String?,
    val isLegalOpened: Boolean,
    val currentQuestion: CommentField,
) : QuestionnaireModel {
    /**
     * Labels the output "Questionnaire" and the avatar key "userAvatarURL", which differ from the
     * class and property names.
     */
    override fun toString(): String {
        return "Questionnaire(transactionInfo=" + this.transactionInfo + ", userAvatarURL=" + this.userAvatarUrl + ", isLegalOpened=" + this.isLegalOpened + ", currentQuestion=" + this.currentQuestion + ")"
    }
}
