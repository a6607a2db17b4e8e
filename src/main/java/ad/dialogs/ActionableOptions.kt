/*
 * Bottom sheet state for one dashboard ad that hands back the stored AdStateUpdater as its dismiss
 * callback.
 */
package ad.dialogs

import app.ads.callbacks.AdStateUpdater
import app.ui.support.BottomSheetState

internal data class ActionableOptions(
    private val onDismiss: AdStateUpdater,
    val ad: DashboardOnlineAdUi,
) : BottomSheetState() {
    override fun onDismiss(): () -> Unit = onDismiss
}
