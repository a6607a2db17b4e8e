/*
 * Composables for the seller reaction screens: a centered message block with an animated header, a
 * navigation host that starts the seller reaction flow at a given route, and a dialog wrapper
 * around search content. The message block only arranges its inputs. The navigation host passes
 * the purchase id and every flow callback to the graph builder and does not use them itself.
 */
package app.ui.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.dispatch10.ShowContentDialog
import app.feature.search.ContentLambda
import app.navigation.routes.NavGraphBuilderLambda
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenlelia.spark.components.spacer.VerticalSpacer
import ui.theme.LocalAppTypography
import ui.theme.LocalThemeColors

/**
 * Lays out in fixed order: animation, title, help text, optional secondary text, optional contact
 * actions. The gaps between them are 16, 8, 2 and 24 units.
 */
@Composable
fun TitledMessageSection(
    title: String,
    modifier: Modifier,
    showContactActions: Boolean = false,
    secondaryText: String? = null
) {
    val cs = LocalThemeColors.current
    // Header illustration above the texts
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2132017175))
    // Progress is derived from the loaded composition and is recomputed as the animation runs.
    val progress by animateLottieCompositionAsState(composition)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.size(width = 160.dp, height = 132.dp)
        )
        VerticalSpacer(16f)
        Text(
            text = title,
            color = cs.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title,
        )
        VerticalSpacer(8f)
        // This line always shows the same string resource and ignores the parameters, so only
        // title and secondaryText vary between screens.
        Text(
            text = stringResource(R.string.listing_page_help_section_help_info_title),
            color = cs.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body,
        )
        // The 2-unit spacer sits inside the null check, so a missing secondary text leaves no
        // empty gap.
        if (secondaryText != null) {
            VerticalSpacer(2f)
            Text(
                text = secondaryText,
                color = cs.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body,
            )
        }

        if (showContactActions) {
            VerticalSpacer(24f)
            ContactActions(
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * The route argument becomes the start destination, so callers choose which screen of the flow
 * opens first. The same controller goes to both the host and the builder, so destinations navigate
 * within this host.
 */
@Composable
fun addSellerReactionDestination(
    purchaseId: String,
    navController: NavHostController,
    onCloseSellerReactionFlow: () -> Unit,
    onRefreshAndCloseSellerReactionFlowAfterBuyerRefundIssued: () -> Unit,
    onRefreshAndCloseSellerReactionFlowAfterContactLBC: () -> Unit,
    onSeeDetails: () -> Unit,
    onNavigateToBuyerConversation: () -> Unit,
    modifier: Modifier,
    route: String,
) {

    NavHost(
        navController = navController,
        startDestination = route,
        modifier = modifier,
        builder = NavGraphBuilderLambda(
            purchaseId = purchaseId,
            onCloseSellerReactionFlow = onCloseSellerReactionFlow,
            onSeeDetails = onSeeDetails,
            onNavigateToBuyerConversation = onNavigateToBuyerConversation,
            onRefreshAndCloseSellerReactionFlowAfterBuyerRefundIssued = onRefreshAndCloseSellerReactionFlowAfterBuyerRefundIssued,
            onRefreshAndCloseSellerReactionFlowAfterContactLBC = onRefreshAndCloseSellerReactionFlowAfterContactLBC,
            navController = navController
        )
    )
}

@Composable
fun ContentSurface(
    modifier: Modifier,
) {
    // Passes the modifier straight through to the content shown inside the dialog.
    ShowContentDialog {
        ContentLambda(modifier)
    }
}
