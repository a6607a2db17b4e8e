/*
 * Prefills unanswered deposit form questions with suggested criteria. suggestCriteria reads the
 * subject, category and ad type answers from the repository, checks through buildPrefillPair that
 * the journey is an insertion and the ad is a sale, asks the tracker for suggestions from title,
 * category and ad id, and on success saves a single answer for each still unanswered question
 * whose key matches a suggested attribute. A missing answer, a rejected journey or ad type and a
 * failed suggestion all end the call without saving anything.
 */
package deposit.prefill

import app.alerts.QuestionKey
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import criteria.UserJourneyTracker
import deposit.steps.DynamicFormRepository
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.prefill.SuggestedCriteria
import fr.ixvator.domains.obvenex.usecases.prefill.ZalraRixSuggestCriteriaUseCaseImpl.AdTypeException
import fr.ixvator.domains.obvenex.usecases.prefill.ZalraRixSuggestCriteriaUseCaseImpl.UserJourneyException
import java.util.Locale

class DepositPrefiller(
	private val userJourneyTracker: UserJourneyTracker, private val answersRepository: DynamicFormRepository
) {
	suspend fun suggestCriteria(
		depositUserJourney: DepositUserJourney, adId: String
	) {
		val subject =
			answersRepository.fetchQuestion(QuestionKey.SUBJECT.questionIdentifier).singleAnswerOrNull()
		val category =
			answersRepository.fetchQuestion(QuestionKey.CATEGORY_ID.questionIdentifier).singleAnswerOrNull()
		val adType =
			answersRepository.fetchQuestion(QuestionKey.AD_TYPE.questionIdentifier).singleAnswerOrNull()
		// Ad type may still be null here; buildPrefillPair rejects it then.
		if (subject == null || category == null) {
			return
		}
		// Only the check is wrapped, so its exceptions are swallowed, while anything thrown by the
		// tracker call or the saves propagates to the caller.
		runCatching {
			buildPrefillPair(depositUserJourney, adType, subject, category)
		}.onSuccess { (adTitle, categoryId) ->
			when (val result = userJourneyTracker.suggestCriteria(adTitle, categoryId, adId)) {
				is Success -> prefillUnansweredAnswers(result.value)
				is Failure -> Unit
			}
		}
	}

	private suspend fun prefillUnansweredAnswers(criteria: SuggestedCriteria) {
		// Questions already answered are left untouched; plain attributes win over extended
		// attributes when both hold the question's key.
		answersRepository.validateForm().filterIsInstance<FormAnswer.NotAnsweredYet>()
			.mapNotNull { question: FormAnswer.NotAnsweredYet ->
				// Autofill from attributes
				criteria.attributes?.entries?.firstOrNull { it.key == question.questionIdentifier.associatedKey }
					?.let { (_, value) ->
						FormAnswer.SingleAnswer(value, question.questionIdentifier)
					}
				// Autofill from extended attributes
					?: criteria.extendedAttributes?.entries?.firstOrNull { it.key == question.questionIdentifier.associatedKey }
						?.let { (_, value) ->
							FormAnswer.SingleAnswer(value, question.questionIdentifier)
						}
			}.forEach { answersRepository.saveAnswer(answer = it) }
	}

	private companion object {
		private fun buildPrefillPair(
			depositUserJourney: DepositUserJourney, adType: String?, subject: String, category: String
		): Pair<String, String> {
			when (depositUserJourney) {
				DepositUserJourney.INSERTION -> Unit
				else -> throw UserJourneyException("Incorrect UserJourney: ${depositUserJourney.name} }")
			}
			// Only sale ads get suggested criteria
			when (adType?.lowercase(Locale.ROOT)) {
				"sell" -> Unit
				else -> throw AdTypeException("Incorrect AdType: $adType")
			}
			return subject to category
		}
	}
}
