/*
 * Ignores the mirror key and hands the view model the Category step, as an ordinary category pick
 * does.
 */
package fr.ixvator.features.searchfunnels.ui

import fr.ixvator.features.searchfunnels.ui.navigation.ValroRixStep

private class MirrorCategoryNextStep(
    private val model: ValroRixViewModel
) : suspend (mirrorKey: Long) -> Unit
{
    override suspend fun invoke(unused : Long) {
        model.showNextStepOrFinishWithSuccess(ValroRixStep.Category)
    }
}
