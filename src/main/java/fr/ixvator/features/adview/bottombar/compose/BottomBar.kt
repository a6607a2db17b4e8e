/*
 * Renders the ad view's bottom action bar in Jetpack Compose from a BottomBarStates value. The
 * view-model overload collects the view model's state flow and hands each value to a stateless
 * overload. The stateless overload shows either a placeholder or the button layout inside
 * AdViewBottomAppBar. BottomBarButtons splits the button list by position into a left slot, a
 * right primary slot and an optional acceptance-rate line, and clicks leave as BottomBarAction
 * through onButtonClick. annotatedStringFrom formats an AdPrice as styled text for the hotel case,
 * and file-level sample values feed the previews and, through holidayState, tests.
 */
package fr.ixvator.features.adview.bottombar.compose

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.placeholder.material.placeholder

import fr.ixvator.core.Price
import fr.ixvator.features.adview.bottombar.BottomBarStates
import fr.ixvator.features.adview.bottombar.BottomBarViewModel
import fr.ixvator.features.adview.bottombar.button.BottomBarAction
import fr.ixvator.features.adview.bottombar.button.BottomBarButton
import fr.ixvator.features.adview.bottombar.button.BottomBarLabel
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.verticals.holidays.acceptanceRate.AdViewHolidaysHostAcceptanceRateUIModel
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.buttons.IconSide
import fr.ixvator.libraries.compose.components.buttons.PrimaryButton
import fr.ixvator.libraries.compose.components.buttons.SecondaryButton
import fr.ixvator.libraries.icons.BrikkeIcon
import fr.ixvator.usecases.models.AdPrice

/**
 * The bottom bar located at the bottom of the screen displaying buttons for various actions.
 */
@Composable
fun BottomBar(viewModel: BottomBarViewModel) {
    // Collecting as state makes every new value recompose this function, which passes it unchanged
    // to the stateless overload below.
    val state by viewModel.state.collectAsState()

    BrikkeTheme {
        BottomBar(
            state = state,
            onButtonClick = viewModel::onButtonClick,
        )
    }
}

/**
 * The bottom bar located at the bottom of the screen displaying buttons for various actions.
 *
 * @param state Determine the state of the bottom bar.
 * @param onButtonClick Emits an event when a button is clicked.
 */
@Composable
fun BottomBar(
    state: BottomBarStates,
    onButtonClick: (BottomBarAction) -> Unit,
) {
    // The content lambda runs in RowScope, which is what makes Modifier.weight available, so
    // buttonModifier has to be built inside it and handed down to the button composables.
    AdViewBottomAppBar {
        val buttonModifier = Modifier
            .weight(1f)
            .padding(horizontal = 8.dp)

        // Only BottomBarState draws buttons and Default draws a placeholder. Any other state
        // leaves the bar empty, though the surface and its 56 dp minimum height still show.
        when (state) {
            is BottomBarStates.BottomBarState -> {
                BottomBarButtons(
                    modifier = buttonModifier,
                    state = state,
                    onButtonClick = onButtonClick,
                )
            }

            BottomBarStates.Default -> {
                // Default fills the slot the buttons would use with a placeholder-styled box
                // carrying the same weight and padding.
                Box(buttonModifier.placeholder(true))
            }

            else -> {}
        }
    }
}

/**
 * Position in state.buttons decides each entry's role. Index 0 goes to SecondButton on the left,
 * and index 1 goes to FirstButton as the primary button on the right. Index 2 is only read for its
 * label, to decide whether the acceptance-rate line shows, and entries past index 2 are ignored.
 */
