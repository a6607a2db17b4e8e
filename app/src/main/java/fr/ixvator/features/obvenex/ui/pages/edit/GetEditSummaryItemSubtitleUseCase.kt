/*
 * Gives an edit summary item's subtitle text from its step and saved answers.
 */
package fr.ixvator.features.obvenex.ui.pages.edit

import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.navigation.Step

interface GetEditSummaryItemSubtitleUseCase {
    suspend operator fun invoke(step: Step, savedStepAnswers: List<FormAnswer>): String
}
