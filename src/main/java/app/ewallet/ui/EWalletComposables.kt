/*
 * Compose pieces for a wallet history screen: a placeholder text line, a support button with two
 * visual forms, a filter bar, and a row describing one wallet operation. operationRow takes an
 * operation's amount, action and status. It picks an icon and colour set from the
 * ConditionsComposables state, and resolves its title and amount texts from string resources using
 * the current Context's resources. Colours, shapes and typography are read from the theme
 * composition locals rather than passed in.
 */
package app.ewallet.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.R
import app.banner2.AppButton
import app.ui.lambdas.ButtonStyle
import app.banner2.ButtonType
import app.collections.ChoiceItem
import util.checks.FeedbackItems
import app.escrow.Withdraw
import app.escrow.WithdrawInitial
import app.escrow.WithdrawLoading
import app.ewallet.EWalletMessages
import app.format.PriceFormat
import com.fenlelia.spark.components.buttons.ButtonSize
import app.shared.trailingStyle
import fr.ixvator.common.android.StringIdTextResource
import app.theme.attrs.LocalThemeColors
import app.theme.attrs.LocalThemeShapes
import app.theme.attrs.LocalThemeTypography
import app.ui.components.ContentRow
import com.fenlelia.spark.components.surface.Surface
import app.ui.compose15.ComposeGroup
import app.ui.compose15.ConditionsComposables
import app.ui.compose15.formatted
import app.ui.compose15.resolve
import app.ui.drawable.failureIcon
import app.ui.icon.BookingAttendeesModel
import app.ui.modifier.clipShape
import app.ui.modifier.placeholder
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import app.usecases.ewallet.model.EWalletHistory.EWalletOperation
import app.usecases.ewallet.model.EWalletHistory.OperationAction
import app.usecases.ewallet.model.EWalletHistory.OperationAction.OperationType
import app.usecases.ewallet.model.EWalletHistory.OperationStatus
import com.google.android.gms.internal.measurement.B1_2

// Empty text line drawn as a loading placeholder.
@Composable
fun showEmptyText(modifier: Modifier) {
    Text(
        text = "",
        modifier = modifier.height(32.dp).placeholder(true),
    )
}

@Composable
fun supportButton(
    text: String,
    showDivider: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // showDivider selects the form. When true, it draws a rounded Surface with the support
    // container colour and a 1 dp support border around plain text. When false, it uses the
    // outlined AppButton in the Support style. Both forms receive the same onClick and modifier.
    if (showDivider) {
        val shape = LocalThemeShapes.current.rounded
        Surface(
            onClick = onClick,
            modifier = modifier,
            shape = shape,
            color = LocalThemeColors.current.supportContainer,
            border = BorderStroke(
                width = 1.dp,
                color = LocalThemeColors.current.supportBorder,
            ),
        ) {
            Text(text = text)
        }
    } else {
        AppButton(
            onClick = onClick,
            text = text,
            modifier = modifier,
            style = ButtonStyle.Support,
            type = ButtonType.Outlined,
        )
    }
}

/**
 * Draws one history row: a 32 dp rounded badge holding an icon, a title and subtitle column that
 * takes the remaining width, and a trailing amount area. The title is the operation's own label
 * when present. Otherwise it is derived from the action and status, and some combinations throw
 * IllegalStateException instead of producing text.
 */
