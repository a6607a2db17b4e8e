package realestate2

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier

/**
 * @property salePriceQuestion: Question related to the sale price.
 * @property priceExceptFeesQuestion: Question related to the price except fees.
 */
internal data class RealEstateSaleFeesQuestions(
    val salePriceQuestion: QuestionIdentifier,
    val priceExceptFeesQuestion: QuestionIdentifier,
)
