/*
 * Shows the seller's reaction screen for a purchase incident, driven by the state the view model
 * publishes. SellerReactionFlowScreen collects that state and picks one of three branches: a
 * full-size loading indicator, a full-size error view that retries through the view model, or
 * SellerReactionInfoContent with the loaded info. The info content lays out three numbered steps:
 * reply to the buyer, refund, and contact customer service. Each step's button first calls its
 * view model tracking function, then its navigation callback, and the refund and contact steps
 * pass the same info object. StepLayout and StepTitle draw the circled step label beside each
 * button.
 */
package app.elronix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.draderix.DradeRixSubmitter
import fr.ixvator.features.p2ppurchaseincident.elronix.DradeRixSellerReactionUiState
import fr.ixvator.features.p2ppurchaseincident.elronix.SellerReactionViewModel

@Composable
internal fun SellerReactionFlowScreen(
    onCloseSellerReactionFlow: () -> Unit,
    onSeeDetails: () -> Unit,
    navigateToBuyerRefundScreen: DradeRixSubmitter,
    navigateToBuyerRefundScreenWithContestation: DradeRixSubmitter,
    onNavigateToBuyerConversation: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SellerReactionViewModel = hiltViewModel(),
) {
    // Collects the flow only while the lifecycle is at least started, so updates stop while the
    // screen is in the background; each new value triggers recomposition through the delegate.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Copying the delegated property into a local lets the is-branch smart-cast it to the info
    // type, which a delegated property cannot be.
    when (val state = uiState) {
        DradeRixSellerReactionUiState.Loading -> {
            // The caller's modifier is not applied here or in the error branch; only the info
            // content receives it.
            LoadingIndicator(modifier = Modifier.fillMaxSize())
        }

        is DradeRixSellerReactionUiState.DradeRixSellerReactionInfo -> {
            // The tracking callbacks are bound to the view model here, so the content composable
            // never references it; the contestation navigator is passed in as the contact form
            // navigator.
            SellerReactionInfoContent(
                info = state,
                navigateToBuyerRefundScreen = navigateToBuyerRefundScreen,
                onCloseSellerReactionFlow = onCloseSellerReactionFlow,
                onSeeDetails = onSeeDetails,
                navigateToContactFormScreen = navigateToBuyerRefundScreenWithContestation,
                onTrackRespondToBuyer = viewModel::trackDradeRixSellerReactionRespondToBuyer,
                onTrackRefundBuyer = viewModel::trackDradeRixSellerReactionRefundBuyer,
                onTrackContactCustomerService = viewModel::trackDradeRixSellerReactionContactUs,
                onNavigateToBuyerConversation = onNavigateToBuyerConversation,
                modifier = modifier,
            )
        }

        DradeRixSellerReactionUiState.Error -> {
            // The bound reference is passed as the pull-to-refresh listener, so a refresh gesture
            // calls the view model's onRetry.
            val onRetry = viewModel::onRetry
            GenericErrorButton(
                pullToRefreshListener = onRetry,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

@Composable
internal fun SellerReactionInfoContent(
    info: DradeRixSellerReactionUiState.DradeRixSellerReactionInfo,
    navigateToBuyerRefundScreen: (DradeRixSellerReactionUiState.DradeRixSellerReactionInfo) -> Unit,
    onCloseSellerReactionFlow: () -> Unit,
    onSeeDetails: () -> Unit,
    navigateToContactFormScreen: (DradeRixSellerReactionUiState.DradeRixSellerReactionInfo) -> Unit,
    onTrackRespondToBuyer: () -> Unit,
    onTrackRefundBuyer: () -> Unit,
    onNavigateToBuyerConversation: () -> Unit,
    onTrackContactCustomerService: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Step 2 (refund) sits in the bottom bar, steps 1 and 3 sit in a card in the actions slot, and
    // the badge with the title and subtitle fills the content slot. The badge's info icon calls
    // onSeeDetails with no tracking call, and the badge reuses the subtitle text as its content
    // description.
    FixedButtonsScaffold(
        onClose = onCloseSellerReactionFlow,
        modifier = modifier,
        bottomBar = {
            StepLayout(
                step = stringResource(R.string.p2ppurchaseincident_seller_reaction_step_2),
                modifier = Modifier.padding(bottom = 32.dp),
            ) {
                // The refund event is recorded before navigating, so it is sent even though the
                // navigation takes the user away from this screen.
                ArrowBackButton(
                    title = stringResource(R.string.p2ppurchaseincident_seller_reaction_step_2_action),
                    leadingIcon = IxvatorIcons.Euro,
                    onClick = {
                        onTrackRefundBuyer()
                        navigateToBuyerRefundScreen(info)
                    },
                    style = ArrowButtonStyle.SMALL,
                )
            }
        },
        actions = {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = 16.dp),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(16.dp),
                ) {
                    StepLayout(
                        step = stringResource(R.string.p2ppurchaseincident_seller_reaction_step_1),
                        modifier = Modifier.padding(bottom = 8.dp),
                    ) {
                        // Unlike the other two steps, this navigation takes no argument; the
                        // conversation callback comes straight from the flow screen.
                        ArrowBackButton(
                            title = stringResource(R.string.p2ppurchaseincident_seller_reaction_step_1_action),
                            leadingIcon = IxvatorIcons.ChatBubble,
                            onClick = {
                                onTrackRespondToBuyer()
                                onNavigateToBuyerConversation()
                            },
                            style = ArrowButtonStyle.SMALL,
                        )
                    }
                    StepLayout(
                        step = stringResource(R.string.p2ppurchaseincident_seller_reaction_step_3),
                        modifier = Modifier.padding(bottom = 8.dp),
                    ) {
                        // Uses the forward-arrow button, while steps 1 and 2 use the back-arrow
                        // button; it keeps the same tracking-then-navigate order and passes the
                        // loaded info.
                        ArrowNextButton(
                            title = stringResource(R.string.p2ppurchaseincident_seller_reaction_step_3_action),
                            leadingIcon = IxvatorIcons.Headphone,
                            onClick = {
                                onTrackContactCustomerService()
                                navigateToContactFormScreen(info)
                            },
                            style = ArrowButtonStyle.SMALL,
                        )
                    }
                }
            }
        },
        content = {
            BadgeBase(
                title = stringResource(R.string.p2ppurchaseincident_seller_reaction_title),
                description = stringResource(R.string.p2ppurchaseincident_seller_reaction_subtitle),
                contentDescription = stringResource(R.string.p2ppurchaseincident_seller_reaction_subtitle),
                collapseAlignment = Alignment.CenterHorizontally,
                trailingIcon = {
                    IconButton(
                        icon = IxvatorIcons.Info,
                        contentDescription = stringResource(R.string.p2ppurchaseincident_top_bar_info_icon_content_description),
                        color = IxvatorTheme.colors.accentPrimary,
                        onClick = onSeeDetails,
                    )

                },
                enableHorizontalDivider = false,
            )
        },
    )
}

// A numbered step title followed by the step's content on one row.
@Composable
internal fun StepLayout(
    step: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StepTitle(step = step)
        HorizontalSpacer(8)
        // The content follows the title and spacer on the same vertically centered row.
        content()
    }
}

@Composable
internal fun StepTitle(
    step: String,
) {
    // Size is fixed before clipping, and clipping comes before the background, so the 32 dp square
    // is filled as a circle; swapping clip and background would paint a square.
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(shape = CircleShape)
            .background(color = IxvatorTheme.colors.background),
        contentAlignment = Alignment.Center,
    ) {
        // The headline style is kept but its weight is forced to normal for the step label.
        Text(
            text = step,
            style = IxvatorTheme.typography.headline1.copy(fontWeight = FontWeight.Normal),
            color = IxvatorTheme.colors.textPrimary,
        )
    }
}
