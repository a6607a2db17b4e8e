/*
 * One Function2 class supplies several composable bodies of the screen, each called with a
 * Composer and its changed flags, except id 3, which is a click action that ignores both
 * arguments. Case 0 renders the scaffold and nests case 2 as its top bar. Case 2 builds the title
 * and the action slot. Cases 1 and the else branch remember a PurchaseDetailsCallbacks in the
 * composer slot and rebuild it only when the activity instance changes.
 */
package purchasedetails.ui

import analytics.EventSender
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import detailsections.DetailsBody
import detailsections.RelatedItems
import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity
import fr.ixvator.features.pelrotix.viewmodel.PelroTixPurchaseDetailsViewModel
import lists.Lists
import app.delivery6.TransactionPurchaseDetails
import scaffold.ScreenScaffold
import topbar.TopBars
import trackingevents.TrackingAction
import trackingevents.TrackingCategory
import trackingevents.TrackingEvent
import trackingevents.TrackingEventType
import trackingevents.TrackingPage

// Composable bodies of the purchase details screen; [id] selects the part: 0 = scaffold,
// 1 = details body, 2 = top bar, 3 = tracking form click, else = related items.
class PurchaseDetailsContent2(
    val viewState: TransactionPurchaseDetails,
    val activity: PelroTixPurchaseDetailsComposeActivity,
    val id: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Same fields in swapped order; this constructor always yields id 3, the tracking click
     * action.
     */
    constructor(activity: PelroTixPurchaseDetailsComposeActivity, viewState: TransactionPurchaseDetails) :
        this(viewState, activity, 3)

    override fun invoke(p1: Any?, p2: Any?) {
        val holder = activity
        when (id) {
            0 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // With flags 2, (2 and 3) equals 2, so shouldExecute may let the group be skipped
                // and skipToGroupEnd reuses the earlier output; with flags 0 or 1 the body always
                // runs.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The nested lambda keys, such as 1018733998, identify their groups across
                    // recompositions and must stay constant.
                    ScreenScaffold.show(
                        null, null, 0L, 0L, 4, null,
                        composableLambda(composer, 1018733998, true, PurchaseDetailsContent2(viewState, holder, 2)),
                        composer, 1597440, 47,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // rememberedValue is Composer.Empty on first composition; otherwise a new
                    // callback is built only if the activity instance differs, so clicks never
                    // reach a stale activity.
                    val invalid = composer.changedInstance(holder)
                    var callback = composer.rememberedValue()
                    if (invalid || callback === Composer.Empty) {
                        callback = PurchaseDetailsCallbacks(holder, 0)
                        composer.updateRememberedValue(callback)
                    }
                    DetailsBody.show(viewState, callback as (Any?) -> Unit, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Only the end edge of the top bar is padded, by 16dp.
                    val modifier = Modifier.padding(end = 16.dp)
                    TopBars.show(
                        composableLambda(composer, -1501812878, true, PurchaseDetailsTitle(viewState, 0)),
                        modifier,
                        composableLambda(composer, -1641888652, true, PurchaseDetailsActions(holder, 1)),
                        null, null, null, composer, 438, 56,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                // Tracks the click, then opens the tracking information form.
                val model: PelroTixPurchaseDetailsViewModel = holder.viewModel
                // A present tracking number makes the event EditTrackingConfirmation, and a null
                // one makes it AddTrackingConfirmation, e.g. no shipping data leads to Add.
                val trackingNumber = model.currentDetails()?.shipping?.tracking?.trackingNumber
                val hasTracking = trackingNumber != null
                EventSender.send(
                    model.eventTracking.tracker,
                    "bdc_care-shipping_confirmation-tracking_info_delivery",
                    "p2p",
                    Lists.of(
                        TrackingEvent(
                            TrackingPage.TrackingInfoAddPageDelivery,
                            TrackingEventType.EventCta,
                            if (hasTracking) TrackingAction.EditTrackingConfirmation else TrackingAction.AddTrackingConfirmation,
                            TrackingCategory.Custom,
                        ),
                    ),
                )
                // The event is sent before the form launches, so the click is recorded even if the
                // launch fails.
                val transactionId = viewState.transactionId
                val purchaseId = viewState.purchaseId
                val launcher = holder.trackingFormLauncher
                // Launched through trackingFormLauncher, so the form's result comes back to the
                // callback registered with that launcher.
                launcher.launch(holder.weltaToFormNavigator.newIntent(holder, transactionId, purchaseId), null)
            }
            else -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Null related items throw IllegalArgumentException during composition, so
                    // this body may be composed only when the ad has related items.
                    val items = viewState.ad.related.items
                        ?: throw IllegalArgumentException("Required value was null.")
                    val invalid = composer.changedInstance(holder)
                    var callback = composer.rememberedValue()
                    if (invalid || callback === Composer.Empty) {
                        callback = PurchaseDetailsCallbacks(holder, 3)
                        composer.updateRememberedValue(callback)
                    }
                    RelatedItems.show(48, items, composer, null, callback as (Any?) -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
