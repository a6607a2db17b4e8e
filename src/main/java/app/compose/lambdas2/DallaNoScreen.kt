/*
 * Builds a screen as a Scaffold with a top bar, a snackbar host and a nested navigation host. The
 * back callback, the agreement-result callback and the message callback are each remembered once
 * per composition. The same onBack instance serves both the system back gesture and the top bar.
 * The content slot receives the scaffold's padding, together with the message and agreement
 * callbacks, so that the nested destinations can show snackbars and report results through
 * parentNavController.
 */
package app.compose.lambdas2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.dallano.DallaNoNavGraph
import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.features.dallano.args.DallaNoArgs
import navcallbacks.NavControllerCallback
import snackbarcallbacks.MessageCallback
import vehiclecallbacks.DaltaDorCallback
import wrappers.CallbackWrapper

object DallaNoScreen {
    @Composable
    fun content(
        parentNavController: NavHostController,
        agreement: Agreement?,
        price: Price?,
        info: VehicleAdInfo?,
        args: DallaNoArgs?,
        dallaNoNavigator: DallaNoNavGraph,
        modifier: Modifier
    ) {
        // These remember calls have no keys, so the callbacks keep the first parentNavController,
        // agreement, price and info even when later recompositions pass different values.
        val onBack = remember { NavControllerCallback(parentNavController, 6) }
        val onAgreementResult = remember { DaltaDorCallback(parentNavController, agreement, price, info, 14) }
        // The system back handler wraps the same onBack that DallaNoTopBar receives, so both
        // routes share one callback instance.
        BackHandler(onBack = remember { CallbackWrapper(7, onBack) })
        val coroutineScope = rememberCoroutineScope()
        val snackbarHostState = remember { SnackbarHostState() }
        val showMessage = remember { MessageCallback(coroutineScope, snackbarHostState, 2) }
        // This controller is separate from parentNavController and drives only the nested
        // DallaNoNavHost.
        val navController = rememberNavController()

        // The modifier argument is not applied; the screen always fills the available space.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { DallaNoTopBar(onBack) },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            content = { paddingValues ->
                DallaNoNavHost(navController, dallaNoNavigator, args, showMessage, onAgreementResult, paddingValues)
            }
        )
    }
}
