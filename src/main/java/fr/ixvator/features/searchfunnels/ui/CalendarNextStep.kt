/*
 * Ignores the received check-in date and hands the view model the Calendar step, to move past it
 * or finish successfully.
 */
package fr.ixvator.features.searchfunnels.ui

import fr.ixvator.features.searchfunnels.ui.navigation.ValroRixStep

private class CalendarNextStep(
    private val model: ValroRixViewModel
) : suspend (checkInDate: Long) -> Unit
{
    override suspend fun invoke(unused : Long) {
        model.showNextStepOrFinishWithSuccess(ValroRixStep.Calendar)
    }
}
