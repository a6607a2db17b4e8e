/*
 * Turns one View click into one of sixteen actions picked by the mode fixed at construction, with
 * first and second cast to the types that branch expects. Mode 0 opens a sponsored link and sends
 * a click analytics event. Modes 1 and 2 run an action or listener and then dismiss the message
 * bar. Mode 3 confirms a deletion and closes its dialog. The remaining branches pass the clicked
 * view and both objects to static helpers. Objects of the wrong types for a mode fail with
 * ClassCastException when clicked, not when the dispatcher is built.
 */
package app.delegates

import ad.event.AdEventType
import analytics.event.ActionKind
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.coroutines10.AppUtils
import fr.ixvator.design.snackbar.SnackbarAction
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivity
import fr.ixvator.quadera.space.DeletionWarningDialog
import fr.ixvator.quadera.space.QuadeRaSpaceActivity
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenStickyButtonModel
import io.didomi.sdk.A9
import io.didomi.sdk.C6_2
import io.didomi.sdk.J6_2
import io.didomi.sdk.N4
import io.didomi.sdk.O4_2
import io.didomi.sdk.O6_2
import io.didomi.sdk.Q6_2
import io.didomi.sdk.S4_2
import io.didomi.sdk.T7_2
import io.didomi.sdk.U4_2
import io.didomi.sdk.U7
import io.didomi.sdk.X7_2
import io.didomi.sdk.Y7_2
import io.didomi.sdk.e8_2
import io.didomi.sdk.g7
import io.didomi.sdk.m7_2
import io.didomi.sdk.m9_2
import io.didomi.sdk.p9_2
import io.didomi.sdk.t8_2
import io.didomi.sdk.t9
import io.didomi.sdk.z2_2
import transientbar.MessageBar

/**
 * Shared click listener; [mode] selects the action and the types of [first] and [second].
 * Mode 0 opens the sponsored article sticky button link and tracks the click.
 */
class ClickDispatcher(
    val mode: Int,
    val first: Any,
    val second: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val activity = first as ValraRenActivity
                val model = second as ValraRenStickyButtonModel
                // The model's url is turned into its string form before AppUtils.openUrl receives
                // it.
                val url = model.url.toString()
                AppUtils.openUrl(activity, url)
                // The tracker and the partner are read from the activity's view model after the
                // link is opened, and the partner goes into the event properties.
                val viewModel = activity.viewModel
                val tracker = viewModel.tracker
                val partner = viewModel.article.partner
                val eventType = AdEventType.CLICK
                // The event properties hold fixed labels for the sticky call-to-action click, the
                // article partner, and a path key that is mapped to null.
                val properties = mapOf(
                    "project_name" to "ops_pub",
                    "step_name" to "landing_page",
                    "action" to "event_cta",
                    "action_value" to "click_sticky",
                    "partner" to partner,
                    "path" to null,
                )
                val analytics = tracker.analytics
                when (eventType) {
                    AdEventType.DISPLAY ->
                        analytics.trackDisplay("pub-ops-click_on_sticky_cta", "partners_page", properties)
                    // The click branch passes the same event name, page and properties as the
                    // display branch, plus ActionKind.NAVIGATION.
                    AdEventType.CLICK ->
                        analytics.trackClick(
                            "pub-ops-click_on_sticky_cta",
                            "partners_page",
                            properties,
                            ActionKind.NAVIGATION,
                        )
                }
            }
            1 -> {
                val action = first as SnackbarAction
                val bar = second as MessageBar
                // The action runs first, then the bar is dismissed with code 3; mode 2 dismisses
                // with code 1 instead.
                action.onClick()
                bar.dispatchDismiss(3)
            }
            2 -> {
                val bar = first as MessageBar
                val listener = second as View.OnClickListener
                // The wrapped listener receives the same view this dispatcher was clicked with,
                // before the bar is dismissed.
                listener.onClick(view)
                bar.dispatchDismiss(1)
            }
            3 -> {
                val activity = first as QuadeRaSpaceActivity
                val dialog = second as DeletionWarningDialog
                // Deletion is confirmed on the view model before the dialog is dismissed.
                activity.viewModel.onDeleteConfirmed()
                dialog.dismiss()
            }
            // Mode 4 through mode 14 and the else branch only cast first and second and hand them,
            // with the clicked view, to a static helper; a mode below 0 or above 14 lands in the
            // else branch.
            4 -> com.batch.android.l0.a_2.c(
                first as com.batch.android.l0.a_2,
                second as com.batch.android.f0.c_2.a_2,
                view,
            )
            5 -> A9.d(first as t9.a_2, second as p9_2.c_2, view)
            6 -> J6_2.K(first as z2_2, second as J6_2, view)
            7 -> Q6_2.i(first as Q6_2, second as O6_2.b, view)
            8 -> S4_2.c(first as N4, second as S4_2, view)
            9 -> U4_2.c(first as U4_2, second as O4_2, view)
            10 -> U7.c(first as e8_2.a_2, second as T7_2.a_2, view)
            11 -> X7_2.c(first as T7_2.a_2, second as e8_2.d_2, view)
            12 -> Y7_2.c(first as T7_2.a_2, second as e8_2.e_2, view)
            13 -> m7_2.b(first as g7.a_2, second as C6_2.f_2, view)
            14 -> m9_2.H(first as m9_2, second as AppCompatButton, view)
            else -> t8_2.K(first as z2_2, second as t8_2, view)
        }
    }
}
