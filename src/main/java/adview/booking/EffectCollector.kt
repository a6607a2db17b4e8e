/*
 * Collects three kinds of flow values, chosen by kind, and acts on them through the untyped target
 * and four slot fields. Kind 0 turns AdViewEffect values into a URL opening or a launcher call.
 * Kind 1 answers a suspended CancellableContinuation from a Boolean. Any other kind handles
 * ZensaTixEvent values by closing, showing a snackbar or navigating. What each slot holds depends
 * on kind, so callers must pass the types the matching branch casts to, or emit throws
 * ClassCastException.
 */
package adview.booking

import adview2.AdViewNavigator
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.navigation.NavController
import bookingdates.BookingDatesArgs
import browser.openUrl
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.features.login.LoginArgsHolder
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import loginsource.LoginSource
import lookup.LookupSource
import lookupkey.LookupKey
import ranges.k_2
import zensatix.Close
import zensatix.OpenAd
import zensatix.OpenSuccess
import zensatix.ShowMessage
import zensatix.ZensaTixEvent
import similarnav.Destination
import snackbar.SnackbarController
import textformat.resolveText

// One collector shared by several flows; `kind` selects which values it handles.
class EffectCollector(
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Builds a kind-2 collector. It moves context into target and places the callbacks in the slot
     * order the else branch reads: onClose, snackbar controller, ad navigator, nav controller.
     */
    constructor(
        onClose: () -> Unit,
        snackbarController: SnackbarController,
        context: Context,
        adViewNavigator: AdViewNavigator,
        navController: NavController,
    ) : this(context, onClose, snackbarController, adViewNavigator, navController, 2)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val context = target as Context
                // Slots for kind 0: first is the dates launcher, second the login launcher, third
                // the booking launcher, and fourth the AdViewCtaContent whose bookingNavigator
                // builds the booking intent.
                when (val effect = value as AdViewEffect) {
                    is Browser -> context.openUrl(effect.url)
                    is SelectDates -> (first as ManagedActivityResultLauncher<BookingDatesArgs, *>)
                        .launch(BookingDatesArgs(effect.selection, null, null))
                    is LoginForBooking -> (second as ManagedActivityResultLauncher<LoginArgsHolder, *>)
                        .launch(LoginArgsHolder(LoginSource.VACATION_BOOKING))
                    is Booking -> (third as ManagedActivityResultLauncher<Intent, *>)
                        .launch(
                            (fourth as AdViewCtaContent).bookingNavigator.createIntent(
                                context,
                                BookingReservation(effect.fenneZo, effect.bookingUser, effect.checkIn, effect.checkOut, 1, 0, 0, 0),
                                BookingOrigin.AD_VIEW,
                            ),
                        )
                }
            }
            1 -> {
                val isEnabled = value as Boolean
                val continuation = target as CancellableContinuation<Any?>
                // After the first resume the continuation is no longer active, so later Boolean
                // values are ignored; a cancelled continuation ignores them too.
                if (continuation.isActive) {
                    if (isEnabled) {
                        // When enabled, the resumed value is whatever the loader returns for the
                        // key, string and k_2 arguments.
                        continuation.resume((first as LookupSource).loader.load(second as LookupKey, third as String, fourth as k_2))
                        continuation.cancel(null)
                    } else {
                        // When disabled, an empty list is resumed and the loader is never called.
                        continuation.resume(emptyList<Any?>())
                    }
                }
            }
            else -> {
                val context = target as Context
                when (val event = value as ZensaTixEvent) {
                    is Close -> (first as () -> Unit)()
                    is ShowMessage -> {
                        val resources = context.resources
                        // A null resolved text shows an empty snackbar message. OpenSuccess
                        // navigates to the success route plus "/" and the id, so id 7 gives the
                        // route followed by /7.
                        val message = resolveText(event.message, resources)
                        (second as SnackbarController).show(message ?: "", type = event.type)
                    }
                    is OpenAd -> context.startActivity((third as AdViewNavigator).newIntent(event.ad, AdSource.SIMILAR_ADS))
                    is OpenSuccess -> (fourth as NavController).navigate(Destination.Success.route + "/" + event.id)
                }
            }
        }
    }
}
