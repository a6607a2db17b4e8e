/*
 * Renders a loan calculator from a state snapshot and reports every user edit upward through
 * callbacks instead of keeping the values itself. LoanCalculatorScreen stacks a header, subtitle,
 * disclaimer, the input fields, a summary card and a legal footer. The inputs send new price,
 * contribution and duration values up, and the caller must pass back a recomputed state before the
 * fields and summary change. The partner name in that state decides whether the summary shows a
 * partner block and whether the footer's legal text is clickable and expandable. The only state
 * held here is the footer's expanded flag.
 */
package app.loancalculator.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import buttons.Button
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.google.android.gms.internal.measurement.B1_2
import dimensions.Dimensions
import dividers.Divider
import fr.ixvator.core.Price
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName
import header.LoanCalculatorHeader
import com.fenlelia.spark.components.icons.IconSize
import images.DrawableImage
import app.form.fields.InputFields
import intents.TagIntent
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import pricing.asPrice
import resources.annotatedStringResource
import ui.slider.Slider
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import styles.DividerStyle
import tags.Tag
import tags.trailingIcon
import com.fenlelia.spark.components.text.Text
import theme.AppTheme
import theme.emphasized
import ticks.Ticks
import text.transform2.ThousandsSeparatorTransformation

@Composable
fun LoanCalculatorScreen(
    state: AdViewRealEstateLoanCalculatorState?,
    onPriceUpdated: (Float) -> Unit,
    onPersonalContributionUpdated: (Float) -> Unit,
    onLoanDurationUpdated: (Int) -> Unit,
    onLegalMentionsClick: (PartnerName) -> Unit,
    onRedirectionCtaClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A null state emits nothing, not even the header, so callers can show this screen before
    // their data is ready.
    if (state == null) return

    Column(modifier = modifier) {
        LoanCalculatorHeader()
        Subtitle()
        VerticalSpacer(Dimensions.sectionSpacing)
        Disclaimer()
        VerticalSpacer(Dimensions.sectionSpacing)
        // LoanInputs has a ColumnScope receiver, so it can only be called inside this Column and
        // its fields stack directly in it.
        LoanInputs(
            state,
            onPriceUpdated,
            onPersonalContributionUpdated,
            onLoanDurationUpdated
        )

        VerticalSpacer(Dimensions.sectionSpacing)
        // The summary and footer get a fresh Modifier rather than the screen's modifier, so
        // anything passed to the screen applies only to the outer column.
        LoanSummary(
            state, onRedirectionCtaClicked, modifier = Modifier.fillMaxWidth()
        )

        VerticalSpacer(Dimensions.sectionSpacing)
        // The lambda reads partnerName again and does nothing when it is null; PartnerFooter also
        // attaches the click only when a partner exists.
        PartnerFooter(
            modifier = Modifier.fillMaxWidth(),
            partnerName = state.partnerName,
            onLegalMentionsClick = { state.partnerName?.let { onLegalMentionsClick(it) } }
        )
    }
}

@Composable
fun Subtitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = 2132083987),
        modifier = modifier,
        style = AppTheme.typography.headline
    )
}

/**
 * Each field's text is rebuilt from the state on every recomposition, so typing appears to do
 * nothing unless the caller stores the reported value and sends back an updated state.
 */
