/*
 * Reads the category id, subject, image names and attribute answers for an ad draft from the
 * deposit answer store, then asks the service adapter for an AI description. A missing category,
 * subject or image answer, or an empty image list, returns Failure(MissingAdInformation) before
 * the adapter is called.
 */
package ad.form

import obvenex.coroutines.DepositAnswersSaver
import errors.PredictionError
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.singleValue
import ai.AdInformationForPrediction
import app.ads.sync.ServiceAdapter
import app.alerts.QuestionKey
import app.outcome.Outcome.Failure
import ad.summary.AdSummaryFormatter

class AdDraftBuilder(
    val adSubmitter: ServiceAdapter,
    val formAnswers: DepositAnswersSaver,
    val attributeLoader: AdSummaryFormatter,
) {
    suspend fun buildDraft(): Any? {
        val repository = formAnswers.answerStore

        val categoryId = repository.getAnswer(QuestionKey.CATEGORY_ID.questionIdentifier).singleValue()
        val subject = repository.getAnswer(QuestionKey.SUBJECT.questionIdentifier).singleValue()
        // An IMAGES answer of any other type, or no answer at all, gives null here and so takes
        // the failure path below.
        val images = (repository.getAnswer(QuestionKey.IMAGES.questionIdentifier) as? FormAnswer.ImageAnswer)
            ?.answer
            ?.map { it.name }
        val attributes = attributeLoader.getAttributeAnswers()

        if (categoryId == null || subject == null || images == null || images.isEmpty()) {
            return Failure(PredictionError.MissingAdInformation)
        }

        val prediction = AdInformationForPrediction(categoryId, subject, images, attributes)

        return adSubmitter.fetchAiDescription(prediction)
    }
}
