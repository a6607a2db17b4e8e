/*
 * Draws the buyer's wallet transfer screen in Compose: a scaffold with an app bar, a step bar and
 * a confirm button wraps a scrolling column of content followed by an FAQ. WalletIbanScreen passes
 * its state and callbacks down, and WalletIbanContent picks either SimpleIbanSection or
 * DetailedIbanSection based on the state's warrantyAndFees. Both sections show the wallet's
 * formatted ibanPsp and its bicPsp through RalroNoRib, which reports copies through onCopyClick.
 * Every user action goes out through a callback, and the only state these functions remember is
 * the scroll position.
 */
package fr.ixvator.features.ralrono.ui.iban

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.ideaOutline
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.bodyWidth
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.core.isGreaterThanZero
import fr.ixvator.features.ralrono.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.nextsteps.NextStepsIndicatorType
import fr.ixvator.libraries.compose.common.nextsteps.NextStepsTimeline
import fr.ixvator.libraries.standardlibraryextensions.toFormattedIban
import fr.ixvator.libraries.vehicledesign.R as VehicleDesignR
import fr.ixvator.libraries.vehicledesign.ui.faq.TextBlock
import fr.ixvator.libraries.vehicledesign.ui.faq.VehicleCollapsibleFaq
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleHorizontalDivider
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoLayout
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoTint
import fr.ixvator.libraries.vehicledesign.ui.layout.VehiclePriceLayout
import fr.ixvator.libraries.vehicledesign.ui.layout.VehiclePriceLayoutType
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldButtons
import fr.ixvator.libraries.vehicledesign.ui.rib.RalroNoRib
import fr.ixvator.libraries.vehicledesign.ui.stepbar.VehicleStepBar

import kotlinx.collections.immutable.toImmutableList

/**
 * Stateless entry point. The up icon calls onCloseClick and the bottom filled button calls
 * onConfirmClick. Cancel and copy callbacks are passed on to WalletIbanContent. The caller's
 * modifier is applied to the scaffold only.
 */
@Composable
internal fun WalletIbanScreen(
    walletIbanState: WalletIbanState,
    onCloseClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onCancelPurchaseClick: () -> Unit,
    onCopyClick: (copiedContent: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The content column applies the scaffold's innerPadding first, so the scrolling area starts
    // below the top bar and ends above the bottom buttons instead of sliding under them.
    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = {
            Column {
                TopAppBar(
                    title = { Text(text = stringResource(R.string.p2p_vehicle_simple_wallet_iban_title)) },
                    navigationIcon = { UpNavigationIcon(onClick = onCloseClick) }
                )
                // The progress value comes from an integer resource in the vehicle design library,
                // so changing the step shown here means changing that resource, not this call.
                VehicleStepBar(step = integerResource(VehicleDesignR.integer.p2p_vehicle_step_bar_buyer_payin_progress))
            }
        },
        bottomBar = {
            VehicleScaffoldButtons(
                next = {
                    ButtonFilled(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onConfirmClick,
                        text = stringResource(R.string.p2p_vehicle_simple_wallet_iban_action_make_wire),
                        intent = ButtonIntent.Main,
                    )
                },
                null,
            )
        },
        content = { innerPadding ->
            Column(
                Modifier
                    .padding(innerPadding)
                    .padding(
                        vertical = Layout.gutter,
                    )
                    .verticalScroll(state = rememberScrollState())
                    .bodyWidth(),
                verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge, Alignment.Top),
                horizontalAlignment = Alignment.Start,
            ) {
                // Only this block gets the horizontal bodyMargin, so the FAQ below spans the full
                // body width. The parent's spacedBy(xlarge) puts the gap between the two.
                WalletIbanContent(
                    state = walletIbanState,
                    onCancelPurchaseClick = onCancelPurchaseClick,
                    onCopyClick = onCopyClick,
                    modifier = Modifier.padding(horizontal = Layout.bodyMargin),
                )
                FaqSection()
            }
        },
    )
}

/**
 * Stacks, from top to bottom: the illustration, the headline, one of the two IBAN sections, an
 * info box and the cancel link. Each child is separated by xlarge spacing.
 */
@Composable
private fun WalletIbanContent(
    state: WalletIbanState,
    onCancelPurchaseClick: () -> Unit,
    onCopyClick: (copiedContent: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge, Alignment.Top),
    ) {
        // The illustration is decorative: its contentDescription is null, so accessibility
        // services skip it.
        Illustration(
            res = VehicleDesignR.drawable.p2p_vehicle_illustration_wallet,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )
        // The headline reuses the same string resource as the top app bar title.
        Text(
            text = stringResource(R.string.p2p_vehicle_simple_wallet_iban_title),
            style = SparkTheme.typography.headline1,
        )
        // If isGreaterThanZero is true for warrantyAndFees, the short layout with the full amount
        // is shown. Otherwise the four-step timeline is shown, which displays adPrice. For
        // example, fees of zero lead to DetailedIbanSection.
        if (state.warrantyAndFees.isGreaterThanZero()) {
            SimpleIbanSection(state, onCopyClick)
        } else {
            DetailedIbanSection(state, onCopyClick)
        }
        VehicleInfoLayout(
            icon = SparkIcons.ideaOutline,
            title = stringResource(R.string.p2p_vehicle_simple_wallet_iban_info_title),
            text = stringResource(R.string.p2p_vehicle_simple_wallet_iban_info_text),
            tint = VehicleInfoTint.Neutral,
        )
        // A plain Text made clickable with Role.Button, so accessibility services announce it as a
        // button. The underline is the only visual hint that it can be tapped.
        Text(
            modifier = Modifier
                .clickable(
                    role = Role.Button,
                    onClick = onCancelPurchaseClick,
                ),
            text = stringResource(R.string.p2p_vehicle_simple_wallet_iban_action_cancel),
            textDecoration = TextDecoration.Underline,
            style = SparkTheme.typography.body1.highlight,
        )
    }
}

