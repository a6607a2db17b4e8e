/*
 * Navigation entry point and small conversions for a negotiation flow. NegotiationRoute builds a
 * nav host whose start route carries the agreement-id argument placeholder, and registers its
 * destinations through negotiationScreenBuilder. Two extension properties map throwables to UI
 * error states and booleans to checkbox states.
 */
package app.ui.compose15

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import checkbox.CheckboxState
import dallano.DallaNoNavigator
import app.zenradex.IntentExtra
import uierror.ErrorState
import uierror.NetworkState
import defaults.UnknownState
import warranty.WarrantySubscriptionFormNavigator
import java.net.UnknownHostException

@Composable
fun NegotiationRoute(dallaNoNavigator: DallaNoNavigator, warrantySubscriptionFormNavigator: WarrantySubscriptionFormNavigator, agreementId: String, modifier: Modifier = Modifier) {
    val navController = rememberNavController()
    // The start route keeps the argument as a brace placeholder, so it stays a route pattern;
    // agreementId is passed to the builder separately.
    val route = "Negotiation/{${IntentExtra.AgreementId.getArgument()}}"
    NavHost(navController, route, modifier) {
        negotiationScreenBuilder(navController = navController, agreementId = agreementId, warrantySubscriptionFormNavigator = warrantySubscriptionFormNavigator, dallaNoNavigator = dallaNoNavigator)
    }
}

/**
 * Only UnknownHostException maps to NetworkState; every other throwable is wrapped in
 * UnknownState.
 */
val Throwable.toErrorState: ErrorState
    get() = when (this) {
        is UnknownHostException -> NetworkState
        else -> UnknownState(this)
    }

/**
 * true maps to On and false maps to Off.
 */
val Boolean.toToggleState: CheckboxState
    get() = if (this) CheckboxState.On else CheckboxState.Off
