/*
 * Composable body for the funnel activity, chosen by switchIndex. Index 0 builds a second instance
 * with index 1 and passes it through rememberComposableLambda into ShowContentDialog. Any other
 * index reads the activity's funnel key, its type and four navigators. It then creates or reuses
 * three activity callbacks and hands everything to ValroRixScreen. In both branches X is called in
 * place of that work when U returns false.
 */
package app.search.location2

import app.dialog.ShowContentDialog
import app.search.funnel.Navigators
import app.valrorix.ValroRixContent
import fr.ixvator.features.searchfunnels.ui.ValroRixActivity

internal class ValroRixComposable(
    private val activity: ValroRixActivity,
    private val switchIndex: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        when (switchIndex) {
            0 -> {
                // Any Composer that is not an L0.o_2 makes this cast throw ClassCastException.
                val o = composer as L0.o_2
                if (o.U(changed and 1, (changed and 3) != 2)) {
                    // Wraps the funnel screen (switchIndex 1) in the shared container
                    ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1699613073, true, ValroRixComposable(activity, 1), o, 54), o, 384, 3)
                } else {
                    o.X()
                }
            }

            else -> {
                val o = composer as L0.o_2
                if (o.U(changed and 1, (changed and 3) != 2)) {
                    val funnelKey = activity.funnelKey
                    val funnelType = activity.funnelType
                    // Navigators takes its arguments by position: category picker, recent
                    // searches, location, then calendar.
                    val navigators = Navigators(
                        activity.categoryPickerNavigator,
                        activity.recentSearchesNavigator,
                        activity.searchLocationNavigator,
                        activity.searchCalendarNavigator,
                    )
                    // Marker that the values read back through P are compared against to spot a
                    // slot with no stored callback.
                    val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                    // Each callback is remembered per activity instance
                    val successChanged: Boolean = o.i(activity)
                    var onSuccess: Any? = o.P()
                    // A new reference is created and stored through p0 only when i reports a
                    // change or nothing was stored. Otherwise the earlier reference is reused, so
                    // the screen keeps getting the same callback object.
                    if (successChanged || onSuccess === empty) {
                        val reference = activity::finishWithSuccess
                        o.p0(reference)
                        onSuccess = reference
                    }
                    // The same read, compare and store steps as for success, kept in the same
                    // fixed order.
                    val failureChanged: Boolean = o.i(activity)
                    var onFailure: Any? = o.P()
                    if (failureChanged || onFailure === empty) {
                        val reference = activity::finishWithFailure
                        o.p0(reference)
                        onFailure = reference
                    }
                    val openUrlChanged: Boolean = o.i(activity)
                    var onOpenUrl: Any? = o.P()
                    if (openUrlChanged || onOpenUrl === empty) {
                        // The explicit type fixes which openUrl reference is taken, matching the
                        // (String) -> Unit cast below.
                        val reference: (String) -> Unit = activity::openUrl
                        o.p0(reference)
                        onOpenUrl = reference
                    }
                    // The unchecked casts depend on each variable holding the activity reference
                    // stored by its own block.
                    ValroRixContent.ValroRixScreen(
                        funnelKey,
                        funnelType,
                        navigators,
                        onSuccess as (Long) -> Unit,
                        onFailure as () -> Unit,
                        onOpenUrl as (String) -> Unit,
                        androidx.compose.foundation.layout.e_2.c,
                        null,
                        null,
                        o,
                        1572864,
                    )
                } else {
                    // Same fallback as the wrapper branch when U returns false.
                    o.X()
                }
            }
        }
    }
}
