/*
 * Groups the model, regDate, trim level and version question identifiers, and also exposes them as
 * one list in that order.
 */
package app.bridge2

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier

data class VehicleQuestions(
        val modelQuestion: QuestionIdentifier,
        val regDateQuestion: QuestionIdentifier,
        val trimLevelQuestion: QuestionIdentifier,
        val versionQuestion: QuestionIdentifier,
) {
    val questions = listOf(
            modelQuestion, regDateQuestion, trimLevelQuestion, versionQuestion
    )
}
