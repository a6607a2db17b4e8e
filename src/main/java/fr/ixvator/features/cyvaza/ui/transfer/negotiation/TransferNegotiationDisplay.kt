/*
 * Renders the buyer's screen for choosing how much to transfer toward a vehicle: available wallet
 * funds, the seller's price, an amount field, an info note and, when resources are present, an
 * extra payment block. TransferNegotiationDisplay keeps the raw text of the amount field in
 * saveable state and turns it into a Price only at the edges. Each edit is parsed and reported
 * through onPriceChanged, and the caller sends back a TransferNegotiationInputState that
 * AmountInputField turns into an error look and message through getErrorLabel. The validate button
 * parses the current text again and hands the result to onValidateClick.
 */
package fr.ixvator.features.cyvaza.ui.transfer.negotiation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.ideaOutline
import com.fenlelia.spark.icons.securityOutline
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.common.android.TextResource
import fr.ixvator.core.Price
import fr.ixvator.core.fromFloatingOrNull
import fr.ixvator.core.orZero
import fr.ixvator.features.cyvaza.R
import fr.ixvator.features.cyvaza.provider.PaymentSummaryResources
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationInputState
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.vehicledesign.R as VehicleDesignR
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleHorizontalDivider
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoLayout
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoTint
import fr.ixvator.libraries.vehicledesign.ui.layout.VehiclePriceLayout
import fr.ixvator.libraries.vehicledesign.ui.layout.VehiclePriceLayoutType
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldButtons
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldColumn
import fr.ixvator.libraries.vehicledesign.ui.stepbar.VehicleStepBar

@Composable
internal fun TransferNegotiationDisplay(
    state: TransferNegotiationState,
    errorState: TransferNegotiationInputState,
    onPriceChanged: (Price?) -> Unit,
    onValidateClick: (Price?) -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The field starts from the previously entered value when the state holds one, and otherwise
    // from a value derived from state.defaultAmount.
    val initialInput = state.previousInputValue ?: maxOf(state.defaultAmount)
    // rememberSaveable has no keys, so this block runs only on first composition (or restore).
    // Later changes to previousInputValue or defaultAmount do not reset text the user has already
    // typed.
    var input by rememberSaveable {
        // The initial price is formatted as text once: through floating when it has a decimal
        // part, and through units otherwise, so a whole amount appears as whole units in the
        // field.
        initialInput.orZero().let { transferPrice ->
            mutableStateOf(
                if (transferPrice.hasDecimalPart) {
                    transferPrice.floating.toString()
                } else {
                    transferPrice.units.toString()
                }
            )
        }
    }

    // The step bar sits inside the top bar column, so it stays fixed with the app bar while the
    // content column scrolls or lays out beneath it.
    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = {
            Column {
                TopAppBar(
                    title = {},
                    navigationIcon = { UpNavigationIcon(onClick = onCloseClick) }
                )
                // The progress step comes from an integer resource of the vehicle design library,
                // so this screen's position in the flow is set there, not here.
                VehicleStepBar(
                    step = integerResource(id = VehicleDesignR.integer.p2p_vehicle_step_bar_buyer_transfer_progress)
                )
            }
        },
        bottomBar = {
            VehicleScaffoldButtons(
                {
                    // The price is parsed from the raw text at click time, so the callback can
                    // receive null when the text cannot be read as a price. Validation is left to
                    // the receiver.
                    ButtonFilled(
                        onClick = { onValidateClick(Price.fromFloatingOrNull(input)) },
                        text = stringResource(id = R.string.p2p_vehicle_transfer_negotiation_action_transfer_funds),
                        modifier = Modifier.fillMaxWidth(),
                        intent = ButtonIntent.Main
                    )
                },
                null,
            )
        }
    ) { innerPadding ->
        VehicleScaffoldColumn(innerPadding) {
            // The nullness of priceDetailsRes decides both which total label WalletAvailableAmount
            // shows and whether it adds the caption line.
            WalletAvailableAmount(
                resource = state.resources?.priceDetailsRes,
                amount = state.availableFunds,
            )

            VehicleHorizontalDivider()

            Text(
                text = stringResource(id = R.string.p2p_vehicle_transfer_negotiation_title),
                style = SparkTheme.typography.headline1,
            )

            VehiclePaymentAmount(state = state)

            // input is assigned before parsing, so the parse reads the new text. The text is kept
            // even when it does not parse, and only the reported Price may be null. Any error
            // display comes back in through errorState.
            AmountInputField(
                amount = input,
                onPriceChanged = {
                    input = it
                    onPriceChanged(Price.fromFloatingOrNull(input))
                },
                state = errorState,
            )

            VehicleInfoLayout(
                icon = SparkIcons.ideaOutline,
                description = stringResource(id = R.string.p2p_vehicle_transfer_negotiation_amount_info_description),
                tint = VehicleInfoTint.Neutral,
                title = stringResource(id = R.string.p2p_vehicle_transfer_negotiation_amount_info_title),
            )

            // The extra payment section is shown only when the state carries payment summary
            // resources. Otherwise nothing is drawn after the info layout.
            state.resources?.let { resources ->
                ExtraPaymentAmount(
                    resources = resources,
                )
            }
        }
    }
}

