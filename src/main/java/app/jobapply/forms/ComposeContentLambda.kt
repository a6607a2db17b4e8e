/*
 * Picks which snackbar host to compose from variant and casts the shared state's value to the type
 * that host needs; a value of another type fails the cast during composition. The last branch
 * reads a Rect and lifts the phone number snackbar by an offset derived from it.
 */
package app.jobapply.forms

import accountphonenumber.PhoneNumberSnackbar
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import common.SnackBarErrorHost
import fr.ixvator.features.negotiation.ui.offer.OfferSnackBar
import machinery.HeavyMachineryViewModel
import offsets.OffsetLambda
import app.pickup.state.ViewState
import sellerpage.SellerOfferPageState
import sellerpage.SellerOfferSnackbar
import app.snackbar.SnackbarHostState
import adview.transports.ChannelFactory
import viewmodel.AccountProCreationSiretViewModel

/** Snackbar content of several screens, selected by [variant]. */
class ComposeContentLambda(
    val snackbarHostState: SnackbarHostState,
    val state: MutableState<Any>,
    val variant: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> SnackBarErrorHost(snackbarHostState, state.value as AccountProCreationSiretViewModel)
            1 -> SnackBarErrorHost(snackbarHostState, state.value as AccountProCreationSiretViewModel)
            2 -> OfferSnackBar(state.value as ViewState, snackbarHostState, null)
            // Here the MutableState itself, not its value, is passed into HeavyMachineryViewModel.
            3 -> ChannelFactory(snackbarHostState, content = HeavyMachineryViewModel(state, 2))
            4 -> SellerOfferSnackbar(state.value as SellerOfferPageState, snackbarHostState, null)
            else -> {
                val rect = state.value as Rect
                // Moves the snackbar up to the top of the given bounds
                val offsetY: Float = if (rect == Rect.Zero) {
                    0f
                } else {
                    // Converts rect.top as dp to px, subtracts it from the window height and
                    // negates the result: height 2000 px, top 100 and density 3 give -(2000 - 300)
                    // = -1700.
                    val density = LocalDensity.current
                    -(LocalWindowInfo.current.containerSize.height - with(density) { rect.top.dp.roundToPx() }).toFloat()
                }
                // Keyed on offsetY, so a new offset object is made only when that value changes.
                val offset = remember(offsetY) { OffsetLambda(offsetY, 2) }
                PhoneNumberSnackbar(snackbarHostState, Modifier.offset(offset))
            }
        }
    }
}
