/*
 * Registers the seller reaction destination and forwards its navigation callbacks unchanged to the
 * screen composable.
 */
package fr.ixvator.features.p2ppurchaseincident.navigation

import androidx.navigation.NavType
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import fr.ixvator.features.p2ppurchaseincident.elronix.composables.DradeRixSellerReactionRoute
import fr.ixvator.features.p2ppurchaseincident.elronix.model.DradeRixInfo

/**
 * Must stay equal to the route passed to composable below and to the NavHost default start
 * destination.
 */
internal const val DradeRixSellerReactionRoute = "purchase_incident_seller_reaction/{$purchaseIdArg}"

internal fun NavGraphBuilder.dradeRixSellerReactionScreen(
    purchaseId: String,
    onCloseSellerReactionFlow: () -> Unit,
    onSeeDetails: () -> Unit,
    navigateToBuyerRefundScreen: (String) -> Unit,
    onNavigateToBuyerConversation: () -> Unit,
    navigateToContactFormScreen: (DradeRixInfo) -> Unit,
) {
    composable(
        route = "purchase_incident_seller_reaction/{$purchaseIdArg}",
        arguments = listOf(
            navArgument(purchaseIdArg) {
                type = NavType.StringType
                // The default gives the entry a purchase id even when it is opened through the raw
                // template, as the NavHost start destination does.
                defaultValue = purchaseId
            }
        ),
    ) {
        // Resolves to the imported composable rather than the String constant of the same name.
        DradeRixSellerReactionRoute(
            onCloseSellerReactionFlow = onCloseSellerReactionFlow,
            onSeeDetails = onSeeDetails,
            navigateToBuyerRefundScreen = navigateToBuyerRefundScreen,
            navigateToContactFormScreen = navigateToContactFormScreen,
            onNavigateToBuyerConversation = onNavigateToBuyerConversation,
        )
    }
}