@Composable
fun ColumnScope.LoanInputs(
    state: AdViewRealEstateLoanCalculatorState,
    onPriceUpdated: (Float) -> Unit,
    onPersonalContributionUpdated: (Float) -> Unit,
    onLoanDurationUpdated: (Int) -> Unit
) {
    // The field shows the price as a whole number through asPrice(...).intValue(), so any fraction
    // in the state is not shown. Text that does not parse as a float, including an empty field, is
    // reported as 0f; clearing the field sends 0f and it then shows "0" once the state returns.
    // The thousands separator is only a visual transformation, so the raw value passed to
    // onValueChange holds digits alone.
    InputFields.FilledTextField(
        value = asPrice(state.price).intValue().toString(),
        onValueChange = { newValue: String ->
            onPriceUpdated(
                newValue.toFloatOrNull() ?: 0f
            )
        },
        visualTransformation = ThousandsSeparatorTransformation(),
        modifier = Modifier.fillMaxWidth(),
        placeholder = stringResource(id = 2132083998),
        trailingContent = { Text(text = "€") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
    )

    VerticalSpacer(24.dp)

    // Same conversion as the price field: unparseable or empty input is sent as 0f, and the shown
    // value is the state's contribution cut to an integer.
    InputFields.FilledTextField(
        value = asPrice(state.personalContribution).intValue().toString(),
        onValueChange = { newValue: String -> onPersonalContributionUpdated(newValue.toFloatOrNull() ?: 0f) },
        visualTransformation = ThousandsSeparatorTransformation(),
        modifier = Modifier.fillMaxWidth(),
        placeholder = stringResource(id = 2132083997),
        label = stringResource(id = 2132084017),
        trailingContent = { Text(text = "€") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
    )

    VerticalSpacer(16.dp)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = stringResource(id = 2132084005),
            style = AppTheme.typography.body2
        )
        // The duration label rounds to the nearest integer, so a stored 12.6 shows as 13.
        Text(
            text = stringResource(
                id = 2132083994,
                state.loanDuration.roundToInt()
            ),
            color = AppTheme.colors.primary,
            style = AppTheme.typography.body2.emphasized
        )
    }

    // The slider's Float position is cut toward zero with toInt before it is sent, so a position
    // of 12.9 is reported as 12.
    Slider(
        value = state.loanDuration.toFloat(),
        onValueChange = { newValue: Float -> onLoanDurationUpdated(newValue.toInt()) },
        valueRange = 5f..25f,
    )
    // Bounds of the duration slider, spread across the row
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // These hard-coded tick labels mirror the 5f..25f slider range above and must be changed
        // together with it.
        Ticks {
            Text(text = "5")
            Text(text = "25")
        }
    }
}

/**
 * A neutral tag holding a small icon, then a caption; the ColumnScope receiver ties it to a
 * column, where the spacer separates the two vertically.
 */
@Composable
fun ColumnScope.Disclaimer() {
    Tag(intent = TagIntent.Neutral) {
        B1_2.b(icon = trailingIcon(), contentDescription = null, size = IconSize.Small)
    }
    VerticalSpacer(16.dp)
    Text(
        text = stringResource(2132084021),
        style = AppTheme.typography.caption
    )
}

/**
 * Without a partner the lead phrase is bold, not clickable, and no partner text follows. With a
 * partner the lead phrase is underlined and clickable, and the partner's legal text appears below,
 * cut to three lines with a toggle to show it all.
 */
@Composable
fun PartnerFooter(
    modifier: Modifier = Modifier, partnerName: PartnerName?, onLegalMentionsClick: () -> Unit
) {
    // The flag is kept across recompositions by remember, but resets to collapsed whenever the
    // footer leaves the composition.
    val isExpanded = remember { mutableStateOf(false) }

    Column(modifier = modifier) {
        Text(
            text = buildAnnotatedString {
                // The style span covers only the first string; the second is appended after a
                // space in the default style.
                withStyle(
                    SpanStyle(
                        fontWeight = if (partnerName == null) FontWeight.Bold else null,
                        textDecoration = if (partnerName != null) TextDecoration.Underline else null
                    )
                ) {
                    append(stringResource(id = 2132083992))
                }
                append(" ")
                append(stringResource(id = 2132083993))
            },
            modifier = if (partnerName != null) Modifier.clickable { onLegalMentionsClick() } else Modifier,
            style = AppTheme.typography.body1
        )
        if (partnerName != null) {
            VerticalSpacer(Dimensions.sectionSpacing)
            // Because this when yields the text, it must cover every PartnerName value, so a new
            // value needs its own string here before the code compiles. While collapsed the text
            // stops at three lines with an ellipsis, and animateContentSize animates the height
            // change when the toggle flips.
            Text(
                text = when (partnerName) {
                    PartnerName.CREDIT_AGRICOLE -> stringResource(id = 2132083988)
                    PartnerName.MEILLEURTAUX -> stringResource(id = 2132083989)
                },
                modifier = Modifier
                    .animateContentSize()
                    .testTag("loan_calculator:cgu"),
                overflow = TextOverflow.Ellipsis,
                maxLines = if (isExpanded.value) Int.MAX_VALUE else 3,
                style = AppTheme.typography.body1
            )
            // The toggle label swaps with the flag, and each click inverts it, which also lifts or
            // restores the three-line limit above.
            Text(
                text = if (isExpanded.value) annotatedStringResource(2132083990) else annotatedStringResource(2132083991),
                // Toggles between the truncated and the full legal text
                modifier = Modifier.clickable { isExpanded.value = !isExpanded.value },
                style = AppTheme.typography.body1
            )
        }
    }
}

/**
 * A bordered card with a title and image, a description, a drawable chosen by partner, and a
 * full-width button that calls onRedirectionCtaClicked.
 */
