/*
 * Jetpack Compose building blocks for an ad-options screen. Each composable takes an immutable UI
 * model and renders it, keeping no state of its own beyond color animations and the bottom-sheet
 * state. AdOptionsScreen collects the view model's uiState and passes every new value down inside
 * AppTheme. Sealed models such as AdOptionConsumptionUi, KnowMoreModalUi and
 * PaymentDetailBottomSheetUi are split by exhaustive when blocks into one renderer per case. User
 * actions leave only through callback lambdas (check change, submit, detail, back, close), so any
 * state change is up to the caller. Payment data flows from PaymentDetailBottomSheet through
 * PaymentDetailBottomSheetContent to PaymentDetails, PaymentDetailLine and PaymentTotal.
 */
package ad.options

import adoptionsmodel.ActivationMethodUi
import adoptions.ui.AdOptionCheckableRowUi
import adoptionsmodel.AdOptionConsumptionUi
import adoptionsmodel.CreditsConsumptionUi
import adoptionsmodel.CreditsCountUi
import adoptions.ui.KnowMoreBumpModalUi
import adoptions.ui.KnowMoreHighlightModalUi
import adoptionsmodel.KnowMoreModalUi
import adoptions.ui.KnowMoreTopAdModalUi
import adoptions.ui.KnowMoreUrgentModalUi
import adoptionsmodel.PaymentDetailBottomSheetHidden
import adoptionsmodel.PaymentDetailBottomSheetShown
import adoptions.ui.PaymentDetailBottomSheetUi
import adoptions.ui.PaymentDetailLineUi
import adoptions.ui.PaymentDetailsUi
import adoptions.ui.PaymentTotalUi
import adoptionsmodel.PriceAndTotalConsumptionUi
import adoptions.ui.PriceConsumptionUi
import adoptionsmodel.PriceLabelUi
import adoptions.ui.StickyBottomBarUi
import adoptionsmodel.SubmitButtonUi
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import apptheme.AppTheme
import bottomsheets.ModalBottomSheet
import bumpfrequency.BumpFrequency
import buttons.ButtonIntent
import buttons.FilledButton
import dividers.Divider
import drawables.DrawableIcon
import fr.ixvator.core.Price
import fr.ixvator.features.adoptions.view.AdOptionsFragmentViewModel
import icons.Icon
import intents.TagIntent
import knowmore.KnowMoreDailyBumpContent
import knowmore.KnowMoreHighlightContent
import knowmore.KnowMoreMonthlyBumpContent
import knowmore.KnowMoreTopAdContent
import knowmore.KnowMoreUrgentContent
import knowmore.KnowMoreWeeklyBumpContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import modals.Modal
import spacers.HorizontalSpacer
import spacers.VerticalSpacer
import spacing.Spacing
import surfaces.Surface
import tags.Tag
import textformat.formatPrice
import textformat.resolveText
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography
import theme.highlight
import topbars.BackNavigationButton
import topbars.TopAppBar

/**
 * Draws one option as a checkable card whose fill and border animate between primary and neutral
 * colors as isChecked flips. The row never toggles itself: a tap sends the current model back
 * through onAdOptionCheckChanged, and the look changes only once the caller supplies a model with
 * the flag flipped. When unchecked, the border uses the same neutral color as the fill, so no
 * outline is visible.
 */
@Composable
fun AdOptionCheckableRow(
    adOptionCheckableRowUi: AdOptionCheckableRowUi,
    modifier: Modifier = Modifier,
    onAdOptionCheckChanged: (AdOptionCheckableRowUi) -> Unit,
) {
    val isChecked = adOptionCheckableRowUi.isChecked
    // animateColorAsState yields the in-between color on each frame; the same animated value is
    // also handed to the row content, so that content receives the in-progress fill rather than
    // the target color.
    val containerColor by animateColorAsState(
        if (isChecked) LocalColors.current.primaryContainer else LocalColors.current.neutralContainer,
        label = "container color",
    )
    val strokeColor by animateColorAsState(
        if (isChecked) LocalColors.current.primary else LocalColors.current.neutralContainer,
        label = "stroke color",
    )
    Surface(
        checked = adOptionCheckableRowUi.isChecked,
        onCheckedChange = { onAdOptionCheckChanged(adOptionCheckableRowUi) },
        modifier = modifier,
        shape = LocalShapes.current.large,
        color = containerColor,
        border = BorderStroke(1.dp, strokeColor),
    ) {
        AdOptionCheckableRowContent(adOptionCheckableRowUi, containerColor)
    }
}

