/*
 * Hosts the seller's post-incident reaction flow as a navigation graph with three destinations:
 * the seller reaction screen, the buyer refund screen and the contact form screen. The reaction
 * screen starts the flow and leads to the other two. It passes along the purchase id, plus free
 * text encoded as UTF-8 and then URL-safe Base64 so it can travel inside a route. Every
 * destination shares the close and refresh-and-close callbacks, so leaving the flow is up to the
 * caller.
 */
package fr.ixvator.features.p2ppurchaseincident.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.text.Charsets

/**
 * Argument keys shared by the route templates and the navArgument declarations; a key must be
 * spelled the same in both places for navigation to resolve the argument.
 */
internal const val purchaseIdArg = "purchase_id_arg"
internal const val buyerNameArg = "buyer_name_arg"
internal const val labelArg = "label_arg"
internal const val descriptionRequiredArg = "description_required_arg"

/**
 * Navigation host for purchase issue - seller reaction post-incident flow
 */
@Suppress("LongParameterList")
@OptIn(ExperimentalEncodingApi::class)
@Composable
fun DradeRixSellerReactionNavHost(
    purchaseId: String,
    navController: NavHostController,
    onCloseSellerReactionFlow: () -> Unit,
    onRefreshAndCloseSellerReactionFlow: () -> Unit,
    onSeeDetails: () -> Unit,
    onNavigateToBuyerConversation: () -> Unit,
    modifier: Modifier = Modifier,
    startDestination: String = "purchase_incident_seller_reaction/{$purchaseIdArg}",
) {
    // The default startDestination must stay identical to DradeRixSellerReactionRoute, or
    // NavHost will find no matching destination.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier
    ) {
        // Buyer name and label use the URL-safe alphabet, which swaps + and / for - and _, so a /
        // in the text cannot split the route; for example the name Ann becomes QW5u.
        dradeRixSellerReactionScreen(
            purchaseId = purchaseId,
            onCloseSellerReactionFlow = onCloseSellerReactionFlow,
            onSeeDetails = onSeeDetails,
            navigateToBuyerRefundScreen = { buyerName ->
                navController.navigateToBuyerRefundScreen(
                    purchaseId = purchaseId,
                    buyerName = Base64.UrlSafe.encode(buyerName.toByteArray(Charsets.UTF_8))
                )
            },
            onNavigateToBuyerConversation = onNavigateToBuyerConversation,
            navigateToContactFormScreen = {
                navController.navigateToContactFormScreen(
                    purchaseId = purchaseId,
                    label = Base64.UrlSafe.encode(it.label.toByteArray(Charsets.UTF_8)),
                    descriptionRequired = it.descriptionRequired
                )
            }
        )
        // Dismissing pops one entry, returning to the reaction screen that navigated here.
        dradeRixBuyerRefundScreen(
            onDismiss = {
                navController.popBackStack()
            },
            onCloseSellerReactionFlow = onCloseSellerReactionFlow,
            onRefreshAndCloseSellerReactionFlow = onRefreshAndCloseSellerReactionFlow,
        )
        dradeRixContactFormScreen(
            onCloseSellerReactionFlow = onCloseSellerReactionFlow,
            onRefreshAndCloseSellerReactionFlow = onRefreshAndCloseSellerReactionFlow,
            onSeeDetails = onSeeDetails,
        )
    }
}
