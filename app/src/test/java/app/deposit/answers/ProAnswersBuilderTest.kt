/*
 * Checks the answers ProAnswersBuilder builds from a shipping setup for the current user. A pro
 * with delivery modes gets the parcel weight, then one boolean per delivery question in a fixed
 * order, then PRO_PAYMENT enabled. A pro without modes gets only PRO_PAYMENT disabled, and a
 * non-pro user gets null.
 */
package app.deposit.answers

import app.alerts.QuestionKey
import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import qualerex.model.QualeRexShipping

class ProAnswersBuilderTest {

    /**
     * The builder gets the current user from this lambda, so each test sets the account type
     * through what the lambda returns.
     */
    private fun builder(type: AccountType) = ProAnswersBuilder { User(Account(userId = "1", accountType = type)) }

    private fun bool(key: QuestionKey, answer: Boolean) = FormAnswer.BooleanAnswer(answer, key.questionIdentifier)

    @Test
    fun `a pro shipping gives the weight, each mode checked by its key, then payment enabled`() = runBlocking {
        // Modes are passed by the question's associated key, so COLISSIMO is checked by matching
        // that key.
        val colissimo = QuestionKey.COLISSIMO.questionIdentifier.associatedKey
        // The weight 3 comes back as the string "3" in the first answer.
        val answers = builder(AccountType.PRO).buildAnswers(QualeRexShipping(1, listOf(colissimo), 3, null))
        assertEquals(
            listOf(
                FormAnswer.SingleAnswer("3", QuestionKey.ESTIMATED_PARCEL_WEIGHT.questionIdentifier),
                bool(QuestionKey.CLICK_AND_COLLECT, false),
                bool(QuestionKey.COLISSIMO, true),
                bool(QuestionKey.COURRIER_SUIVI, false),
                bool(QuestionKey.DISTANCE, false),
                bool(QuestionKey.MONDIAL_RELAY, false),
                bool(QuestionKey.RELAIS_COLIS_DROPOFF, false),
                bool(QuestionKey.SHOP2SHOP, false),
                bool(QuestionKey.PRO_PAYMENT, true),
            ),
            answers,
        )
    }

    @Test
    fun `a private user gets no answers and a pro without shipping gets payment disabled only`() = runBlocking {
        assertNull(builder(AccountType.PART).buildAnswers(QualeRexShipping(1, listOf("colissimo"), 3, null)))
        assertEquals(listOf(bool(QuestionKey.PRO_PAYMENT, false)), builder(AccountType.PRO).buildAnswers(null))
        // A shipping whose mode list and weight are both null is treated like no shipping at all.
        assertEquals(
            listOf(bool(QuestionKey.PRO_PAYMENT, false)),
            builder(AccountType.PRO).buildAnswers(QualeRexShipping(1, null, null, null)),
        )
    }
}
