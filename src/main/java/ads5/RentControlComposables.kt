/*
 * Renders a rent-control price summary from a RentControlState, plus a bottom sheet that opens
 * from it. RentControlSection owns a saveable flag. PriceBreakdown gets a callback that sets this
 * flag and passes it on to the clickable icon row of RentControlInfoBlock. RentControlDialog gets
 * a callback that clears the flag when the sheet is dismissed. PriceBreakdown lays out two
 * bordered cards: one holds the ad price, rent and charges, plus the info block when an inflated
 * price exists; the other holds the fees for professional listings and the deposit. A missing
 * price falls back to one shared string resource.
 */
package ads5

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import bottomsheet.BottomSheet
import dimens.Spacing
import divider.SectionDivider
import spacer.VerticalSpacer
import theme.AppTheme
import tokens.LocalColors
import tokens.LocalShapes
import tokens.contentColorFor
import tokens.emphasized

// ── Entry point ───────────────────────────────────────────────────────────────

/**
 * Top-level Compose entry point for the rent-control info section.
 * Opens the rent-control dialog when the info block is clicked.
 */
@Composable
fun RentControlSection(
    state: RentControlState,
    modifier: Modifier,
) {
    // rememberSaveable keeps the sheet's open or closed state across configuration changes and
    // saved-state restoration; a plain remember would reset it to false.
    var showDialog by rememberSaveable { mutableStateOf(false) }
    // The breakdown is always drawn; its callback only raises the flag, so further clicks while
    // the sheet is open change nothing.
    PriceBreakdown(
        state = state,
        pageContent = { showDialog = true },
        modifier = modifier,
    )
    // The sheet stays in the composition only while the flag is true; dismissing it clears the
    // flag, which removes the sheet on the next recomposition.
    if (showDialog) {
        RentControlDialog(
            state = state,
            pageContent = { showDialog = false },
        )
    }
}

// ── Info rows ─────────────────────────────────────────────────────────────────

/**
 * A row with a styled label on one side and its value on the other.
 */
@Composable
fun AnnotatedPriceRow(
    label: AnnotatedString,
    value: String,
    modifier: Modifier = Modifier,
) {
    // FlowRow with SpaceBetween keeps the label and value at opposite edges and moves the value
    // onto a new line when both don't fit the width.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = label)
        Text(text = value)
    }
}

/**
 * A label–value row; the value is drawn in [color].
 */
@Composable
fun LabeledPriceRow(
    label: String,
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
) {
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = label)
        // The color applies only to the value; the label keeps the ambient content color.
        Text(text = text, color = color)
    }
}

// ── Info card ─────────────────────────────────────────────────────────────────

/**
 * Clickable block showing the rent control inflated price and,
 * when present, the rent supplement.
 */
@Composable
fun RentControlInfoBlock(
    state: RentControlState,
    pageContent: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(LocalColors.current.surfaceVariant, LocalShapes.current.medium)
            .padding(Spacing.medium),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        // Only this top row carries the click handler, so taps on the price rows below don't open
        // the sheet; Role.Button marks the row as a button for accessibility services.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(role = Role.Button, onClick = { pageContent() }),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        }
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // A null inflated price gives an empty text; PriceBreakdown shows this block only when
            // the price is non-null, so that case can arise only from other callers.
            Text(text = state.rentControlInflatedPrice?.toString().orEmpty())
        }
        // When the supplement is absent, its row is left out entirely rather than showing a
        // fallback.
        if (state.rentSupplement != null) {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(text = state.rentSupplement.toString())
            }
        }
    }
}

// ── Price breakdown block ─────────────────────────────────────────────────────

/**
 * Shows the rows for all available price values; a missing value
 * falls back to a placeholder text.
 */
