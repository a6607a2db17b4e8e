/*
 * Renders the ad view's bottom action bar from a BottomBarStates value and reports taps as
 * BottomBarAction values. The view-model overload collects state and hands it to a stateless
 * overload. That overload picks between a loading placeholder and a button row. The row reads up
 * to three entries of state.buttons: index 0 drives the left, secondary slot; index 1 drives the
 * right, primary button; index 2 only gates a holidays acceptance-rate line. Button intents come
 * from the private buttonsList, and the price text comes from annotatedStringFrom.
 */
package fr.ixvator.libraries.adviewshared.bottombar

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
import androidx.compose.foundation.layout.width
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.placeholder.defaultPlaceholder
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.shareExpand
import com.fenlelia.spark.icons.validOutline
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.toString
import fr.ixvator.holidayscore.adprice.format
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarAction
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarButton
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarLabel
import fr.ixvator.libraries.adviewshared.verticals.holidays.AdViewHolidaysHostAcceptanceRateUIModel
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.usecases.models.AdPrice

/**
 * Applied only to the outlined button shown when the first button's label is RemoveFromBundle.
 */
const val BOTTOM_BAR_ADD_TO_BUNDLE_TEST_TAG = "AddToBundleButton"
/**
 * Applied to the outlined left button when a second button exists and the first label is neither
 * RemoveFromBundle nor Hotel.
 */
const val BOTTOM_BAR_GENERIC_SECONDARY_BUTTON_TEST_TAG = "GenericSecondaryButton"

@Composable
fun BottomBar(viewModel: BottomBarViewModel) {
    val state by viewModel.state.collectAsState()

    BottomBar(
        state = state,
        onButtonClick = viewModel::onButtonClick
    )
}

@Composable
internal fun BottomBar(
    state: BottomBarStates,
    modifier: Modifier = Modifier,
    onButtonClick: (BottomBarAction) -> Unit
) {
    AdViewBottomAppBar {
        // Shadows the parameter, so the 8dp horizontal padding goes on each child inside the row
        // rather than on the surface.
        val modifier = modifier.padding(horizontal = 8.dp)

        when (state) {
            is BottomBarStates.BottomBarState -> {
                BottomBarButtons(
                    state = state,
                    modifier = modifier,
                    onButtonClick = onButtonClick
                )
            }

            // Default shows a shimmering placeholder, and any other state leaves the bar empty at
            // its 56dp minimum height.
            BottomBarStates.Default -> {
                Box(modifier.defaultPlaceholder(true))
            }

            else -> Unit
        }
    }
}

