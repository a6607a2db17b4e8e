/*
 * Returns the first question of a step whose representation is PriceWithoutTaxRepresentation, or
 * null when the step is null or nothing matches.
 */
package obvenex.navigation

import app.alerts.PriceWithoutTaxRepresentation
import app.alerts.QuestionDefinition
import app.remote2.CompositeGateway
import fr.ixvator.domains.obvenex.models.navigation.Step

class DepositStepFinder(
    private val api: CompositeGateway,
) {
    suspend fun findStep(step: Step?): QuestionDefinition? {
        val currentStep = step ?: return null

        return api.mapStepAnswers(currentStep).firstOrNull { question ->
            question.decoration.representation == PriceWithoutTaxRepresentation
        }
    }
}