@Composable
private fun BottomBarButtons(
    modifier: Modifier,
    state: BottomBarStates.BottomBarState,
    onButtonClick: (BottomBarAction) -> Unit,
) {
    // Splits the buttons list into the first, second and informations slots
    val buttonsState: State<BottomBarButtonsState> = remember(state.buttons) {
        // Recomputed only when the buttons list changes, because remember is keyed on it. first()
        // throws NoSuchElementException on an empty list, so a BottomBarState needs at least one
        // button, while getOrNull yields null for missing second and third entries.
        derivedStateOf {
            BottomBarButtonsState(
                state.buttons.first(),
                state.buttons.getOrNull(1),
                state.buttons.getOrNull(2),
            )
        }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val firstButton = buttonsState.value.firstButton
            val secondButton = buttonsState.value.secondButton
            // SecondButton receives both entries but draws only index 0. It draws that entry alone
            // as a secondary button when index 1 is absent, and as price text or a secondary
            // button when it is present.
            SecondButton(
                modifier = modifier,
                secondButton = secondButton,
                firstButton = firstButton,
                adPrice = state.adPrice,
                onClick = onButtonClick,
            )

            // The primary slot exists only with a second entry. For example,
            // BottomBarSinglePreview's one-entry list renders just a secondary button.
            if (secondButton != null) {
                FirstButton(
                    modifier = modifier,
                    button = secondButton,
                    onClick = onButtonClick,
                )
            }
        }

        val holidaysHostAcceptanceRate = state.holidaysHostAcceptanceRate
        val informations = buttonsState.value.informations

        // Both conditions must hold: a TextHolidays third entry with a non-AcceptanceRate model
        // such as None shows nothing. holidayState meets both and gets the 25 percent line under
        // the buttons.
        if (informations?.label == BottomBarLabel.TextHolidays && holidaysHostAcceptanceRate is AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRate) {
            InformationText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                acceptanceRate = holidaysHostAcceptanceRate,
            )
        }
    }
}

@Composable
private fun FirstButton(
    modifier: Modifier,
    button: BottomBarButton,
    onClick: (BottomBarAction) -> Unit,
) {
    // Only the ApplyForJobRedirection label gets the Goto icon, placed after the text, and every
    // other label passes null and shows text only.
    PrimaryButton(
        onClick = { onClick(button.action) },
        modifier = modifier,
        enabled = button.isEnabled,
        icon = if (button.label == BottomBarLabel.ApplyForJobRedirection) BrikkeIcon.Share.Goto else null,
        iconPosition = IconSide.END,
    ) {
        Text(stringResource(id = button.label.resId))
    }
}

@Composable
private fun SecondButton(
    modifier: Modifier,
    secondButton: BottomBarButton?,
    firstButton: BottomBarButton,
    adPrice: AdPrice,
    onClick: (BottomBarAction) -> Unit,
) {
    // Without a second button, the first one is shown alone as a secondary button
    if (secondButton == null) {
        SecondaryButton(
            onClick = { onClick(firstButton.action) },
            modifier = modifier,
            enabled = firstButton.isEnabled,
        ) {
            Text(stringResource(id = firstButton.label.resId))
        }
    } else {
        when {
            // With a TextHotel first entry no button is drawn. The left slot shows the ad price
            // from annotatedStringFrom, has no click handler and does not use the weighted
            // modifier.
            firstButton.label == BottomBarLabel.TextHotel -> {
                Box(contentAlignment = Alignment.CenterStart) {
                    Text(
                        text = annotatedStringFrom(adPrice),
                        style = MaterialTheme.typography.body1,
                    )
                }
            }
            // Manage renders exactly like the else branch below: a secondary button that fires the
            // first entry's action.
            firstButton.label == BottomBarLabel.Manage -> {
                SecondaryButton(
                    onClick = { onClick(firstButton.action) },
                    modifier = modifier,
                    enabled = firstButton.isEnabled,
                ) {
                    Text(stringResource(id = firstButton.label.resId))
                }
            }
            else -> {
                SecondaryButton(
                    onClick = { onClick(firstButton.action) },
                    modifier = modifier,
                    enabled = firstButton.isEnabled,
                ) {
                    Text(stringResource(id = firstButton.label.resId))
                }
            }
        }
    }
}

@Composable
@Preview
fun BottomBarPreview() {
    BrikkeTheme {
        // Contact comes first and Book second, so Contact becomes the secondary button and Book
        // the primary one.
        BottomBar(
            state = BottomBarStates.BottomBarState(
                buttons = listOf(contactButton, bookButton),
                adPrice = defaultPrice,
                holidaysHostAcceptanceRate = AdViewHolidaysHostAcceptanceRateUIModel.None,
            ),
            onButtonClick = {},
        )
    }
}