/**
 * Picks the cost display from the sealed consumption model: a credits tag, a plain price, or a
 * price with a total under it. Only the price-and-total branch receives the modifier; the other
 * two use their default modifier.
 */
@Composable
fun AdOptionConsumption(adOptionConsumptionUi: AdOptionConsumptionUi, modifier: Modifier = Modifier) {
    when (adOptionConsumptionUi) {
        is CreditsConsumptionUi -> CreditsConsumption(adOptionConsumptionUi.count)
        is PriceConsumptionUi -> PriceConsumption(adOptionConsumptionUi.price)
        is PriceAndTotalConsumptionUi -> PriceAndTotalConsumption(
            adOptionConsumptionUi.price,
            adOptionConsumptionUi.total.price,
            modifier,
        )
    }
}

/**
 * Lists activation methods one per row, with the label taking the remaining width through
 * weight(1f) and the consumption at the end. The leading spacer is itself a child of the spacedBy
 * column, so the first row sits two Spacing.small gaps below the top. An empty list leaves only
 * that spacer.
 */
@Composable
fun ActivationMethods(activationMethodUi: ImmutableList<ActivationMethodUi>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
    ) {
        VerticalSpacer(Spacing.small)
        for (activationMethod in activationMethodUi) {
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                Text(
                    text = resolveText(activationMethod.label),
                    modifier = Modifier.weight(1f),
                    style = LocalTypography.current.body1,
                )
                AdOptionConsumption(activationMethod.consumption)
            }
        }
    }
}

/**
 * Shows a modal sheet whose visibility follows the model rather than a local flag;
 * skipPartiallyExpanded makes show go straight to full height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentDetailBottomSheet(
    paymentDetailBottomSheetUi: PaymentDetailBottomSheetUi,
    onBottomSheetHidden: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Back is intercepted only while the model is not Hidden. hide is a suspend call, so it runs
    // in the remembered coroutine scope instead of directly in the callback.
    BackHandler(enabled = paymentDetailBottomSheetUi !is PaymentDetailBottomSheetHidden) {
        scope.launch { sheetState.hide() }
    }
    // Keeps the sheet visibility in sync with the ui state
    LaunchedEffect(paymentDetailBottomSheetUi) {
        // The effect restarts whenever the model value changes, so a new Shown model re-runs show,
        // and any other case hides the sheet.
        if (paymentDetailBottomSheetUi is PaymentDetailBottomSheetShown) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
    ModalBottomSheet(onBottomSheetHidden, modifier, sheetState) {
        // The content block is supplied in both states; for Hidden it emits nothing.
        PaymentDetailBottomSheetContent(paymentDetailBottomSheetUi)
    }
}

/**
 * Material3 Scaffold with only the top bar filled in; the bottom bar, snackbar host and content
 * slots are empty lambdas.
 */
@Composable
fun AdOptionsScaffold(modifier: Modifier = Modifier, onBackClick: () -> Unit) {
    Scaffold(
        modifier = modifier,
        topBar = { AdOptionsTopBar(onBackNavigationClicked = onBackClick) },
        bottomBar = {},
        snackbarHost = {},
        content = {},
    )
}

@Composable
fun AdOptionsScreen(adOptionsFragmentViewModel: AdOptionsFragmentViewModel) {
    // collectAsState subscribes to the flow; reading value inside the AppTheme block makes that
    // scope recompose on every emission. The view model is passed down alongside the state.
    val uiState = adOptionsFragmentViewModel.uiState.collectAsState()
    AppTheme {
        AdOptionsScreenContent(uiState.value, adOptionsFragmentViewModel)
    }
}

/**
 * Formatted price in highlighted body text.
 */
@Composable
fun PriceConsumption(price: Price, modifier: Modifier = Modifier) {
    Text(
        text = formatPrice(price),
        modifier = modifier,
        style = LocalTypography.current.body1.highlight,
    )
}

/**
 * Two stacked plural strings. The count acts both as the quantity that chooses the plural form and
 * as the format argument. The first line is accent-colored emphasis, the second a caption.
 */
