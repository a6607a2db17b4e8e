/*
 * Handles dashboard actions on ads. pause and unpause submit the selected list ids and send either
 * the matching action or ErrorAction through sendAction. bumpUp and delete forward an event
 * instead. Every function then tracks a CTA with the user's sector, the section index and the
 * import source, whatever the outcome was.
 */
package dashboard.obrarex.ui

import dallanix.ErrorAction
import dallanix.PauseAction
import dallanix.UnpauseAction
import dallanix.DeleteAd
import dallanix.BumpUp
import adoptions.status.SelectionMode
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsViewModel
import ui.events2.DisplayDeleteAlertDialog
import ui.events2.Pause
import ui.events2.Unpause

suspend fun BeldeVikAdsViewModel.pause(input: Pause) {
    // Pausing goes through submitPayments, and a Failure still falls through to tracking.
    when (adsUseCase.submitPayments(input.listIds)) {
        is Success -> sendAction(PauseAction)
        is Failure -> sendAction(ErrorAction)
    }
    tracking.trackPauseCta(
        label = input.selectionMode,
        location = "menu",
        category = getUserUseCase().proActivitySector,
        section = sectionIndex(),
        importSource = isImported
    )
}

suspend fun BeldeVikAdsViewModel.unpause(input: Unpause) {
    when (adsUseCase.submitRefunds(input.listIds)) {
        is Success -> sendAction(UnpauseAction)
        is Failure -> sendAction(ErrorAction)
    }
    // For example, SINGLE_SELECTION is tracked at list_item and any other mode at menu, while
    // pause always reports menu.
    val location = if (input.selectionMode == SelectionMode.SINGLE_SELECTION) {
        "list_item"
    } else {
        "menu"
    }
    tracking.trackPlayCta(
        label = input.selectionMode,
        location = location,
        category = getUserUseCase().proActivitySector,
        section = sectionIndex(),
        importSource = isImported
    )
}

suspend fun BeldeVikAdsViewModel.bumpUp(listId: String) {
    events.send(BumpUp(listId))
    // bumpUp acts on a single listing, so tracking fixes SINGLE_SELECTION and list_item.
    tracking.trackDailyBumpCta(
        label = SelectionMode.SINGLE_SELECTION,
        location = "list_item",
        category = getUserUseCase().proActivitySector,
        section = sectionIndex(),
        importSource = isImported
    )
}

suspend fun BeldeVikAdsViewModel.delete(input: DisplayDeleteAlertDialog) {
    dialogEvents.send(DeleteAd(input.status, input.listId))
    // The label comes from the current UI state's selection mode rather than from the input, and
    // the location is the input's section name.
    val categoryName = uiState.value.selectionMode
    tracking.trackDeleteCta(
        label = categoryName,
        location = input.sectionName,
        category = getUserUseCase().proActivitySector,
        section = sectionIndex(),
        importSource = isImported
    )
}
