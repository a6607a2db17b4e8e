/*
 * Renders MeldeVikHeader from the calendar of a MeldeVikState.Success when called with a scope, a
 * composer and the change flags; the scope argument is never read. The header receives the booking
 * activation callback and a flag telling whether the action state is a StandardAdBookable. When
 * the flag check on the composer fails, X() is called instead of rendering.
 */
package app.meldevik.ui

import adbookable.AdBookableActionState
import adbookable.StandardAdBookable
import fr.ixvator.features.gardalio.states.MeldeVikState

/**
 * Composable header content for the calendar; both variants render the same MeldeVikHeader at
 * full width.
 */
class MeldeVikItemContent(
    @JvmField val state: MeldeVikState.Success,
    @JvmField val adBookableActionState: AdBookableActionState,
    @JvmField val onActivateOnlineBookingCtaClick: () -> Unit,
    @JvmField val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                // Grid item
                val changedFlags = changed as Int
                val composerImpl = composer as L0.o_2
                // The second argument is false only when changed masked with 0x11 equals exactly
                // 16. For example, changed 16 gives false and takes the X() branch, while 0, 1 or
                // 17 give true and render the header.
                if (composerImpl.U(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val modifier = androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f)
                    val calendar = state.calendar
                    // Any AdBookableActionState other than the StandardAdBookable subtype yields
                    // false here.
                    val isStandardAdBookable = adBookableActionState is StandardAdBookable
                    MeldeVikHeader(calendar, onActivateOnlineBookingCtaClick, isStandardAdBookable, modifier, composerImpl, 3072)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            else -> {
                // List item
                val changedFlags = changed as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val modifier = androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f)
                    val calendar = state.calendar
                    val isStandardAdBookable = adBookableActionState is StandardAdBookable
                    MeldeVikHeader(calendar, onActivateOnlineBookingCtaClick, isStandardAdBookable, modifier, composerImpl, 3072)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
        }
    }
}
