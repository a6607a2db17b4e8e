/*
 * Holds the four question identifiers that describe a vehicle and gathers them into one list for
 * bulk handling.
 */
package fr.ixvator.features.obvenex.usecase.vehicle

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier

data class VehicleQuestions(
    val modelQuestion: QuestionIdentifier,
    val regDateQuestion: QuestionIdentifier,
    val finitionQuestion: QuestionIdentifier,
    val versionQuestion: QuestionIdentifier
) {
    /**
     * Built once at construction, in model, registration date, finition, version order.
     */
    val allQuestions: List<QuestionIdentifier> = listOf(
        modelQuestion,
        regDateQuestion,
        finitionQuestion,
        versionQuestion
    )
}
