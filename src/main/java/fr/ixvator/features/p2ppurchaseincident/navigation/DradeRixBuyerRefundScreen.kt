/*
 * Sets up navigation to the buyer refund screen of the purchase incident flow.
 * navigateToBuyerRefundScreen builds a concrete path, and dradeRixBuyerRefundScreen registers the
 * matching route template in the graph, so registration must happen before navigating.
 */
package fr.ixvator.features.p2ppurchaseincident.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import fr.ixvator.features.p2ppurchaseincident.elronix.composables.DradeRixBuyerRefundRoute

internal const val DradeRixBuyerRefundBase = "purchase_incident_buyer_refund"
/**
 * navigateToBuyerRefundScreen fills these placeholders by position, so their order here and in its
 * destination string must stay the same.
 */
internal const val DradeRixBuyerRefundRoute = "$DradeRixBuyerRefundBase/{purchase_id_arg}/{buyer_name_arg}"

internal fun NavController.navigateToBuyerRefundScreen(
    purchaseId: String,
    buyerName: String,
    navOptions: NavOptions? = null
) {
    // For purchaseId "p1" and buyerName "b1", this gives "purchase_incident_buyer_refund/p1/b1".
    val destination = "$DradeRixBuyerRefundBase/$purchaseId/$buyerName"
    navigate(destination, navOptions)
}

internal fun NavGraphBuilder.dradeRixBuyerRefundScreen(
    onDismiss: () -> Unit,
    onCloseSellerReactionFlow: () -> Unit,
    onRefreshAndCloseSellerReactionFlow: () -> Unit
) {
    // Only purchase_id_arg is declared explicitly, as a string.
    composable(DradeRixBuyerRefundRoute, arguments = listOf(
        navArgument("purchase_id_arg") {
            type = NavType.StringType
        }
    )) {
        // The three callbacks are forwarded unchanged, and no argument values are passed here.
        DradeRixBuyerRefundRoute(
            onDismiss = onDismiss,
            onCloseSellerReactionFlow = onCloseSellerReactionFlow,
            onRefreshAndCloseSellerReactionFlow = onRefreshAndCloseSellerReactionFlow
        )
    }
}
