package realestate2

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier

/**
 * @property rentPriceQuestion: Question related to the rent price.
 * @property rentalChargesQuestion: Question related to the rental charges.
 */
internal data class RealEstateRentPriceQuestions(
    val rentPriceQuestion: QuestionIdentifier,
    val rentalChargesQuestion: QuestionIdentifier,
)
