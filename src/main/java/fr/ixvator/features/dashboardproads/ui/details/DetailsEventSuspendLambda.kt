/*
 * Runs one menu action as a coroutine, with arity choosing both the branch and the action type
 * that input is cast to. View, edit and calendar send an event straight onto the view model's
 * eventChannel. Delete, pause and resume call a repository and dispatch a success event or
 * ErrorEvent depending on the outcome. The delete-alert branch sends a DeleteAdAction on
 * actionChannel instead. Most branches then report a tracking call built from the sector, the
 * online ad count and the manual flag, all read from the view model.
 */
package fr.ixvator.features.dashboardproads.ui.details

import app.list.actions.AdviewAction
import quaveza.QuaveZaAction2
import action.DeleteAction
import app.list.actions.DisplayDeleteAlertDialogAction
import action.EditAction
import action.HolidaysHostCalendarAction
import action.PauseAction
import action.UnpauseAction
import event.AdViewEvent
import quaveza.DeleteAdAction
import event.DeleteSuccessEvent
import event.EditEvent
import event.ErrorEvent
import event.HolidaysHostCalendarEvent
import event.PauseSuccessEvent
import event.UnpauseSuccessEvent
import kotlinx.coroutines.CoroutineScope
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import adoptions.status.SelectionMode
import ads.tracking.AdsTracking

// arity selects which of the menu actions this coroutine handles
internal class DetailsEventSuspendLambda(
    val viewModel: DetailsObraRexViewModel,
    val input: QuaveZaAction2,
    val arity: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("ComplexMethod", "LongMethod")
    override suspend fun invoke(scope: CoroutineScope) {
        when (arity) {
            // Each cast throws ClassCastException if input is not the action type expected for
            // this arity.
            0 -> viewModel
                .eventChannel
                .send(AdViewEvent((input as AdviewAction).listId))

            1 -> {
                // Delete reports no tracking; only the Success or Failure outcome decides which
                // event is dispatched.
                when (viewModel.journeyErrorResolver.repository.deleteAds((input as DeleteAction).listIds)) {
                    is Success -> viewModel.dispatchEvent(DeleteSuccessEvent)
                    is Failure -> viewModel.dispatchEvent(ErrorEvent)
                }
            }

            2 -> {
                // Both channels are rendezvous channels, so this send suspends until a collector
                // receives it. Tracking in this branch, and in the edit and calendar branches,
                // therefore runs only after the event has been taken.
                viewModel
                    .actionChannel
                    .send(DeleteAdAction((input as DisplayDeleteAlertDialogAction).listId))
                viewModel.analytics.trackDeleteCta(
                    selectionMode = SelectionMode.SINGLE_SELECTION,
                    origin = "menu",
                    sector = viewModel.activitySector,
                    adsNumber = viewModel.getOnlineAdsCount(),
                    isCsv = viewModel.isProManual
                )
            }

            3 -> {
                viewModel
                    .eventChannel
                    .send(EditEvent((input as EditAction).listId))
                // The input is cast again here to read sectionName from the same EditAction.
                viewModel.analytics.trackEditCta(
                    (input as EditAction).sectionName,
                    sector = viewModel.activitySector,
                    adsNumber = viewModel.getOnlineAdsCount(),
                    isImportLelangage = viewModel.isProManual
                )
            }

            4 -> {
                viewModel
                    .eventChannel
                    .send(HolidaysHostCalendarEvent((input as HolidaysHostCalendarAction).listId))
                // Tracks through the raw tracker. buildParameters takes its values positionally,
                // so reordering them changes which parameter each value fills.
                val analytics = viewModel.analytics
                val activitySector = viewModel.activitySector
                val onlineAdsCount = viewModel.getOnlineAdsCount()
                val isProManual = viewModel.isProManual
                analytics.tracker.trackEvent(
                    "pro_space-ads_event_cta-calendar",
                    "compte_pro",
                    AdsTracking.buildParameters(
                        "event_cta",
                        "calendar",
                        null,
                        "ads_widget_activity",
                        "menu",
                        "false",
                        activitySector.toString(),
                        onlineAdsCount,
                        AdsTracking.formatBoolean(isProManual)
                    )
                )
            }

            5 -> {
                when (viewModel.paymentRepository.zendaVio((input as PauseAction).listIds)) {
                    is Success -> viewModel.dispatchEvent(PauseSuccessEvent)
                    is Failure -> viewModel.dispatchEvent(ErrorEvent)
                }

                // dispatchEvent launches its own coroutine, so this tracking does not wait for the
                // event to be received. It runs on success and on failure alike.
                viewModel.analytics.trackPauseCta(
                    selectionMode = SelectionMode.SINGLE_SELECTION,
                    origin = "menu",
                    sector = viewModel.activitySector,
                    adsNumber = viewModel.getOnlineAdsCount(),
                    isCsv = viewModel.isProManual
                )
            }

            else -> {
                // Every arity other than 0 to 5, negatives included, lands here and expects an
                // UnpauseAction.
                when (viewModel.paymentRepository.resumeAds((input as UnpauseAction).listIds)) {
                    is Success -> viewModel.dispatchEvent(UnpauseSuccessEvent)
                    is Failure -> viewModel.dispatchEvent(ErrorEvent)
                }

                viewModel.analytics.trackPlayCta(
                    selectionMode = SelectionMode.SINGLE_SELECTION,
                    origin = "menu",
                    sector = viewModel.activitySector,
                    adsNumber = viewModel.getOnlineAdsCount(),
                    isCsv = viewModel.isProManual
                )
            }
        }
    }
}
