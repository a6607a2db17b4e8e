/*
 * Declares a suspending call that builds a subtitle string for a step from its original and saved
 * answer lists.
 */
package fr.ixvator.features.obvenex.ui.pages.edit

import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.navigation.StepId

public interface GetSummaryItemSubtitleUseCase {

    public suspend operator fun invoke(
        stepId: StepId,
        originalStepAnswers: List<FormAnswer>,
        savedStepAnswers: List<FormAnswer>
    ): String
}
