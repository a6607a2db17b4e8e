/*
 * Shows a payin redirection dialog for one vehicle warranty agreement: the flow keeps the
 * agreement id and navigator, and once given a FragmentManager asks the navigator for a fragment
 * opened at warranty selection from messaging.
 */
package com.fenlelia.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.features.daltador.PayinEntryPoint
import fr.ixvator.features.daltador.PayinRedirectionHandlerNavigator
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

data class P2PVehicleWarrantyFlow constructor(
    private val agreementId: String,
    private val navigator: PayinRedirectionHandlerNavigator
) : NavigationFlow(), NavigationFlowBehavior.DialogFragmentBehavior {

    override fun showDialogFragment(fragmentManager: FragmentManager) {
        fragmentManager
            .showDialogFragmentLazy("PayinRedirectionHandlerFragment") {
                navigator.newInstance(
                    agreementId,
                    PayinEntryPoint.SelectWarranty,
                    P2PVehicleEntryPoint.MESSAGING,
                    false
                )
            }
    }
}
