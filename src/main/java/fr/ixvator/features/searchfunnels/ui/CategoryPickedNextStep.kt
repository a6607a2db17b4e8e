/*
 * Ignores the received category id and hands the view model the Category step, to move past it or
 * finish successfully.
 */
package fr.ixvator.features.searchfunnels.ui

import fr.ixvator.features.searchfunnels.ui.navigation.ValroRixStep

private class CategoryPickedNextStep(
    private val model: ValroRixViewModel
): suspend (categoryId: Long) -> Unit {

    override suspend fun invoke(unused : Long) {
        model.showNextStepOrFinishWithSuccess(ValroRixStep.Category)
    }
}