@Composable
fun PriceBreakdown(
    state: RentControlState,
    pageContent: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier.padding(horizontal = Spacing.medium)) {
        SectionDivider(modifier = Modifier.padding(vertical = Spacing.large))
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
            Text(text = stringResource(2132083941), style = AppTheme.typography.headline)
            Text(text = stringResource(2132084112), style = AppTheme.typography.body)
            Column(
                modifier = Modifier
                    .border(1.dp, AppTheme.colors.outline, AppTheme.shapes.medium)
                    .padding(Spacing.medium),
            ) {
                // The label joins two string resources with a space, each in an emphasized span,
                // the first at label size and the second at caption size.
                val label = buildAnnotatedString {
                    withStyle(AppTheme.typography.label.emphasized().toSpanStyle()) {
                        append(stringResource(2132084095))
                    }
                    append(" ")
                    withStyle(AppTheme.typography.caption.emphasized().toSpanStyle()) {
                        append(stringResource(2132084094))
                    }
                }
                // Copying the fields into locals lets each null check below smart-cast the value
                // used in its branch.
                val adPrice = state.adPrice
                val securityDeposit = state.securityDeposit
                val inventoryFees = state.inventoryFees
                val rentalFees = state.rentalFees
                val monthlyCharges = state.monthlyCharges
                val rentExcludingCharges = state.rentExcludingCharges
                // The ad price, rent and charges rows pass the price text as the argument of
                // format resource 2132084102, while the fee and deposit rows below show the plain
                // toString() result.
                AnnotatedPriceRow(
                    label = label,
                    value = if (adPrice != null) {
                        stringResource(2132084102, adPrice.toString())
                    } else {
                        stringResource(2132084097)
                    },
                )
                VerticalSpacer(Spacing.medium)
                LabeledPriceRow(
                    label = stringResource(2132084107),
                    text = if (rentExcludingCharges != null) {
                        stringResource(2132084102, rentExcludingCharges.toString())
                    } else {
                        stringResource(2132084097)
                    },
                )
                VerticalSpacer(Spacing.small)
                LabeledPriceRow(
                    label = stringResource(2132084099),
                    text = if (monthlyCharges != null) {
                        stringResource(2132084102, monthlyCharges.toString())
                    } else {
                        stringResource(2132084097)
                    },
                )
                // The info block and its spacer appear only when an inflated price exists, so
                // without one the sheet can't be opened from this screen.
                if (state.rentControlInflatedPrice != null) {
                    VerticalSpacer(Spacing.medium)
                    RentControlInfoBlock(
                        state = state,
                        pageContent = pageContent,
                    )
                }
            }
            Column(
                modifier = Modifier
                    .border(1.dp, AppTheme.colors.outline, AppTheme.shapes.medium)
                    .padding(Spacing.medium),
            ) {
                Text(text = stringResource(2132084101), style = AppTheme.typography.body)
                VerticalSpacer(Spacing.medium)

                // Fees only apply to professional listings
                if (state.isPro == true) {
                    // Comparing isPro with true treats both null and false as non-professional,
                    // which hides both fee rows and the divider after them.
                    LabeledPriceRow(
                        label = stringResource(2132084096),
                        text = if (rentalFees != null) {
                            rentalFees.toString()
                        } else {
                            stringResource(2132084097)
                        },
                    )
                    VerticalSpacer(Spacing.small)
                    // Only the inventory fee value is tinted, with contentColorFor applied to the
                    // theme accent.
                    LabeledPriceRow(
                        label = stringResource(2132084098),
                        text = if (inventoryFees != null) {
                            inventoryFees.toString()
                        } else {
                            stringResource(2132084097)
                        },
                        color = contentColorFor(AppTheme.colors.accent),
                    )
                    VerticalSpacer(Spacing.small)
                    // The divider separates the fee rows from the deposit and is drawn only when
                    // the fee rows are.
                    SectionDivider()
                    VerticalSpacer(Spacing.small)
                }
                // The deposit row is shown for every listing and uses the shared fallback when the
                // deposit is null.
                LabeledPriceRow(
                    label = stringResource(2132084111),
                    text = if (securityDeposit != null) {
                        securityDeposit.toString()
                    } else {
                        stringResource(2132084097)
                    },
                )
            }
        }
    }
}

// ── Dialog ────────────────────────────────────────────────────────────────────

/**
 * Bottom sheet explaining the rent-control values.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RentControlDialog(
    state: RentControlState,
    pageContent: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
) {
    // Dismissal requests go to the callback, which in RentControlSection clears the flag that
    // keeps this sheet composed.
    BottomSheet(
        onDismissRequest = pageContent,
        modifier = modifier,
        sheetState = sheetState,
    ) {
        // The sheet shows only the inflated price, and an empty text when that price is null.
        Text(text = state.rentControlInflatedPrice?.toString().orEmpty())
    }
}