@Composable
@Preview
fun BottomBarTextPreview() {
    BrikkeTheme {
        // The first entry is SendMessage, not TextHotel, so the else branch draws a SendMessage
        // secondary button and TextHotel becomes the primary button's label.
        BottomBar(
            state = BottomBarStates.BottomBarState(
                buttons = listOf(
                    BottomBarButton(2, BottomBarLabel.SendMessage, BottomBarAction.Contact),
                    BottomBarButton(3, BottomBarLabel.TextHotel, null),
                ),
                adPrice = defaultPrice,
                holidaysHostAcceptanceRate = AdViewHolidaysHostAcceptanceRateUIModel.None,
            ),
            onButtonClick = {},
        )
    }
}

@Composable
@Preview
fun BottomBarIconPreview() {
    BrikkeTheme {
        // Neither label is ApplyForJobRedirection, so the primary Call button shows no icon.
        BottomBar(
            state = BottomBarStates.BottomBarState(
                buttons = listOf(
                    BottomBarButton(3, BottomBarLabel.Contact, null),
                    BottomBarButton(1, BottomBarLabel.Call, BottomBarAction.Contact),
                ),
                adPrice = defaultPrice,
                holidaysHostAcceptanceRate = AdViewHolidaysHostAcceptanceRateUIModel.None,
            ),
            onButtonClick = {},
        )
    }
}

@Composable
@Preview
fun BottomBarManagePreview() {
    BrikkeTheme {
        // Manage sits at index 1 here, so it becomes the primary button and SecondButton's Manage
        // branch is not taken; Book goes through the else branch.
        BottomBar(
            state = BottomBarStates.BottomBarState(
                buttons = listOf(
                    BottomBarButton(2, BottomBarLabel.Book, BottomBarAction.Book),
                    BottomBarButton(3, BottomBarLabel.Manage, BottomBarAction.Contact),
                ),
                adPrice = defaultPrice,
                holidaysHostAcceptanceRate = AdViewHolidaysHostAcceptanceRateUIModel.None,
            ),
            onButtonClick = {},
        )
    }
}

@Composable
@Preview
fun BottomBarSinglePreview() {
    BrikkeTheme {
        BottomBar(
            state = BottomBarStates.BottomBarState(
                buttons = listOf(BottomBarButton(1, BottomBarLabel.Book, BottomBarAction.JobApplication)),
                adPrice = defaultPrice,
                holidaysHostAcceptanceRate = AdViewHolidaysHostAcceptanceRateUIModel.None,
            ),
            onButtonClick = {},
        )
    }
}

@Composable
@Preview
fun BottomBarHolidayPreview() {
    BrikkeTheme {
        BottomBar(
            state = holidayState,
            onButtonClick = {},
        )
    }
}

@Composable
@Preview
fun BottomBarInformationTextPreview() {
    BrikkeTheme {
        // Draws only the information line for a 25 percent rate; in preview its text takes the
        // theme's error color.
        InformationText(acceptanceRate = holidayAcceptanceRate)
    }
}

@Composable
@Preview
fun BottomBarDefaultPreview() {
    BrikkeTheme {
        // The Default state shows only the placeholder box.
        BottomBar(
            state = BottomBarStates.Default,
            onButtonClick = {},
        )
    }
}

/**
 * defaultPrice is an AdPrice.Default, so annotatedStringFrom would take its plain bold-amount
 * branch for it.
 */
private val defaultPrice = AdPrice.Default(Price(1234))
/**
 * With this NIGHTLY rate, annotatedStringFrom builds the prefix, then the bold amount, then the
 * nightly suffix.
 */
private val holidaysPrice = AdPrice.BedAndBreakfast(
    sellingPrice = Price(1234),
    rate = AdPrice.BedAndBreakfast.Rate.NIGHTLY,
)
private val contactButton = BottomBarButton(1, BottomBarLabel.Contact, BottomBarAction.JobApplication)
private val bookButton = BottomBarButton(1, BottomBarLabel.Book, BottomBarAction.JobApplication)
private val holidayAcceptanceRate = AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRate(25)

