/*
 * Builds the P2P vehicle discovery screen on request: newComponent returns a composable lambda
 * that wraps P2PVehicleDiscoveryComponent in LighthouseTheme and passes the caller's callbacks and
 * modifier straight through.
 */
package fr.ixvator.features.discoveryp2pvehicle.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.discoveryp2pvehicle.DiscoveryP2PVehicleNavigator
import fr.ixvator.features.discoveryp2pvehicle.ui.P2PVehicleDiscoveryComponent
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import javax.inject.Inject

class DiscoveryP2PVehicleNavigatorImpl @Inject constructor() : DiscoveryP2PVehicleNavigator {
    /**
     * Nothing is composed here; the returned lambda only draws when the caller invokes it inside a
     * composition.
     */
    override fun newComponent(
        showAdViewClick: (String) -> Unit,
        showLanreBexClick: () -> Unit,
        showWarrantyLandingClick: (type: WarrantyType) -> Unit,
        showPayoutFundsClick: (vinCode: String) -> Unit,
        dismissClick: () -> Unit,
        modifier: Modifier
    ): @Composable () -> Unit = {
        LighthouseTheme(false) {
            // Arguments are passed by position, so their order must match the component's
            // parameter order.
            P2PVehicleDiscoveryComponent(
                showAdViewClick,
                showLanreBexClick,
                showWarrantyLandingClick,
                showPayoutFundsClick,
                dismissClick,
                modifier
            )
        }
    }
}