@Composable
fun CreditsCount(creditsCountUi: CreditsCountUi, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        val count = creditsCountUi.count
        Text(
            text = pluralStringResource(2131951624, count, count),
            color = LocalColors.current.accent,
            style = LocalTypography.current.body1.highlight,
        )
        Text(
            text = pluralStringResource(2131951623, count, count),
            style = LocalTypography.current.caption,
        )
    }
}

/**
 * Right-aligned pair: the unit price in emphasized style above the total in default style, each
 * inserted into its own formatted string resource.
 */
@Composable
fun PriceAndTotalConsumption(price: Price, totalPrice: Price, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End,
    ) {
        Text(
            text = stringResource(2132083569, formatPrice(price)),
            textAlign = TextAlign.End,
            style = LocalTypography.current.body1.highlight,
        )
        Text(text = stringResource(2132083561, formatPrice(totalPrice)))
    }
}

/**
 * Credits appear as an accent tag with an icon and the count as its decimal string, for example 3
 * shown as "3".
 */
@Composable
fun CreditsConsumption(count: Int, modifier: Modifier = Modifier) {
    Tag(count.toString(), modifier, TagIntent.Accent, DrawableIcon(2131232393))
}

/**
 * Adapts the sealed modal model to the generic overload below, taking the title from titleRes and
 * the body from KnowMoreModalContent.
 */
@Composable
fun KnowMoreModal(knowMoreModal: KnowMoreModalUi, onModalClose: () -> Unit, modifier: Modifier = Modifier) {
    KnowMoreModal(
        titleRes = knowMoreModal.titleRes,
        content = { KnowMoreModalContent(knowMoreModal) },
        onClose = onModalClose,
        modifier = modifier,
    )
}

/**
 * Generic modal. The footer OK button and the close action both call the same onClose, so
 * confirming and dismissing look identical to the caller. titleRes must be a valid string resource
 * id.
 */
@Composable
fun KnowMoreModal(
    titleRes: Int,
    content: @Composable () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Modal(
        onClose,
        modifier,
        footer = { FilledButton(onClose, stringResource(android.R.string.ok)) },
    ) {
        Text(text = stringResource(titleRes))
        content()
    }
}

/**
 * Sends each know-more model to its matching content composable; for bumps the frequency chooses
 * daily, weekly or monthly content, all at full width.
 */
@Composable
fun KnowMoreModalContent(knowMoreModalUi: KnowMoreModalUi) {
    when (knowMoreModalUi) {
        is KnowMoreUrgentModalUi -> KnowMoreUrgentContent(knowMoreModalUi.description)
        is KnowMoreBumpModalUi -> {
            val description = knowMoreModalUi.description
            // A missing frequency shows the daily content
            when (knowMoreModalUi.frequency) {
                null, BumpFrequency.DAILY -> KnowMoreDailyBumpContent(
                    description,
                    modifier = Modifier.fillMaxWidth(),
                )
                BumpFrequency.WEEKLY -> KnowMoreWeeklyBumpContent(
                    description,
                    modifier = Modifier.fillMaxWidth(),
                )
                // The monthly content takes no description, so the model's description goes unused
                // in this branch.
                BumpFrequency.MONTHLY -> KnowMoreMonthlyBumpContent(modifier = Modifier.fillMaxWidth())
            }
        }
        is KnowMoreHighlightModalUi -> KnowMoreHighlightContent(knowMoreModalUi.description)
        is KnowMoreTopAdModalUi -> KnowMoreTopAdContent(knowMoreModalUi.description)
    }
}

/**
 * One line of the payment breakdown: an icon in a 24dp round badge, a label that fills the middle
 * and is cut with an ellipsis when too long, and the price at the end.
 */
@Composable
fun PaymentDetailLine(paymentDetailLineUi: PaymentDetailLineUi, modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(LocalColors.current.neutralContainer, LocalShapes.current.full),
            contentAlignment = Alignment.Center,
        ) {
            // The null content description makes the icon purely decorative for accessibility
            // services.
            Icon(paymentDetailLineUi.icon, null, Modifier.size(16.dp))
        }
        HorizontalSpacer(Spacing.small)
        Text(
            text = resolveText(paymentDetailLineUi.label),
            modifier = Modifier
                .padding(end = Spacing.small)
                .weight(1f),
            overflow = TextOverflow.Ellipsis,
            style = LocalTypography.current.body1,
        )
        Text(
            text = formatPrice(paymentDetailLineUi.price),
            style = LocalTypography.current.body1.highlight,
        )
    }
}

