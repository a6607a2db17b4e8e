/*
 * Draws an ad's bottom bar in Compose. BottomBarScreen collects the view model's button state and
 * passes it to BottomBarActions, which puts BottomBarItemRow inside a high-elevation surface. The
 * row reads up to three buttons from the state. BottomBarAdButton draws the first one as a bundle
 * button, a price text or a primary or secondary button, and BottomBarMainButton draws the second.
 * The third button only decides whether the host acceptance rate line appears under the row. Each
 * click is passed up as the clicked button's BottomBarAction.
 */
package ad.bottombar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.holidays.acceptance.HostAcceptanceRate
import app.holidays.price.PriceTextLayout
import app.holidays.price.toTextResource
import app.pricing.AdPriceInfo
import app.pricing.HolidaysPrice
import app.pricing.LabelledPrice
import app.pricing.formatted
import app.pricing.resolveText
import app.ui.icons.AppIcons
import app.ui.icons.IconSize
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.EdgePosition
import app.ui.lambdas.PrimaryButton
import app.ui.lambdas.SecondaryButton
import app.ui.surface.ElevatedSurface
import app.ui.text.ThemedText
import app.ui.text.resolve
import app.ui.theme.Elevations
import app.ui.theme.LocalColors
import app.ui.theme.LocalTypography
import app.ui.theme.emphasize
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.libraries.adviewshared.bottombar.button.AddToBundle
import ad.action.ApplyForJob
import ad.action.ApplyForJobRedirection
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarAction
import ad.action.BottomBarButton
import fr.ixvator.libraries.adviewshared.bottombar.button.Booking
import ad.action.CheckAvailabilities
import ad.action.Contact
import ad.action.JobIxdeVan
import ad.action.Message
import fr.ixvator.libraries.adviewshared.bottombar.button.PriceDisplay

/**
 * Actions in this list are styled with ButtonIntent.Support rather than Main, in both places that
 * build a primary button; membership is checked by equality with these objects.
 */
val supportedButtonTypes: List<BottomBarAction> = listOf(ApplyForJob, ApplyForJobRedirection, Contact, JobIxdeVan, Message)

/**
 * Puts any content on an ElevatedSurface at Elevations.high; the caller's modifier goes to the
 * surface, not to the content.
 */
@Composable
fun BottomBarContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    ElevatedSurface(
        modifier = modifier,
        elevation = Elevations.high
    ) {
        content()
    }
}

/**
 * Only state.content reaches the row, and the row gets a bare Modifier, so the caller's modifier
 * sizes the surface alone.
 */
@Composable
fun BottomBarActions(
    state: BottomBarState,
    modifier: Modifier = Modifier,
    onButtonClick: (BottomBarAction) -> Unit
) {
    BottomBarContainer(modifier = modifier) {
        BottomBarItemRow(
            state = state.content,
            modifier = Modifier,
            onButtonClick = onButtonClick
        )
    }
}

@Composable
fun BottomBarScreen(viewModel: BottomBarViewModel) {
    // collectAsState without an initial value reads buttonState as a StateFlow, and each new value
    // recomposes the bar.
    val buttonState by viewModel.buttonState.collectAsState()

    BottomBarActions(
        state = buttonState,
        modifier = Modifier,
        onButtonClick = viewModel::onButtonClick
    )
}

@Composable
fun BottomBarItemRow(
    state: BottomBarContentState,
    modifier: Modifier,
    onButtonClick: (BottomBarAction) -> Unit
) {
    // The layout is rebuilt only when the buttons list changes. first() throws on an empty list,
    // so state.buttons must hold at least one button; a missing second or third entry becomes
    // null.
    val layout by remember(state.buttons) {
        derivedStateOf {
            BottomBarButtonsLayout(
                first = state.buttons.first(),
                second = state.buttons.getOrNull(1),
                third = state.buttons.getOrNull(2)
            )
        }
    }
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val first = layout.first
            val second = layout.second
            // When the second button checks availabilities the row is split 40/60,
            // otherwise both buttons get the same weight.
            val (firstWeight, secondWeight) = run {
                // Row weights share the free width in proportion. On a 400dp row the 0.4/0.6 split
                // gives 160dp and 240dp. With no second button, the first button's weight of 1
                // takes the whole row.
                if (second != null && second.action == CheckAvailabilities) {
                    0.4f to 0.6f
                } else {
                    1f to 1f
                }
            }

            // The second button is passed as mainButton, so how the first button is drawn depends
            // on whether a main button sits beside it.
            BottomBarAdButton(
                mainButton = second,
                button = first,
                adPrice = state.price,
                modifier = modifier.weight(firstWeight),
                onButtonClick = onButtonClick
            )

            if (second != null) {
                BottomBarMainButton(
                    button = second,
                    modifier = modifier.weight(secondWeight),
                    onButtonClick = onButtonClick
                )
            }
        }

        val information = state.information
        // The information line appears only when a third button with the Booking action exists and
        // the information is a HostAcceptanceRate; otherwise nothing is drawn under the row.
        if (layout.third?.action == Booking && information is HostAcceptanceRate) {
            BottomBarInformationText(
                state = information,
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
            )
        }
    }
}