@Composable
fun operationRow(operation: EWalletOperation, content: ConditionsComposables, modifier: Modifier) {
    val price = operation.amount
    val action = operation.action
    val operationStatus = operation.status
    // Resources from the current Context are captured once and used by every resolve call in this
    // row to turn StringIdTextResource values into plain strings.
    val resources = LocalContext.current.resources

    // These four values are declared without initialisers, and each branch of the when below
    // assigns all of them; Kotlin's definite-assignment check rejects the code if a branch skips
    // one.
    val background: BookingAttendeesModel
    val circleColor: Color
    val featureColor: Color
    val dimmedColor: Color
    when (content) {
        is WithdrawInitial -> {
            background = BookingAttendeesModel(R.drawable.image128)
            circleColor = LocalThemeColors.current.neutralContainer
            featureColor = LocalThemeColors.current.onNeutralContainer
            dimmedColor = LocalThemeColors.current.neutralText
        }
        is WithdrawLoading -> {
            background = BookingAttendeesModel(R.drawable.image351)
            circleColor = LocalThemeColors.current.highlightContainer
            featureColor = LocalThemeColors.current.highlight
            dimmedColor = LocalThemeColors.current.highlightText
        }
        is Withdraw -> if (content.succeed) {
            background = BookingAttendeesModel(R.drawable.image76)
            circleColor = LocalThemeColors.current.highlight
            featureColor = LocalThemeColors.current.onHighlight
            dimmedColor = LocalThemeColors.current.highlightText
        } else {
            background = failureIcon()
            circleColor = LocalThemeColors.current.negativeContainer
            featureColor = LocalThemeColors.current.onNegativeContainer
            dimmedColor = LocalThemeColors.current.negativeText
        }
    }

    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(
            Modifier
                .size(32.dp)
                .clipShape(LocalThemeShapes.current.rounded)
                .background(circleColor),
        ) {
            B1_2.b(
                background,
                null,
                Modifier.align(Alignment.Center),
                featureColor,
                ButtonSize.Small,
            )
        }
        HorizontalSpacer(8.dp)
        Column(Modifier.weight(1f)) {
            // Example: with no label, a Debit Transfer in Refund status gets resource 2132082784,
            // the same id used for credits, while a Debit in Success gets 2132082785. A null
            // result from resolve becomes an empty string.
            val operationTitle = operation.label
                ?: (
                    when (action) {
                        is OperationAction.CommercialGesture -> when (operationStatus) {
                            OperationStatus.Success -> StringIdTextResource(2132082784)
                            // CommercialGesture only has a title for Success. Every other status
                            // throws here, so an unlabelled operation of this kind in another
                            // status makes the exception propagate out of composition.
                            OperationStatus.InProgress -> throw IllegalStateException("Should not happen")
                            OperationStatus.Failed -> throw IllegalStateException("Should not happen")
                            OperationStatus.Cancel -> throw IllegalStateException("Should not happen")
                            OperationStatus.Refund -> throw IllegalStateException("Should not happen")
                        }
                        OperationAction.Referral -> StringIdTextResource(R.string.messageDisableSwitching)
                        is OperationAction.Transfer -> when (action.type) {
                            OperationType.Credit -> when (operationStatus) {
                                OperationStatus.Success -> StringIdTextResource(2132082784)
                                OperationStatus.InProgress -> StringIdTextResource(2132082784)
                                OperationStatus.Failed -> StringIdTextResource(2132082784)
                                OperationStatus.Cancel -> throw IllegalStateException("Should not happen")
                                OperationStatus.Refund -> throw IllegalStateException("Should not happen")
                            }
                            OperationType.Debit -> when (operationStatus) {
                                OperationStatus.Success -> StringIdTextResource(2132082785)
                                OperationStatus.InProgress -> StringIdTextResource(2132082785)
                                OperationStatus.Failed -> StringIdTextResource(2132082785)
                                OperationStatus.Cancel -> throw IllegalStateException("Should not happen")
                                OperationStatus.Refund -> StringIdTextResource(2132082784)
                            }
                        }
                        is OperationAction.Withdraw -> when (operationStatus) {
                            // Successful and in-progress withdrawals pass the account label as a
                            // format argument, or an empty string when it is null; a failed one
                            // uses a message with no argument.
                            OperationStatus.Success -> StringIdTextResource(R.string.weight_unit_min, operation.accountLabel ?: "")
                            OperationStatus.InProgress -> StringIdTextResource(R.string.weight_unit_min, operation.accountLabel ?: "")
                            OperationStatus.Failed -> StringIdTextResource(R.string.multi_promo_buy_limits_hint)
                            OperationStatus.Cancel -> throw IllegalStateException("Should not happen")
                            OperationStatus.Refund -> throw IllegalStateException("Should not happen")
                        }
                    }.resolve(resources) ?: ""
                    )
            Text(
                text = operationTitle,
                style = LocalThemeTypography.current.body.copy(fontWeight = FontWeight.Medium),
            )
            VerticalSpacer(2.dp)
            ContentRow {
                OperationSubtitle(operation, resources)
            }
        }

        // With an amount, the trailing column shows the formatted price in the body style, then
        // the operation message struck through in the caption style. Without an amount, only the
        // operation message is shown, in the body style.
        if (price != null) {
            Column {
                // A refunded debit transfer is shown with the credit wording.
                val priceResId = if (action is OperationAction.Transfer &&
                    action.type == OperationType.Debit &&
                    operationStatus == OperationStatus.Refund
                ) {
                    2132082738
                } else {
                    when (action.type) {
                        OperationType.Credit -> 2132082738
                        OperationType.Debit -> 2132082753
                    }
                }
                // The price is formatted with PriceFormat.CENTS and becomes the single argument of
                // the chosen resource. dimmedColor from the state mapping tints both trailing
                // lines.
                val PriceTitle = StringIdTextResource(
                    priceResId,
                    price.formatted(PriceFormat.CENTS),
                ).resolve(resources) ?: ""
                Text(
                    text = PriceTitle,
                    color = dimmedColor,
                    textAlign = TextAlign.Center,
                    style = LocalThemeTypography.current.body.trailingStyle(),
                )
                val amountTitle = EWalletMessages.operationMessage(operation)
                    .resolve(resources) ?: ""
                Text(
                    text = amountTitle,
                    color = dimmedColor,
                    textAlign = TextAlign.Center,
                    style = LocalThemeTypography.current.caption
                        .copy(textDecoration = TextDecoration.LineThrough)
                        .trailingStyle(),
                )
            }
        } else {
            val amountTitle = EWalletMessages.operationMessage(operation)
                .resolve(resources) ?: ""
            Text(
                text = amountTitle,
                color = dimmedColor,
                textAlign = TextAlign.Center,
                style = LocalThemeTypography.current.body.trailingStyle(),
            )
        }
        // The trailing spacer keeps the amount texts 8 dp from the row's end.
        HorizontalSpacer(8.dp)
    }
}

/**
 * Lays out the filter chips in a ComposeGroup with vertically centred content. The selected
 * parameter is passed as the group's content padding, and the items and callback are handed
 * unchanged to filterChips.
 */
@Composable
fun filterBar(
    items: FeedbackItems,
    onSelectFilter: (ChoiceItem) -> Unit,
    modifier: Modifier = Modifier,
    selected: PaddingValues,
) {
    ComposeGroup(
        modifier = modifier,
        contentPadding = selected,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        filterChips(items, onSelectFilter)
    }
}
