/*
 * Decides from the dynamic form's questions whether a price is entered with pro seller fees, and
 * which rent supplement question identifiers apply. Both suspend methods only read from the
 * repository: the price check looks up single questions by key, while the rent lookup scans the
 * loaded question list.
 */
package app.continuation2

import app.alerts.ProSellerFeesInCentsRepresentation
import app.alerts.ProSellerFeesRepresentation
import app.alerts.QuestionKey
import obvenex.answers.DynamicFormRepository
import realestate2.RealEstateRentSupplementQuestions

class PriceEligibilityChecker(private val repository: DynamicFormRepository) {
    suspend fun isPriceApplicable(): Boolean {
        // When the price question exists it alone decides; the price-in-cents question is only a fallback.
        val price = repository.findQuestion(QuestionKey.PRICE.questionIdentifier)
        if (price != null) {
            val priceRepresentation = price.decoration.uiEvent
            return priceRepresentation == ProSellerFeesRepresentation || priceRepresentation == ProSellerFeesInCentsRepresentation
        }

        // Example: with no price question but a price-in-cents question shown as
        // ProSellerFeesInCentsRepresentation, the result is true; with neither question the result
        // is false.
        val priceInCents = repository.findQuestion(QuestionKey.PRICE_IN_CENTS.questionIdentifier) ?: return false
        val priceInCentsRepresentation = priceInCents.decoration.uiEvent
        return priceInCentsRepresentation == ProSellerFeesRepresentation || priceInCentsRepresentation == ProSellerFeesInCentsRepresentation
    }

    suspend fun getRentQuestions(): RealEstateRentSupplementQuestions? {
        val rentSupplementQuestions = RealEstateRentSupplementQuestions(
            rentPriceQuestion = QuestionKey.PRICE.questionIdentifier,
            rentalChargesQuestion = QuestionKey.MONTHLY_CHARGES.questionIdentifier,
            rentControlInflatedPrice = QuestionKey.RENT_CONTROL_INFLATED_PRICE.questionIdentifier
        )

        // All three identifiers must be among the loaded questions; if price and charges exist but
        // the inflated-price question does not, the result is null.
        val isPriceApplicable = repository.loadQuestions().any { it.identifier == rentSupplementQuestions.rentPriceQuestion }
        if (!isPriceApplicable) return null

        val isChargesApplicable = repository.loadQuestions().any { it.identifier == rentSupplementQuestions.rentalChargesQuestion }
        if (!isChargesApplicable) return null

        val isInflatedPriceApplicable = repository.loadQuestions().any { it.identifier == rentSupplementQuestions.rentControlInflatedPrice }
        if (!isInflatedPriceApplicable) return null

        return rentSupplementQuestions
    }
}
