/*
 * Asks the view model's navigator to dispatch the external go-to-calendar action.
 */
package app.postconfirmation

import fr.ixvator.domains.obvenex.models.navigation.Action

class GoToCalendarAction(
    private val viewModel: PostConfirmationViewModel,
) {

    suspend fun navigate() {
        viewModel.navigator.dispatchEvent(Action.ExternalNavAction.GoToCalendar)
    }
}