/**
 * Headline, then the detail lines, a divider and the totals. additionalTotal is optional and
 * appears under the main total only when non-null. With no lines the first block is empty, but the
 * divider and totals still show.
 */
@Composable
fun PaymentDetails(paymentDetailsUi: PaymentDetailsUi, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = Spacing.large, vertical = Spacing.medium),
    ) {
        Text(
            text = stringResource(2132083555),
            style = LocalTypography.current.headline,
        )
        VerticalSpacer(Spacing.large)
        // The outer spacedBy(large) separates the lines block, the divider and the totals block;
        // each inner column spaces its own rows by medium.
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.large)) {
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
                for (line in paymentDetailsUi.lines) {
                    PaymentDetailLine(line)
                }
            }
            Divider()
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
                PaymentTotal(paymentDetailsUi.total)
                paymentDetailsUi.additionalTotal?.let { PaymentTotal(it) }
            }
        }
    }
}

/**
 * The label takes the remaining width and the price sits at the end in accent color, both
 * emphasized.
 */
@Composable
fun PaymentTotal(paymentTotalUi: PaymentTotalUi, modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        Text(
            text = resolveText(paymentTotalUi.label),
            modifier = Modifier.weight(1f),
            style = LocalTypography.current.body1.highlight,
        )
        HorizontalSpacer(Spacing.small)
        Text(
            text = formatPrice(paymentTotalUi.price),
            color = LocalColors.current.accent,
            style = LocalTypography.current.body1.highlight,
        )
    }
}

/**
 * Maps the model onto the shared button at full width. enabled is fixed to true here, so only
 * isLoading varies with the model.
 */
@Composable
fun SubmitButton(
    submitButtonUi: SubmitButtonUi,
    onSubmitButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AdOptionsSubmitButton(
        text = resolveText(submitButtonUi.text),
        enabled = true,
        isLoading = submitButtonUi.isLoading,
        onSubmitButtonClicked = onSubmitButtonClicked,
        modifier = modifier.fillMaxWidth(),
    )
}

/**
 * Hidden renders nothing; Shown renders its payment details with the given modifier.
 */
@Composable
fun PaymentDetailBottomSheetContent(
    paymentDetailBottomSheetUi: PaymentDetailBottomSheetUi,
    modifier: Modifier = Modifier,
) {
    when (paymentDetailBottomSheetUi) {
        PaymentDetailBottomSheetHidden -> Unit
        is PaymentDetailBottomSheetShown -> PaymentDetails(paymentDetailBottomSheetUi.paymentDetailsUi, modifier)
    }
}

/**
 * Wraps the bar content in a surface lifted by an 8dp shadow and forwards both callbacks to it.
 */
@Composable
fun StickyBottomBar(
    stickyBottomBarUi: StickyBottomBarUi,
    onSubmitButtonClicked: () -> Unit,
    onDetailButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(modifier.shadow(8.dp)) {
        StickyBottomBarContent(stickyBottomBarUi, onSubmitButtonClicked, onDetailButtonClicked)
    }
}

/**
 * Thin wrapper that fixes the Main intent on FilledButton and passes text, enabled and loading
 * through unchanged.
 */
@Composable
fun AdOptionsSubmitButton(
    text: String,
    enabled: Boolean,
    isLoading: Boolean,
    onSubmitButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FilledButton(
        onSubmitButtonClicked,
        text,
        modifier,
        intent = ButtonIntent.Main,
        enabled = enabled,
        isLoading = isLoading,
    )
}

/**
 * The first slot is an empty lambda, the bar gets a 4dp shadow, and the third slot holds a back
 * button that calls onBackNavigationClicked.
 */
@Composable
fun AdOptionsTopBar(modifier: Modifier = Modifier, onBackNavigationClicked: () -> Unit) {
    TopAppBar(
        {},
        modifier.shadow(4.dp),
        { BackNavigationButton(onClick = onBackNavigationClicked) },
    )
}

/**
 * Accent-emphasized label from the model above a fixed caption string resource.
 */
@Composable
fun PriceLabel(priceLabelUi: PriceLabelUi, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Text(
            text = resolveText(priceLabelUi.label),
            color = LocalColors.current.accent,
            style = LocalTypography.current.body1.highlight,
        )
        Text(
            text = stringResource(2132083596),
            style = LocalTypography.current.caption,
        )
    }
}