@Composable
private fun AdViewBottomAppBar(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    Surface(
        modifier = modifier,
        elevation = BottomAppBarDefaults.ContainerElevation
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .heightIn(min = 56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

@Composable
private fun BottomBarButtons(
    state: BottomBarStates.BottomBarState,
    modifier: Modifier = Modifier,
    onButtonClick: (BottomBarAction) -> Unit
) {
    // Keyed on state.buttons, so the grouping is rebuilt only when that list changes by equality.
    val buttonStatus by remember(state.buttons) {
        derivedStateOf {
            BottomBarButtonsState(
                firstButton = state.buttons.first(),
                secondButton = state.buttons.getOrNull(1),
                informations = state.buttons.getOrNull(2)
            )
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            val firstButton = buttonStatus.firstButton
            val secondButton = buttonStatus.secondButton

            // For example, with CheckAvailabilities on the right, the left slot gets 0.4 / (0.4 +
            // 0.6) = 40% of the row. Other labels split the row equally, and a lone first button
            // with weight 1 fills it.
            val (leftWeight, rightWeight) = when {
                secondButton?.label == BottomBarLabel.WithText.CheckAvailabilities -> {
                    0.4f to 0.6f
                }

                secondButton?.label == BottomBarLabel.WithText.ReserveProduct -> {
                    0.4f to 0.6f
                }

                else -> 1.0f to 1.0f
            }

            // Always composed: it draws the first button, or the price text for hotels.
            BottomBarSecondaryButton(
                secondButton = secondButton,
                firstButton = firstButton,
                adPrice = state.adPrice,
                modifier = modifier.weight(leftWeight),
                onClick = onButtonClick,
            )

            // The primary button exists only when a second entry is present.
            secondButton?.let {
                BottomBarPrimaryButton(
                    button = secondButton,
                    modifier = modifier.weight(rightWeight),
                    onClick = onButtonClick
                )
            }
        }

        val holidaysHostAcceptanceRate = state.holidaysHostAcceptanceRate
        val informationButton = buttonStatus.informations
        // The line appears only if the third entry carries the Holidays label and the rate is an
        // AcceptanceRate; either condition alone shows nothing.
        if (informationButton?.label == BottomBarLabel.WithoutText.Holidays &&
            holidaysHostAcceptanceRate is AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRate
        ) {
            InformationText(
                acceptanceRate = holidaysHostAcceptanceRate,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
            )
        }
    }
}

@Composable
private fun BottomBarPrimaryButton(
    button: BottomBarButton,
    modifier: Modifier = Modifier,
    onClick: (BottomBarAction) -> Unit
) {
    val icon = when (button.label) {
        is BottomBarLabel.WithText.ApplyForJobRedirection -> SparkIcons.shareExpand
        else -> null
    }
    // Actions listed in buttonsList, or any Browser.Jobs action, get the Support intent; every
    // other action gets Main.
    val intent = if (button.action in buttonsList || button.action is BottomBarAction.Browser.Jobs) {
        ButtonIntent.Support
    } else {
        ButtonIntent.Main
    }

    ButtonFilled(
        modifier = modifier,
        intent = intent,
        iconSide = IconSide.END,
        text = button.label.textResource.toString(LocalContext.current.resources).orEmpty(),
        onClick = { onClick(button.action) },
        enabled = button.isEnabled,
        icon = icon,
    )
}

@Composable
private fun BottomBarSecondaryButton(
    secondButton: BottomBarButton?,
    firstButton: BottomBarButton,
    adPrice: AdPrice,
    modifier: Modifier = Modifier,
    onClick: (BottomBarAction) -> Unit
) {
    if (firstButton.label == BottomBarLabel.WithText.RemoveFromBundle) {
        // This branch sets no enabled argument, so the button uses ButtonOutlined's default.
        ButtonOutlined(
            modifier = modifier.testTag(BOTTOM_BAR_ADD_TO_BUNDLE_TEST_TAG),
            intent = ButtonIntent.Support,
            text = firstButton.label.textResource.toString(LocalContext.current.resources).orEmpty(),
            onClick = { onClick(firstButton.action) },
        )
    } else if (secondButton == null) {
        // The same intent rule as the primary button, used when this is the only button.
        val intent = if (firstButton.action in buttonsList || firstButton.action is BottomBarAction.Browser.Jobs) {
            ButtonIntent.Support
        } else {
            ButtonIntent.Main
        }

        ButtonFilled(
            modifier = modifier,
            intent = intent,
            text = firstButton.label.textResource.toString(LocalContext.current.resources).orEmpty(),
            onClick = { onClick(firstButton.action) },
            enabled = firstButton.isEnabled
        )
    } else {
        // For hotels the left slot shows the formatted price, via annotatedStringFrom, instead of
        // a clickable button.
        if (firstButton.label == BottomBarLabel.WithoutText.Hotel) {
            Box(contentAlignment = Alignment.CenterStart) {
                Text(
                    text = annotatedStringFrom(adPrice = adPrice),
                    style = SparkTheme.typography.body2
                )
            }
        } else {
            ButtonOutlined(
                modifier = modifier.testTag(BOTTOM_BAR_GENERIC_SECONDARY_BUTTON_TEST_TAG),
                intent = ButtonIntent.Support,
                text = firstButton.label.textResource.toString(LocalContext.current.resources).orEmpty(),
                onClick = { onClick(firstButton.action) },
                enabled = firstButton.isEnabled
            )
        }
    }
}

@Composable
fun InformationText(
    acceptanceRate: AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRate,
    modifier: Modifier = Modifier
) {
    val color = acceptanceRate.toColor()
    Row(
        modifier = modifier.testTag(BOTTOM_BAR_INFORMATION_TEXT),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(SparkIcons.validOutline, contentDescription = null, size = IconSize.Small, tint = color)
        Spacer(Modifier.width(8.dp))

        Text(
            text = stringResource(
                R.string.adview_holidays_acceptance_rate,
                acceptanceRate.percent.toString()
            ),
            style = SparkTheme.typography.caption.highlight,
            color = color
        )
    }
}

@Composable
private fun AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRate.toColor(): Color {
    // Because this when is an expression, it compiles only if High, Medium and Low cover every
    // AcceptanceRate.
    return when (this) {
        is AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRate.High -> SparkTheme.colors.success
        is AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRate.Medium -> SparkTheme.colors.onSurface
        is AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRate.Low -> SparkTheme.colors.error
    }
}

@VisibleForTesting
const val BOTTOM_BAR_INFORMATION_TEXT = "BOTTOM_BAR_INFORMATION_TEXT"

/**
 * Actions in this list use the Support intent instead of Main in both button composables.
 */
private val buttonsList = listOf(
    BottomBarAction.JobIxdeVan,
    BottomBarAction.JobApplication,
    BottomBarAction.ContactForm,
    BottomBarAction.RealEstateNewSaleForm
)

@Composable
@Deprecated("Migrating to AdPriceUiMapper")
fun annotatedStringFrom(adPrice: AdPrice, preferBrutPrice: Boolean = true): AnnotatedString =
    buildAnnotatedString {
        val sellingPrice = adPrice.sellingPrice
        sellingPrice?.let {
            if (adPrice is AdPrice.Donation) {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(id = R.string.adview_donation1))
                }

                // The non-breaking space keeps the bold first part and the second string together
                // when the line wraps.
                append(
                    "\u00a0" + stringResource(id = R.string.adview_donation2)
                )
            } else if (adPrice is AdPrice.BedAndBreakfast) {
                // If there is no fenneZoPrice, nothing is appended.
                val formattedPrice = adPrice.fenneZoPrice?.format()
                formattedPrice?.let {
                    val priceResultText = formattedPrice.fullTextResource.toStringOrEmpty()
                    val ofWhichTextResult = formattedPrice.ofWhichFormattedPrice
                    // The whole text is set at 14sp first, and part of it is restyled after.
                    withStyle(style = SpanStyle(fontSize = 14.sp)) {
                        append(priceResultText)
                    }

                    // indexOf finds only the first match. For example, a match at index 5 with a
                    // length of 4 restyles characters 5 to 8 in bold 16sp. When there is no match,
                    // the text stays at 14sp.
                    val indexOfWhichText = priceResultText.indexOf(ofWhichTextResult)
                    if (indexOfWhichText != -1) {
                        addStyle(
                            style = SpanStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            ),
                            start = indexOfWhichText,
                            end = indexOfWhichText + ofWhichTextResult.length
                        )
                    }
                }
            } else {
                // For every other price type, the selling price is rendered in bold, and
                // preferBrutPrice is passed to its toString.
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    // TODO: Migrating to AdPriceUiMapper
                    append(sellingPrice.toString(preferBrutPrice))
                }
            }
        }
    }