/**
 * Short variant: a subtitle, a description containing the amount, then the bank details. Spacing
 * is medium between subtitle and description and large before the bank details.
 */
@Composable
private fun SimpleIbanSection(
    state: WalletIbanState,
    onCopyClick: (copiedContent: String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.p2p_vehicle_simple_wallet_iban_subtitle),
            style = SparkTheme.typography.subhead,
        )
        VerticalSpacer(size = SpaceSize.medium)
        // The amount is inserted into the annotated string resource as its format argument. The
        // displayed text is whatever toString returns for the value of fullAmount().
        Text(
            text = annotatedStringResource(R.string.p2p_vehicle_simple_wallet_iban_description_with_amount, state.fullAmount().toString()),
            style = SparkTheme.typography.body2,
        )
        VerticalSpacer(size = SpaceSize.large)
        // Receives the IBAN already run through toFormattedIban for display. onCopyClick is passed
        // straight through, so the screen's caller decides what happens when something is copied.
        RalroNoRib(
            owner = stringResource(R.string.p2p_vehicle_simple_wallet_iban_owner),
            iban = state.wallet.ibanPsp.toFormattedIban(),
            bic = state.wallet.bicPsp,
            onCopyClick = onCopyClick,
        )
    }
}

/**
 * Detailed variant: a subtitle, then a four-step timeline (grab, bank details, wire, final step).
 * Unlike the short variant, it shows adPrice instead of fullAmount().
 */
@Composable
private fun DetailedIbanSection(
    state: WalletIbanState,
    onCopyClick: (copiedContent: String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.p2p_vehicle_simple_wallet_iban_subtitle),
            style = SparkTheme.typography.subhead,
        )
        VerticalSpacer(size = SpaceSize.large)
        // Each step is a pair of indicator type and composable lambda, and all four use the Index
        // indicator. The list is made immutable, which lets Compose treat the parameter as stable.
        NextStepsTimeline(
            steps = listOf(
                NextStepsIndicatorType.Index to {
                    Text(
                        text = buildAnnotatedString {
                            // The highlighted heading and the plain description are appended with
                            // nothing between them. Any space or punctuation that separates them
                            // must be part of the string resources.
                            withStyle(SparkTheme.typography.body1.highlight.toSpanStyle()) {
                                append(stringResource(R.string.p2p_vehicle_simple_wallet_iban_details_step_grab))
                            }
                            append(stringResource(R.string.p2p_vehicle_simple_wallet_iban_details_step_grab_description))
                        },
                        style = SparkTheme.typography.body1,
                    )
                },
                NextStepsIndicatorType.Index to {
                    Column {
                        Text(
                            text = stringResource(R.string.p2p_vehicle_simple_wallet_iban_details_step_rib),
                            style = SparkTheme.typography.body1,
                        )
                        VerticalSpacer(size = SpaceSize.medium)
                        // Same RalroNoRib call as in SimpleIbanSection. A change to how the owner,
                        // IBAN or BIC are shown must be made in both places for the two variants
                        // to stay alike.
                        RalroNoRib(
                            owner = stringResource(R.string.p2p_vehicle_simple_wallet_iban_owner),
                            iban = state.wallet.ibanPsp.toFormattedIban(),
                            bic = state.wallet.bicPsp,
                            onCopyClick = onCopyClick,
                        )
                    }
                },
                NextStepsIndicatorType.Index to {
                    Column {
                        Text(
                            text = stringResource(R.string.p2p_vehicle_simple_wallet_iban_details_step_wire),
                            style = SparkTheme.typography.body1,
                        )
                        VerticalSpacer(size = SpaceSize.medium)
                        // Shows adPrice through toString in the RemainingPrice layout type. It is
                        // labelled by the adprice string resource.
                        VehiclePriceLayout(
                            name = stringResource(R.string.p2p_vehicle_simple_wallet_iban_adprice),
                            value = state.adPrice.toString(),
                            type = VehiclePriceLayoutType.RemainingPrice,
                        )
                    }
                },
                NextStepsIndicatorType.Index to {
                    // Follows the same pattern as the first step: a highlighted heading span
                    // followed by unstyled description text, all in body1.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SparkTheme.typography.body1.highlight.toSpanStyle()) {
                                append(stringResource(R.string.p2p_vehicle_simple_wallet_iban_details_step_finale))
                            }
                            append(stringResource(R.string.p2p_vehicle_simple_wallet_iban_details_step_finale_description))
                        },
                        style = SparkTheme.typography.body1,
                    )
                },
            ).toImmutableList(),
        )
    }
}

/**
 * Two collapsible questions, each answered by a single TextBlock and separated by a divider. Their
 * onClick lambdas are empty, so expanding a question reports nothing to the caller.
 */
@Composable
private fun FaqSection() {
    Column {
        VehicleCollapsibleFaq(
            questionContent = stringResource(R.string.p2p_vehicle_simple_wallet_iban_faq_time_subject),
            answerContent = listOf(
                TextBlock(
                    text = stringResource(R.string.p2p_vehicle_simple_wallet_iban_faq_time_text),
                ),
            ).toImmutableList(),
            onClick = {},
        )
        VehicleHorizontalDivider()
        VehicleCollapsibleFaq(
            questionContent = stringResource(R.string.p2p_vehicle_simple_wallet_iban_faq_transfer_subject),
            answerContent = listOf(
                TextBlock(
                    text = stringResource(R.string.p2p_vehicle_simple_wallet_iban_faq_transfer_text),
                ),
            ).toImmutableList(),
            onClick = {},
        )
    }
}