@Composable
fun BottomBarMainButton(button: BottomBarButton, modifier: Modifier, onButtonClick: (BottomBarAction) -> Unit) {
    val action = button.action
    // Only ApplyForJobRedirection gets a trailing external-link icon.
    val icon = if (action == ApplyForJobRedirection) AppIcons.externalLink else null
    val style = if (action in supportedButtonTypes) ButtonIntent.Support else ButtonIntent.Main
    // A label that resolves to null shows as an empty string, and the button's enabled state
    // follows button.isEnabled.
    PrimaryButton(
        onClick = { onButtonClick(button.action) },
        text = action.label.resolve(LocalContext.current.resources) ?: "",
        modifier = modifier.semantics { role = Role.Button },
        style = style,
        enabled = button.isEnabled,
        icon = icon,
        iconPosition = EdgePosition.END
    )
}

@Composable
fun BottomBarAdButton(
    mainButton: BottomBarButton?,
    button: BottomBarButton,
    adPrice: AdPriceInfo,
    modifier: Modifier,
    onButtonClick: (BottomBarAction) -> Unit
) {
    val action = button.action
    // The branches are checked in order, so AddToBundle is always a secondary button, even when
    // there is no main button, and it is enabled whatever button.isEnabled says.
    if (action == AddToBundle) {
        SecondaryButton(
            onClick = { onButtonClick(button.action) },
            text = action.label.resolve(LocalContext.current.resources) ?: "",
            modifier = modifier.testTag("AddToBundleButton"),
            style = ButtonIntent.Support,
            enabled = true
        )
    } else if (mainButton == null) {
        // A lone first button becomes a primary button that fills the row and is always enabled.
        PrimaryButton(
            onClick = { onButtonClick(button.action) },
            text = action.label.resolve(LocalContext.current.resources) ?: "",
            modifier = modifier,
            style = if (action in supportedButtonTypes) ButtonIntent.Support else ButtonIntent.Main,
            enabled = true
        )
    } else if (action == PriceDisplay) {
        // PriceDisplay beside a main button is plain text with no click handler.
        Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
            val textStyle = LocalTypography.current.body
            val text = buildAnnotatedString {
                val price = adPrice.price
                // When the price is null nothing is appended, so the box shows empty text.
                if (price != null) {
                    when (adPrice) {
                        is LabelledPrice -> {
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                // The two strings are joined by a non-breaking space so that a
                                // line break cannot fall between them.
                                append(stringResource(2132083836))
                            }
                            append("\u00a0" + stringResource(2132083837))
                        }
                        is HolidaysPrice -> {
                            // A null holidaysPrice or resource appends nothing.
                            val resource = adPrice.holidaysPrice?.toTextResource(layout = PriceTextLayout.TWO_LINES)
                            if (resource != null) {
                                val fullText = resolveText(resource.text)
                                val boldPart = resource.boldPart
                                withStyle(SpanStyle(fontSize = 14.sp)) {
                                    append(fullText)
                                }
                                // The bold part is found by text search. For example, fullText
                                // "From 120 € / night" with boldPart "120 €" gives start 5, so
                                // 16sp bold covers indices 5 to 10 over the 14sp base. If the part
                                // is not found, indexOf returns -1 and no bold is added.
                                fullText.indexOf(boldPart).takeIf { it != -1 }?.let { start ->
                                    addStyle(
                                        SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
                                        start,
                                        boldPart.length + start
                                    )
                                }
                            }
                        }
                        else -> {
                            // Any other price type shows its formatted price in bold.
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(price.formatted())
                            }
                        }
                    }
                }
            }
            ThemedText(text = text, style = textStyle)
        }
    } else {
        // Any other first button beside a main button is a secondary button whose enabled state
        // follows button.isEnabled.
        SecondaryButton(
            onClick = { onButtonClick(button.action) },
            text = action.label.resolve(LocalContext.current.resources) ?: "",
            modifier = modifier.testTag("GenericSecondaryButton"),
            style = ButtonIntent.Support,
            enabled = button.isEnabled
        )
    }
}

@Composable
fun BottomBarInformationText(state: HostAcceptanceRate, modifier: Modifier) {
    // The when is an expression with no else, so it must cover each HostAcceptanceRate subtype;
    // High, Medium and Low map to success, warning and danger.
    val color = when (state) {
        is HostAcceptanceRate.High -> LocalColors.current.success
        is HostAcceptanceRate.Medium -> LocalColors.current.warning
        is HostAcceptanceRate.Low -> LocalColors.current.danger
    }
    Row(
        modifier = modifier.testTag("BOTTOM_BAR_INFORMATION_TEXT"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        B1_2.b(AppIcons.information, contentDescription = null, tint = color, size = IconSize.Small)
        Spacer(Modifier.width(8.dp))
        // The rate is inserted with toString into the string resource and drawn in the same color
        // as the icon.
        ThemedText(
            text = stringResource(2132083849, state.rate.toString()),
            color = color,
            style = emphasize(LocalTypography.current.caption)
        )
    }
}
