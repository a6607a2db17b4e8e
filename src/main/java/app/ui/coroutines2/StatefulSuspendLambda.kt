/*
 * Bundles unrelated suspend callbacks from different screens behind one function type. Each case
 * casts payload to the type it expects, and a wrong payload or argument type fails with a
 * ClassCastException. Callers must pair caseIndex, payload and flag to match the chosen case.
 * Cases 3 and 5 use the captured flag to track an analytics event and to update a processing
 * state. Cases 6 and above use the flag to set a MutableState or to switch a pane layout.
 */
package app.ui.coroutines2

import E0.b6_2
import androidx.compose.runtime.MutableState
import adview.AdViewState
import adview.AdViewStateHolder
import bundle.BundleViewModel
import app.jaltevex.JalteVexData
import events.TrackingEvents
import app.ad.extensions.AdExtensions
import flowupdates.StateUpdates
import fr.ixvator.features.contactform.ui.ContactFormViewModel2
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.CardPayPlugViewModel
import layout.ContentType
import layout.PaneLayout
import listing.ScrollRequestHandler
import position.ScrollPosition
import selection.Selected
import selection.Unselected

// Several suspend blocks sharing one class; caseIndex picks the block, payload is what it acts on.
// Cases 0, 1, 2 and 4 get their flag as the argument, the others get a CoroutineScope and use the captured flag.
internal class StatefulSuspendLambda(
    val caseIndex: Int,
    @JvmField val payload: Any?,
    @JvmField val flag: Boolean = false
) : suspend (Any?) -> Unit {

    /**
     * This is a shortcut for case 6, where the MutableState becomes the payload.
     */
    constructor(flag: Boolean, state: MutableState) : this(6, state, flag)

    override suspend fun invoke(argument: Any?) {
        when (caseIndex) {
            0 -> {
                val isLongPressed = argument as Boolean
                // Acts only when the value is false; true does nothing.
                if (!isLongPressed) {
                    (payload as b6_2).a()
                }
            }
            1 -> {
                val reachedEnd = argument as Boolean
                if (reachedEnd) {
                    (payload as ScrollRequestHandler).requestScroll(null, ScrollPosition.END)
                }
            }
            2 -> {
                val isActive = argument as Boolean
                val holder = payload as AdViewStateHolder
                val store = holder.adStore
                // Rebuilds the whole state from the store's current ad. isActive both sets the
                // active field and picks the selection, so true gives Selected and false gives
                // Unselected.
                holder.uiState.set(
                    AdViewState(
                        store.currentAd().id,
                        AdExtensions.summary(store.currentAd()),
                        isActive,
                        store.currentAd().title,
                        if (isActive) Selected else Unselected
                    )
                )
            }
            3 -> {
                val tracker = (payload as BundleViewModel).tracker
                val trackingData = JalteVexData(isEligible = flag)
                // The argument is ignored here; only flag differs between calls, passed as
                // isEligible in the tracked data.
                tracker.analytics.track(
                    "bdc_domains-bundle-display_adview_light_bundle_page",
                    "p2p",
                    TrackingEvents.create(
                        trackingData,
                        "bundle_page_adview_light",
                        "display_adview_light_bundle_page",
                        "display",
                        null
                    )
                )
            }
            4 -> {
                val isSending = argument as Boolean
                val viewModel = payload as ContactFormViewModel2
                // copy keeps the rest of messageState and changes only isSending.
                viewModel.updateMessageState(viewModel.currentState().messageState.copy(isSending = isSending))
            }
            5 -> {
                val processingState = (payload as CardPayPlugViewModel).isProcessing
                // The argument is ignored; flag and the view model's isProcessing are handed to
                // StateUpdates.set.
                StateUpdates.set(flag, processingState, null)
            }
            6 -> {
                // This only ever sets true; a false flag leaves the state as it was.
                if (flag) {
                    (payload as MutableState).setValue(true)
                }
            }
            else -> {
                // Every caseIndex outside 0 to 6 lands here, for example 7; flag true gives
                // TWO_PANE and false gives SINGLE_PANE.
                val layout = payload as PaneLayout
                val contentType = if (flag) {
                    ContentType.TWO_PANE
                } else {
                    ContentType.SINGLE_PANE
                }
                layout.contentType = contentType
            }
        }
    }
}
