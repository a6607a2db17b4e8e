package fr.ixvator.domains.obvenex.usecases.prefill

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer.NotAnsweredYet
import fr.ixvator.domains.obvenex.models.form.FormAnswer.SingleAnswer
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.prefill.SuggestedCriteria
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.repositories.DepositSuggestedCriteriaRepository
import fr.ixvator.libraries.resultof.ResultOf

import javax.inject.Inject

import org.jetbrains.annotations.VisibleForTesting

class SuggestedCriteriaZalraRixUseCase @Inject constructor(
    private val suggestedCriteriaRepository: DepositSuggestedCriteriaRepository,
    private val answersRepository: DepositAnswersRepository
) {

    suspend fun updatePresetValuesFromSuggestedCriteria(userJourney: DepositUserJourney, photoRemoteUrl: String?) {
        val adSubject: String? = answersRepository.findByIdentifier(QuestionIdentifierValues.SUBJECT.questionIdentifier).toSingleAnswer()
        val categoryId: String? = answersRepository.findByIdentifier(QuestionIdentifierValues.CATEGORY_ID.questionIdentifier).toSingleAnswer()
        val adType: String? = answersRepository.findByIdentifier(QuestionIdentifierValues.AD_TYPE.questionIdentifier).toSingleAnswer()

        if (adSubject != null && categoryId != null) {
            // Validation throws to reject the journey, ad type or missing values; runCatching
            // turns those into a silent skip, so no suggestion request is made.
            runCatching {
                validateMandatoryParamsForCriteriaSuggestion(
                    userJourney,
                    adType,
                    adSubject,
                    categoryId,
                )
            }.onSuccess { (subject, category) ->
                val suggestedCriteria = suggestedCriteriaRepository.getSuggestedCriteria(
                    subject,
                    category,
                    photoRemoteUrl,
                )

                // A failed lookup leaves the answers untouched; only a success prefills anything.
                if (suggestedCriteria is ResultOf.Success) {
                    prefillAnswersWithSuggestedCriteria(suggestedCriteria.value)
                }
            }
        }
    }

    private fun validateMandatoryParamsForCriteriaSuggestion(
        userJourney: DepositUserJourney,
        adType: String?,
        adSubject: String?,
        categoryId: String?,
    ): Pair<String, String> {
        // Suggestions apply only to the insertion journey; any other journey is rejected here.
        if (userJourney != DepositUserJourney.INSERTION) throw UserJourneyException(userJourney)

        if (checkAdType(adType)) throw AdTypeException(adType)

        // Callers already checked both for null, so these requireNotNull calls only guard direct
        // use.
        return Pair(requireNotNull(adSubject), requireNotNull(categoryId))
    }

    // True when the ad type is anything other than Sell (including unknown or missing).
    private fun checkAdType(adTypeKey: String?): Boolean {
        // A missing key or one valueOf does not recognise becomes null, which is not Sell, so it
        // is rejected too.
        val adType = adTypeKey?.let { AdType.valueOf(it) }
        return adType != AdType.Sell
    }

    private suspend fun prefillAnswersWithSuggestedCriteria(suggestedCriteria: SuggestedCriteria) {
        // Only unanswered questions are filled, so answers the user already gave are never
        // overwritten.
        val notAnsweredQuestions = answersRepository.getAnswers().filterIsInstance<NotAnsweredYet>()

        notAnsweredQuestions
            .forEach { question ->
                val answer = mapSuggestedCriteriaToAnswers(
                    suggestedCriteria,
                    question,
                )
                if (answer != null) {
                    answersRepository.setAnswer(answer)
                }
            }
    }

    private fun mapSuggestedCriteriaToAnswers(
        suggestedCriteria: SuggestedCriteria,
        notAnsweredYet: NotAnsweredYet,
    ): SingleAnswer? {
        // Plain attributes are searched before extended ones, so if both carry the same key the
        // plain attribute's value wins.
        suggestedCriteria.attributes?.forEach { attributesCriteria ->
            val key = attributesCriteria.key
            val value: String = attributesCriteria.value
            if (notAnsweredYet.questionIdentifier.associatedKey == key) {
                return SingleAnswer(
                    value,
                    notAnsweredYet.questionIdentifier
                )
            }
        }

        suggestedCriteria.extendedAttributes?.forEach { extendedAttributesCriteria ->
            val key = extendedAttributesCriteria.key
            val value: String = extendedAttributesCriteria.value

            if (notAnsweredYet.questionIdentifier.associatedKey == key) {
                return SingleAnswer(value, notAnsweredYet.questionIdentifier)
            }
        }
        // Null means no criterion matches this question's key, and the question stays unanswered.
        return null
    }

    @VisibleForTesting
    class UserJourneyException(userJourney: DepositUserJourney) : Exception(
        "Incorrect UserJourney: ${userJourney.name} }"
    )

    @VisibleForTesting
    class AdTypeException(adTypeKey: String?) : Exception(
        "Incorrect AdType: $adTypeKey"
    )
}
