/*
 * Shows a seller how to respond to a purchase incident. The route collects the view model's UI
 * state and renders a loader, an error with retry, or the full screen. The screen is stateless: it
 * reads everything from the info state and reports every action through lambdas. Each button or
 * link calls its tracking lambda first and then the navigation lambda. SellerReactionStep and
 * StepIcon draw the numbered advice rows in the scrolling body.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.p2ppurchaseincident.R
import fr.ixvator.features.p2ppurchaseincident.elronix.LanmeTraIncidentSellerReactionViewModel
import fr.ixvator.features.p2ppurchaseincident.elronix.DradeRixSellerReactionUiState
import fr.ixvator.features.p2ppurchaseincident.elronix.model.OpenDisputeState
import fr.ixvator.features.p2ppurchaseincident.elronix.model.DradeRixInfo
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.libraries.compose.common.loaders.LoadingContent
import fr.ixvator.common.android.R as CommonAndroidR

/**
 * Connects the view model to the screen. Navigation callbacks are passed through untouched, while
 * tracking and retry go to the view model. The caller's modifier reaches only the info screen; the
 * loading and error branches build their own fillMaxSize modifier.
 */
@Composable
fun DradeRixSellerReactionRoute(
    onCloseSellerReactionFlow: () -> Unit,
    onSeeDetails: () -> Unit,
    navigateToBuyerRefundScreen: (refundId: String) -> Unit,
    navigateToContactFormScreen: (dradeRixInfo: DradeRixInfo) -> Unit,
    onNavigateToBuyerConversation: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: LanmeTraIncidentSellerReactionViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so updates stop while the host is below the started state
    // and resume afterwards; each new state value recomposes the when below.
    val dradeRixSellerReactionUiState by viewModel.sellerReactionUiState.collectAsStateWithLifecycle()

    // The state is copied into a local val so the smart cast to DradeRixSellerReactionInfo
    // holds inside the branch; a delegated property cannot be smart cast.
    when (val sellerReactionUiState = dradeRixSellerReactionUiState) {
        // The loader is always shown with isLoading = true here, because this branch exists only
        // while the state is Loading.
        DradeRixSellerReactionUiState.Loading -> LoadingContent(
            isLoading = true,
            modifier = Modifier.fillMaxSize(),
        )

        // Uses fixed title, message and illustration resources; no detail from the failure reaches
        // the user.
        DradeRixSellerReactionUiState.Error -> GenericError(
            modifier = Modifier.fillMaxSize(),
            drawableRes = CommonAndroidR.drawable.commonandroid_illu_error,
            titleRes = R.string.p2p_purchase_incident_opened_error_title,
            messageRes = R.string.p2p_purchase_incident_opened_error_message,
            GenericErrorButton {
                // Retry is delegated to onRetry; this composable only leaves the error branch once
                // the view model emits a different state.
                viewModel.onRetry()
            },
        )

        is DradeRixSellerReactionUiState.DradeRixSellerReactionInfo -> {
            // Tracking lambdas are method references bound to this view model instance, so the
            // screen can fire analytics without holding the view model itself.
            DradeRixSellerReactionScreen(
                state = sellerReactionUiState,
                navigateToBuyerRefundScreen = navigateToBuyerRefundScreen,
                onCloseSellerReactionFlow = onCloseSellerReactionFlow,
                onSeeDetails = onSeeDetails,
                navigateToContactFormScreen = navigateToContactFormScreen,
                onTrackRespondToBuyer = viewModel::trackDradeRixSellerReactionRespondToBuyer,
                onTrackRefundBuyer = viewModel::trackDradeRixSellerReactionRefundBuyer,
                onNavigateToBuyerConversation = onNavigateToBuyerConversation,
                onTrackContactCustomerService = viewModel::trackDradeRixSellerReactionContactUs,
                modifier = modifier,
            )
        }
    }
}