/**
 * Shows the funds the buyer can use, with a security icon to the left of a column holding the
 * title, a label and amount row, and an optional caption.
 */
@Composable
internal fun WalletAvailableAmount(
    resource: TextResource?,
    amount: Price,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            sparkIcon = SparkIcons.securityOutline,
            contentDescription = null,
            size = IconSize.Small,
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = SpaceSize.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.p2p_vehicle_transfer_negotiation_account_title),
                style = SparkTheme.typography.body2.highlight,
            )

            VerticalSpacer(SpaceSize.small)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A non-null resource means an extra payment applies, so the label switches to the
                // variant that mentions the extra. With null, the plain total label is used.
                Text(
                    text = if (resource != null) {
                        stringResource(id = R.string.p2p_vehicle_transfer_negotiation_account_total_label_with_extra)
                    } else {
                        stringResource(id = R.string.p2p_vehicle_transfer_negotiation_account_total_label)
                    },
                    modifier = Modifier.weight(1f),
                    style = SparkTheme.typography.body2.highlight

                )

                // The amount's text is whatever Price.toString produces. No separate formatting is
                // applied here.
                Text(
                    text = amount.toString(),
                    style = SparkTheme.typography.body2.highlight,
                )
            }

            // The caption appears only with a resource. Its text goes through toStringOrEmpty
            // before display.
            resource?.let {
                Text(
                    text = it.toStringOrEmpty(),
                    style = SparkTheme.typography.caption,
                    color = SparkTheme.colors.neutral,
                )
            }
        }
    }
}

/**
 * Shows the seller's section title and the vehicle price in the remaining price layout, with the
 * price rendered through toString.
 */
@Composable
private fun VehiclePaymentAmount(
    state: TransferNegotiationState,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(
            space = SpaceSize.large,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.p2p_vehicle_transfer_negotiation_seller_title),
            style = SparkTheme.typography.headline2,
        )

        VehiclePriceLayout(
            label = stringResource(id = R.string.p2p_vehicle_transfer_negotiation_seller_price_label),
            priceText = state.vehiclePrice.toString(),
            type = VehiclePriceLayoutType.RemainingPrice,
        )
    }
}

/**
 * A stateless field: it shows the given text and forwards every change upward, so the caller owns
 * both the value and the error state.
 */
@Composable
private fun AmountInputField(
    amount: String,
    state: TransferNegotiationInputState,
    onPriceChanged: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    Column(
        verticalArrangement = Arrangement.spacedBy(
            space = SpaceSize.large,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.p2p_vehicle_transfer_negotiation_amount_description),
            style = SparkTheme.typography.body2,
        )

        // Any state other than NoError puts the field in its error look. The message comes from
        // getErrorLabel, which is null for NoError, so no message shows in that case.
        TextField(
            value = amount,
            onValueChange = onPriceChanged,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.p2p_vehicle_transfer_negotiation_amount_label),
            trailingContent = { Text(text = "€") },
            state = if (state is TransferNegotiationInputState.NoError) null else TextFieldState.Error,
            stateMessage = state.getErrorLabel(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() },
            )
        )
    }
}

/**
 * Lays out the extra payment block: a divider, a row with the label on the left and the extra
 * price pushed to the end by the weight, and a neutral explanatory note. Each text goes through
 * toStringOrEmpty.
 */
@Composable
private fun ExtraPaymentAmount(
    resources: PaymentSummaryResources,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(
            space = SpaceSize.large,
        ),
        horizontalAlignment = Alignment.Start,
    ) {

        VehicleHorizontalDivider()

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = resources.extraLabelRes.toStringOrEmpty(),
                modifier = Modifier.weight(1f),
                style = SparkTheme.typography.body2.highlight,
            )

            Text(
                text = resources.extraPriceRes.toStringOrEmpty(),
                style = SparkTheme.typography.body2.highlight,
            )
        }

        Text(
            text = resources.extraInfoRes.toStringOrEmpty(),
            style = SparkTheme.typography.body2,
            color = SparkTheme.colors.neutral,
        )
    }
}

/**
 * Resolves the message shown under the amount field for this input state, or null when there is no error.
 */
@Composable
private fun TransferNegotiationInputState.getErrorLabel(): String? {
    // The when is an expression with no else, so every input state subtype must be listed. A new
    // subtype will not compile until it is added here. The format arguments differ by case:
    // AmountTooLow fills one argument with the limit price, and the two combined cases fill two
    // arguments, the limit price followed by the additional payment.
    return when (this) {
        is TransferNegotiationInputState.NoError -> null
        is TransferNegotiationInputState.AmountGreaterThanBalance,
        is TransferNegotiationInputState.AmountWrongFormat -> stringResource(messageRes)
        is TransferNegotiationInputState.AmountTooLow -> stringResource(messageRes, limitPrice.orZero())
        is TransferNegotiationInputState.AmountGreaterThanBalanceAndSecuredPayment,
        is TransferNegotiationInputState.AmountGreaterThanBalanceAndSerenity -> stringResource(
            messageRes,
            limitPrice.orZero(),
            additionalPayment.orZero()
        )
    }
}