/**
 * Three entries with TextHolidays last, plus an AcceptanceRate model, satisfy both conditions for
 * the information line; the value is internal so tests can render the same state. Its first entry
 * is Contact, so its price is never formatted on screen.
 */
@VisibleForTesting
internal val holidayState = BottomBarStates.BottomBarState(
    buttons = listOf(contactButton, bookButton, BottomBarButton(3, BottomBarLabel.TextHolidays, null)),
    adPrice = holidaysPrice,
    holidaysHostAcceptanceRate = holidayAcceptanceRate,
)

/**
 * Builds the styled price text for the TextHotel slot. When sellingPrice is null nothing is
 * appended and the result is empty. includePrice goes straight to Price.toString in each branch
 * that prints the amount.
 */
@Deprecated("Migrating to AdPriceUiMapper")
@Composable
fun annotatedStringFrom(
    adPrice: AdPrice,
    includePrice: Boolean = true,
) = buildAnnotatedString {
    adPrice.sellingPrice?.also { price ->
        if (adPrice is AdPrice.Donation) {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.adview_donation1))
            }
            append("\u00a0${stringResource(R.string.adview_donation2)}")
        } else if (adPrice is AdPrice.BedAndBreakfast) {
            // For a BedAndBreakfast with a rate, the text is prefix, space, bold amount, space,
            // suffix, with prefix and suffix at 14 sp. For example, holidaysPrice (NIGHTLY) picks
            // adview_price_suffix_nightly, and any rate other than NIGHTLY or WEEKLY falls to the
            // journey suffix.
            adPrice.rate?.also { rate ->
                val prefix = stringResource(R.string.adview_price_prefix)
                val suffix = when (rate) {
                    AdPrice.BedAndBreakfast.Rate.NIGHTLY -> stringResource(R.string.adview_price_suffix_nightly)
                    AdPrice.BedAndBreakfast.Rate.WEEKLY -> stringResource(R.string.adview_price_suffix_weekly)
                    else -> stringResource(R.string.adview_price_suffix_journey)
                }

                withStyle(SpanStyle(fontSize = 14.sp)) {
                    append(prefix)
                }

                append(" ")

                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(price.toString(includePrice))
                }

                append(" ")

                withStyle(SpanStyle(fontSize = 14.sp)) {
                    append(suffix)
                }
            } ?: run {
                // A BedAndBreakfast with no rate falls back to the bold amount alone, the same
                // output as any other price type.
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(price.toString(includePrice))
                }
            }
        } else {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(price.toString(includePrice))
            }
        }
    }
}

/**
 * Shows a check icon, an 8 dp gap, then the formatted acceptance-rate sentence, centered in the
 * row. Both the icon and text colors come from color resource ids held by the model.
 */
@VisibleForTesting
@Composable
internal fun InformationText(modifier: Modifier = Modifier, acceptanceRate: AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRate) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription makes accessibility services treat the icon as decorative,
        // leaving the text beside it to carry the information.
        Icon(
            painter = painterResource(fr.ixvator.libraries.icons.R.drawable.design_ic_check_outline),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = colorResource(acceptanceRate.acceptanceRateIconColor),
        )

        Spacer(Modifier.width(8.dp))

        // In inspection mode, as in Android Studio previews, the text uses the theme's error color
        // instead of resolving acceptanceRateTextColor.
        val textColor = if (LocalInspectionMode.current) {
            BrikkeTheme.colors.error
        } else {
            colorResource(acceptanceRate.acceptanceRateTextColor)
        }

        Text(
            text = stringResource(
                id = fr.ixvator.libraries.adviewshared.R.string.adview_holidays_acceptance_rate,
                acceptanceRate.acceptanceRatePercent.toString(),
            ),
            color = textColor,
            style = BrikkeTheme.typography.smallImportant,
        )
    }
}

/**
 * A shared bar frame: a Surface with Material's bottom app bar elevation around a full-width Row
 * with 8 dp padding on every side and at least 56 dp height. Content runs in RowScope, so callers
 * such as BottomBar can size children with weight.
 */
@Composable
fun AdViewBottomAppBar(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    Surface(
        modifier = modifier,
        elevation = AppBarDefaults.BottomAppBarElevation,
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .heightIn(min = 56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