/**
 * Takes only the info variant of the UI state, so every field of dradeRixInfo used below is
 * available without null or loading checks.
 */
@Composable
fun DradeRixSellerReactionScreen(
    state: DradeRixSellerReactionUiState.DradeRixSellerReactionInfo,
    navigateToBuyerRefundScreen: (refundId: String) -> Unit,
    onCloseSellerReactionFlow: () -> Unit,
    onSeeDetails: () -> Unit,
    navigateToContactFormScreen: (dradeRixInfo: DradeRixInfo) -> Unit,
    onTrackRespondToBuyer: () -> Unit,
    onTrackRefundBuyer: () -> Unit,
    onNavigateToBuyerConversation: () -> Unit,
    onTrackContactCustomerService: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The refund button passes dradeRixInfo.purchaseId as the refundId argument. The scaffold
    // supplies the modifier, received as it, that each bottom button applies.
    ModalFullScreenScaffold(
        onCloseClick = onCloseSellerReactionFlow,
        modifier = modifier,
        bottomAction = {
            ButtonFilled(
                onClick = {
                    onTrackRefundBuyer()
                    navigateToBuyerRefundScreen(state.dradeRixInfo.purchaseId)
                },
                text = stringResource(id = R.string.p2p_purchase_incident_seller_reaction_refund_cta),
                modifier = it,
            )
        },
        secondaryBottomAction = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // As with every action on this screen, the tracking lambda runs before the
                // navigation lambda inside the same click handler.
                ButtonOutlined(
                    onClick = {
                        onTrackRespondToBuyer()
                        onNavigateToBuyerConversation()
                    },
                    text = stringResource(id = R.string.p2p_purchase_incident_seller_reaction_talk_to_buyer_cta),
                    modifier = it,
                )
                // The dispute state is copied into a local val so it can be smart cast to
                // OpenableAfter, whose date and time are read below; the when is exhaustive over
                // the three cases handled.
                when (val openDisputeState = state.dradeRixInfo.openDisputeState) {
                    // When a dispute is already open, nothing is added, so the column holds only
                    // the outlined button with no trailing spacer.
                    OpenDisputeState.Opened -> Unit
                    is OpenDisputeState.OpenableAfter -> {
                        // Each spacer sits inside its branch rather than before the when, so the
                        // 16dp gap appears only when extra text follows the button.
                        VerticalSpacer(16.dp)
                        // Date and time are inserted as format arguments into the annotated
                        // string; this text is informational and has no click handler.
                        Text(
                            text = annotatedStringResource(
                                id = R.string.p2p_purchase_incident_seller_reaction_dispute_openable_after,
                                openDisputeState.date,
                                openDisputeState.time,
                            ),
                            color = SparkTheme.colors.neutral,
                            style = SparkTheme.typography.body2,
                        )
                    }
                    // Only in the Openable state does the screen offer a route to customer
                    // service.
                    OpenDisputeState.Openable -> {
                        VerticalSpacer(16.dp)
                        // The whole text is clickable. It tracks the contact action and then
                        // passes the complete dradeRixInfo, not just an id, to the contact form.
                        Text(
                            text = annotatedStringResource(id = R.string.p2p_purchase_incident_seller_reaction_disagreement),
                            modifier = Modifier.clickable(
                                onClick = {
                                    onTrackContactCustomerService()
                                    navigateToContactFormScreen(state.dradeRixInfo)
                                },
                            ),
                            style = SparkTheme.typography.caption.copy(color = SparkTheme.colors.neutral),
                        )
                    }
                }
            }
        },
        isScrollEnabled = true,
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The column applies verticalScroll before padding(innerPadding), so the
                // scaffold's inner padding lies inside the scrolled area and moves with the
                // content.
                VerticalSpacer(16.dp)
                Text(
                    text = stringResource(id = R.string.p2p_purchase_incident_seller_reaction_title),
                    style = SparkTheme.typography.headline1,
                )
                VerticalSpacer(24.dp)
                Text(
                    text = stringResource(id = R.string.p2p_purchase_incident_seller_reaction_reason),
                    style = SparkTheme.typography.body1,
                )
                VerticalSpacer(8.dp)
                // The incident label appears here and again as a format argument in step one's
                // instructions.
                Text(
                    text = state.dradeRixInfo.label,
                    style = SparkTheme.typography.body2,
                )
                VerticalSpacer(24.dp)
                // The free-text description is shown in a small-shaped neutral container with 16dp
                // inner padding to separate it from the surrounding body text.
                Surface(
                    shape = SparkTheme.shapes.small,
                    color = SparkTheme.colors.neutralContainer,
                    content = {
                        Text(
                            text = state.dradeRixInfo.description,
                            modifier = Modifier.padding(16.dp),
                            style = SparkTheme.typography.body2,
                        )
                    },
                )
                VerticalSpacer(24.dp)
                // The divider separates the incident details above from the advice section below,
                // with 24dp of space on each side.
                Divider(modifier = Modifier.fillMaxWidth())
                VerticalSpacer(24.dp)
                Text(
                    text = stringResource(id = R.string.p2p_purchase_incident_seller_reaction_advice),
                    style = SparkTheme.typography.headline2,
                )
                VerticalSpacer(16.dp)
                // Only step one is interactive: tapping its instructions calls onSeeDetails, and
                // no tracking lambda is called first.
                SellerReactionStep(
                    step = stringResource(id = R.string.p2p_purchase_incident_seller_reaction_step_one),
                    modifier = Modifier.fillMaxWidth(),
                    content = {
                        Text(
                            text = annotatedStringResource(
                                id = R.string.p2p_purchase_incident_seller_reaction_step_one_instructions,
                                state.dradeRixInfo.label,
                            ),
                            modifier = Modifier.clickable(onClick = onSeeDetails),
                            style = SparkTheme.typography.body1,
                        )
                    },
                )
                VerticalSpacer(16.dp)
                // Steps two and three use fixed instruction resources with no arguments or click
                // handlers.
                SellerReactionStep(
                    step = stringResource(id = R.string.p2p_purchase_incident_seller_reaction_step_two),
                    modifier = Modifier.fillMaxWidth(),
                    content = {
                        Text(
                            text = annotatedStringResource(id = R.string.p2p_purchase_incident_seller_reaction_step_two_instructions),
                            style = SparkTheme.typography.body1,
                        )
                    },
                )
                VerticalSpacer(16.dp)
                SellerReactionStep(
                    step = stringResource(id = R.string.p2p_purchase_incident_seller_reaction_step_three),
                    modifier = Modifier.fillMaxWidth(),
                    content = {
                        Text(
                            text = annotatedStringResource(id = R.string.p2p_purchase_incident_seller_reaction_step_three_instructions),
                            style = SparkTheme.typography.body1,
                        )
                    },
                )
            }
        },
    )
}

/**
 * Lays out a step badge, an 8dp gap and the caller's content in a row, vertically centered. The
 * content slot gets no weight or width constraint from this row.
 */
@Composable
fun SellerReactionStep(
    step: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StepIcon(step = step)
        HorizontalSpacer(width = 8.dp)
        content()
    }
}

/**
 * Draws a 32dp circular badge with the step text centered in the main color. clip comes before
 * background, so the container color is painted inside the circle; if the order were reversed, the
 * fill would be a square behind a circular clip.
 */
@Composable
fun StepIcon(step: String) {
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(SparkTheme.colors.mainContainer),
        contentAlignment = Alignment.Center,
    ) {
        // The step string is shown as given with a highlighted body style, and nothing here limits
        // its length to fit the 32dp circle.
        Text(
            text = step,
            color = SparkTheme.colors.main,
            style = SparkTheme.typography.body1.highlight,
        )
    }
}