@Composable
fun PartnerBlock(
    partnerName: PartnerName,
    onRedirectionCtaClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The border is applied before padding, so the 16dp padding sits inside the outline.
    Column(
        modifier = modifier
            .border(1.dp, AppTheme.colors.outline, AppTheme.shapes.medium)
            .padding(16.dp)
            .testTag("loan_calculator:partner_block")
    ) {
        Row {
            // weight(1f) gives the title all width the image leaves free, pushing the image to the
            // row's end.
            Text(
                text = stringResource(id = 2132084013),
                modifier = Modifier.weight(1f),
                style = AppTheme.typography.subtitle.emphasized
            )
            DrawableImage(2131231007, contentDescription = null)
        }

        VerticalSpacer(4.dp)
        Text(
            text = stringResource(id = 2132084012),
            modifier = Modifier.testTag("loan_calculator:partner_block_description"),
            style = AppTheme.typography.body2
        )
        VerticalSpacer(4.dp)
        // Each branch tags its image with the drawable id as text, so tests can tell which
        // partner's image was shown; only the second branch adds top padding.
        when (partnerName) {
            PartnerName.CREDIT_AGRICOLE -> {
                DrawableImage(
                    2131231006,
                    contentDescription = stringResource(id = 2132084014),
                    modifier = Modifier.testTag(2131231006.toString())
                )
            }

            PartnerName.MEILLEURTAUX -> {
                DrawableImage(
                    2131231008,
                    contentDescription = stringResource(id = 2132084014),
                    modifier = Modifier
                        .testTag(2131231008.toString())
                        .padding(top = Dimensions.logoTopPadding)
                )
            }
        }
        VerticalSpacer(16.dp)
        Button(
            onClick = onRedirectionCtaClicked,
            text = stringResource(id = 2132084006),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Support
        )
    }
}

@Composable
fun LoanSummary(
    state: AdViewRealEstateLoanCalculatorState,
    onRedirectionCtaClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping before the background makes the fill follow the rounded shape, and padding after it
    // keeps the content inside the filled area.
    Column(
        modifier = modifier
            .clip(AppTheme.shapes.medium)
            .background(AppTheme.colors.surfaceVariant)
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = stringResource(id = 2132084007),
                style = AppTheme.typography.subtitle.emphasized
            )

            // A null interest cost is shown as a price of 0.0; the formatted price fills the
            // "price" placeholder of the annotated string.
            Text(
                text = annotatedStringResource(
                    2132084008,
                    mapOf("price" to Price(state.interestCost?.toDouble() ?: 0.0).toString())
                ),
                style = AppTheme.typography.headline
            )
        }

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            style = DividerStyle.Outline
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = stringResource(id = 2132084004), style = AppTheme.typography.body2)
            Text(text = asPrice(state.loanAmount).toString(), style = AppTheme.typography.subtitle.emphasized)
        }
        VerticalSpacer(8.dp)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = stringResource(id = 2132083999), style = AppTheme.typography.body2)
            Text(text = asPrice(state.monthlyPayments).toString(), style = AppTheme.typography.subtitle.emphasized)
        }
        // The rate is formatted with the device's default locale, so 3.5 appears as "3,5" under a
        // French locale, and a default NumberFormat keeps at most three fraction digits.
        Text(
            text = stringResource(
                id = 2132084000,
                NumberFormat.getInstance(Locale.getDefault()).format(state.annualInterestRate)
            ),
            style = AppTheme.typography.body1
        )
        VerticalSpacer(8.dp)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = stringResource(id = 2132084009), style = AppTheme.typography.body2)
            Text(text = asPrice(state.notaryFees).toString(), style = AppTheme.typography.subtitle.emphasized)
        }

        // isNewProperty picks which of two notes follows the notary fees.
        Text(
            text = if (state.isNewProperty) stringResource(id = 2132084010) else stringResource(
                id = 2132084011
            ),
            style = AppTheme.typography.body1
        )

        // Copying the property into a local lets the compiler treat it as non-null inside the
        // branch.
        val partnerName = state.partnerName
        if (partnerName != null) {
            VerticalSpacer(16.dp)
            PartnerBlock(partnerName, onRedirectionCtaClicked, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Draws a 1dp by 44dp bar in the outline color, a 16dp gap, then a small icon, centered vertically
 * in a row.
 */
@Composable
fun VerticalDividerWithIcon(modifier: Modifier = Modifier) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .height(44.dp)
                .width(1.dp)
                .background(AppTheme.colors.outline)
        )
        HorizontalSpacer(16.dp)
        B1_2.b(icon = trailingIcon(), contentDescription = null, size = IconSize.Small)
    }
}
