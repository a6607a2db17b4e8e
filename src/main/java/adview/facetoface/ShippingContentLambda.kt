/*
 * Renders the shipping content from the state held by an AdViewShippingFragment. Arity 0 wraps the
 * content in a dialog. Any other arity calls ShippingContent directly with the fragment's store
 * and view models. "More info" taps open the fragment's bottom sheet instead of ShippingContent's
 * own dialog.
 */
package adview.facetoface

import androidx.compose.runtime.Composable
import designsystem.AlertDialogComposables
import fr.ixvator.features.adview.verticals.bdc.shipping.compose.AdViewShippingFragment

class ShippingContentLambda(
    private val `$fragment`: AdViewShippingFragment,
    private val arity: Int,
) {

    @Composable
    operator fun invoke() {
        when (arity) {
            0 -> {
                // Re-enters this class with arity 1, so the dialog body is the plain content
                // branch.
                AlertDialogComposables.ShowContentDialog {
                    ShippingContentLambda(`$fragment`, 1)()
                }
            }
            else -> {
                val adViewDynamicStore = `$fragment`.adViewDynamicStore
                // Because a non-null handler is passed, ShippingContent never shows its fallback
                // dialog.
                val f2f = `$fragment`::showF2FMoreInfoBottomSheet
                ShippingContent(
                    adViewDynamicStore = adViewDynamicStore,
                    onMoreInfoClick = f2f,
                    shippingViewModel = `$fragment`.viewModel,
                    bundleViewModel = `$fragment`.bundleViewModel,
                    shippingDetailsViewModel = `$fragment`.shippingDetailsViewModel
                )
            }
        }
    }
}
