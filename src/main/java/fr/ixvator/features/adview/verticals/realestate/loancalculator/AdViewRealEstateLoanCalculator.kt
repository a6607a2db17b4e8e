/*
 * Renders a property loan simulator inside an ad view as a stateless composable tree. Every figure
 * comes from an AdViewRealEstateLoanCalculatorState, and every user edit is reported through a
 * callback rather than stored here. AdViewRealEstateLoanCalculator stacks a header, an input form,
 * a results card and a legal block. The form turns typed text and slider moves into Price and
 * Float values for the caller, who is expected to recompute the state and pass it back. The
 * results card shows a partner block with a call to action only when the state names a partner,
 * and the legal block picks its example text from that same partner name. The only state held
 * locally is whether the legal text is expanded.
 */
package fr.ixvator.features.adview.verticals.realestate.loancalculator

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.euro
import com.fenlelia.spark.tokens.dim4
import com.fenlelia.spark.tokens.EmphasizeDim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.Price
import fr.ixvator.core.orZero
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.adviewverticals.realestate.R as RealEstateR
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.libraries.compose.common.visualtransformation.PriceVisualTransformation
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName
import kotlin.math.roundToInt

/**
 * Lays out the sections top to bottom with 16 dp gaps. The same state instance feeds the form, the
 * results card and the legal block, so all three show figures from one snapshot.
 */
@Composable
fun AdViewRealEstateLoanCalculator(
    state: AdViewRealEstateLoanCalculatorState?,
    onPriceUpdated: (Price) -> Unit,
    onPersonalContributionUpdated: (Price) -> Unit,
    onLoanDurationUpdated: (Float) -> Unit,
    onLegalMentionsClick: (PartnerName?) -> Unit,
    onRedirectionCtaClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returning before the Column means no divider, header or spacing is emitted either, so the
    // section takes no space while the state is absent.
    if (state == null) return

    val paddingHorizontalNormal = 16.dp

    // The horizontal padding applies to every child, including the divider drawn first.
    Column(
        modifier = modifier.padding(horizontal = paddingHorizontalNormal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AdViewDivider()

        CalculatorHeader()
        VerticalSpacer(16.dp)
        CalculatorForm(
            state = state,
            onPriceUpdated = onPriceUpdated,
            onPersonalContributionUpdated = onPersonalContributionUpdated,
            onLoanDurationUpdated = onLoanDurationUpdated
        )
        VerticalSpacer(16.dp)
        DisplayCreditLoan(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onRedirectionCtaClicked = onRedirectionCtaClicked,
        )
        VerticalSpacer(16.dp)
        // The click lambda reads state.partnerName from this composition, so the callback receives
        // the partner currently shown, or null when there is none.
        CalculatorEula(
            modifier = Modifier.fillMaxWidth(),
            name = state.partnerName,
            onLegalMentionsClick = { onLegalMentionsClick(state.partnerName) },
        )
    }
}

/**
 * Declared on ColumnScope, so it can only be called inside a Column; the tag and title are fixed
 * strings that do not depend on state.
 */
@Composable
private fun ColumnScope.CalculatorHeader() {
    TagOutlined(
        intent = TagIntent.Neutral,
    ) {
        Text(text = stringResource(R.string.adview_real_estate_loan_calculator_tag))
    }
    VerticalSpacer(16.dp)
    Text(
        text = stringResource(R.string.adview_real_estate_loan_calculator_title),
        style = SparkTheme.typography.headline2,
    )
}

/**
 * Both text fields and the slider are controlled: their displayed values come only from state, and
 * an edit appears on screen only once the caller pushes a new state in response to the callback.
 */
@Composable
private fun ColumnScope.CalculatorForm(
    state: AdViewRealEstateLoanCalculatorState,
    onPriceUpdated: (Price) -> Unit,
    onPersonalContributionUpdated: (Price) -> Unit,
    onLoanDurationUpdated: (Float) -> Unit,
) {
    // Shows state.price.orZero().units as plain digits; PriceVisualTransformation changes only how
    // those digits are drawn, not the text handed to onValueChange.
    TextField(
        value = state.price.orZero().units.toString(),
        onValueChange = remember(onPriceUpdated) {
            { priceInString: String ->
                if (priceInString.length <= 10) {
                    (if (priceInString.isEmpty()) "0" else priceInString)
                        .toDoubleOrNull()
                        ?.let {
                            onPriceUpdated(Price(it))
                        }
                }
            }
        },
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(R.string.adview_real_estate_loan_calculator_form_text_field_property_price_label),
        trailingContent = { SimulatorTextFieldTrailingIcon() },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        visualTransformation = PriceVisualTransformation()
    )

    VerticalSpacer(24.dp)

    // Uses the same parsing rules as the price field: at most 10 characters, empty becomes 0, and
    // unparsable text is ignored. The result goes to onPersonalContributionUpdated.
    TextField(
        value = state.personalContribution.orZero().units.toString(),
        onValueChange = remember(onPersonalContributionUpdated) {
            { priceInString: String ->
                if (priceInString.length <= 10) {
                    (if (priceInString.isEmpty()) "0" else priceInString)
                        .toDoubleOrNull()
                        ?.let {
                            onPersonalContributionUpdated(Price(it))
                        }
                }
            }
        },
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(R.string.adview_real_estate_loan_calculator_form_text_field_personal_contribution_label),
        supportingText = stringResource(R.string.adview_real_estate_loan_calculator_personal_contribution_advice),
        trailingContent = { SimulatorTextFieldTrailingIcon() },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        visualTransformation = PriceVisualTransformation()
    )

    VerticalSpacer(16.dp)

    //Slider current value
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.adview_real_estate_loan_calculator_loan_duration),
            style = SparkTheme.typography.body2
        )
        // The label rounds the Float duration, so a state value of 15.4 would read as 15 while the
        // slider sits at the raw value.
        Text(
            text = stringResource(
                R.string.adview_real_estate_loan_calculator_current_loan_duration,
                state.loanDuration.roundToInt()
            ),
            color = SparkTheme.colors.basic,
            style = SparkTheme.typography.body2.highlight
        )
    }

    // Bounds and step for the duration slider; the labels below format the same 5 and 25 with a
    // years string.
    val loanDurationStep = 5
    val loanDurationMinimum = 5f
    val loanDurationMaximum = 25f
    // steps counts the ticks strictly between the ends. (25 - 5) / 5 gives 4 intervals, minus 1
    // gives 3 ticks at 10, 15 and 20, so the thumb can rest on 5, 10, 15, 20 or 25.
    Slider(
        value = state.loanDuration,
        onValueChange = remember(onLoanDurationUpdated) {
            { loanDurationInFloat: Float ->
                // Snaps the selected duration to a multiple of the step
                onLoanDurationUpdated((loanDurationInFloat / loanDurationStep).roundToInt() * loanDurationStep.toFloat())
            }
        },
        colors = SliderDefaults.colors(
            activeTrackColor = SparkTheme.colors.basic,
            activeTickColor = Color.Transparent,
            inactiveTrackColor = SparkTheme.colors.onBackground.dim4,
            inactiveTickColor = Color.Transparent,
        ),
        steps = ((loanDurationMaximum - loanDurationMinimum) / loanDurationStep).toInt() - 1,
        thumb = {
            SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
        },
        valueRange = loanDurationMinimum..loanDurationMaximum,
    )

    //Slider min. and max. value
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Both the minimum and maximum labels sit inside one EmphasizeDim1 block, and the Row's
        // SpaceBetween pushes them to the two ends. The values 5 and 25 are literals matching
        // loanDurationMinimum and loanDurationMaximum.
        EmphasizeDim1 {
            Text(
                text = stringResource(R.string.adview_real_estate_loan_calculator_loan_duration_years, 5)
            )
            Text(
                text = stringResource(R.string.adview_real_estate_loan_calculator_loan_duration_years, 25)
            )
        }
    }
}

/**
 * Trailing decoration shared by both amount fields: a 1 dp by 44 dp vertical rule in the outline
 * colour, a 16 dp gap, then a small euro icon with no content description.
 */
@Composable
private fun SimulatorTextFieldTrailingIcon(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = Modifier
                .height(44.dp)
                .width(1.dp)
                .background(SparkTheme.colors.outline),
        )
        HorizontalSpacer(16.dp)
        Icon(
            SparkIcons.euro,
            null,
            size = IconSize.Small
        )
    }
}

/**
 * Results card drawn on a clipped, tinted background. Every amount falls back when absent:
 * monthlyPayments through ?: 0.0, and the others through orZero. The partner block is appended
 * only when partnerName is non-null.
 */
@Composable
private fun DisplayCreditLoan(
    state: AdViewRealEstateLoanCalculatorState,
    onRedirectionCtaClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .clip(SparkTheme.shapes.small)
            .background(SparkTheme.colors.backgroundVariant)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = stringResource(R.string.adview_real_estate_loan_calculator_monthly_payments),
                style = SparkTheme.typography.body1.highlight
            )
            Text(
                text = annotatedStringResource(
                    R.string.adview_real_estate_loan_calculator_monthly_payments_value,
                    Price(state.monthlyPayments?.toDouble() ?: 0.0).toString()
                ),
                style = SparkTheme.typography.headline1
            )
        }
        Divider(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            SparkTheme.colors.outline
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.adview_real_estate_loan_calculator_loan_amount),
                style = SparkTheme.typography.body2
            )
            Text(
                text = state.loanAmount.orZero().toString(),
                style = SparkTheme.typography.body1.highlight
            )
        }
        VerticalSpacer(8.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.adview_real_estate_loan_calculator_interest_cost),
                style = SparkTheme.typography.body2
            )
            Text(
                text = state.interestCost.orZero().toString(),
                style = SparkTheme.typography.body1.highlight
            )
        }
        // The rate inserted into this caption is produced by displayAnnualInterestRate from the
        // same state.
        Text(
            text = stringResource(
                R.string.adview_real_estate_loan_calculator_interest_cost_information,
                displayAnnualInterestRate(state)
            ),
            style = SparkTheme.typography.caption
        )
        VerticalSpacer(8.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.adview_real_estate_loan_calculator_notary_fees),
                style = SparkTheme.typography.body2
            )
            Text(
                text = state.notaryFees.orZero().toString(),
                style = SparkTheme.typography.body1.highlight
            )
        }
        // isNewProperty chooses the caption: true picks the new-property notary explanation, and
        // false picks the old-property one.
        Text(
            text = if (state.isNewProperty) {
                stringResource(R.string.adview_real_estate_loan_calculator_notary_fees_information_new_property)
            } else {
                stringResource(R.string.adview_real_estate_loan_calculator_notary_fees_information_old_property)
            },
            style = SparkTheme.typography.caption
        )

        // let skips the spacer and the block together, so no stray 16 dp gap remains when there is
        // no partner.
        state.partnerName?.let {
            VerticalSpacer(16.dp)
            CalculatorPartnerBlock(
                modifier = Modifier.fillMaxWidth(),
                name = it,
                onRedirectionCtaClicked = onRedirectionCtaClicked,
            )
        }
    }
}

/**
 * Bordered partner card with test tags on the card, the description and the logo. The title row,
 * description and button are identical for every partner; only the logo depends on name.
 */
@Composable
private fun CalculatorPartnerBlock(
    name: PartnerName,
    modifier: Modifier = Modifier,
    onRedirectionCtaClicked: () -> Unit,
) {
    val horizontalPadding = 16.dp
    val outLineWidth = 1.dp

    Column(
        modifier
            .border(
                width = outLineWidth,
                color = SparkTheme.colors.outline,
                shape = SparkTheme.shapes.small,
            )
            .padding(horizontalPadding)
            .testTag(LoanCalculatorTestTags.PartnerBlock.Block.value),
        Arrangement.Top,
        Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier.weight(1f, true),
                text = stringResource(R.string.adview_real_estate_loan_calculator_partner_block_title),
                style = SparkTheme.typography.body1.highlight,
            )
            Illustration(RealEstateR.drawable.adview_real_estate_loan_calculator_partner_block_illustration, null)
        }

        VerticalSpacer(4.dp)
        Text(
            text = stringResource(R.string.adview_real_estate_loan_calculator_partner_block_description),
            modifier = Modifier.testTag(LoanCalculatorTestTags.PartnerBlock.Description.value),
            style = SparkTheme.typography.body2,
        )
        VerticalSpacer(4.dp)

        // PRETTO draws its logo as an Icon and CREDIT_AGRICOLE draws its logo as an Illustration.
        // Any other value of name draws no logo, leaving only the spacers around it. Each logo's
        // test tag embeds the drawable resource id converted to a string.
        when (name) {
            PartnerName.PRETTO -> {
                val drawableRes = RealEstateR.drawable.adview_real_estate_pretto
                Icon(
                    SparkIcon.DrawableRes(drawableRes),
                    null,
                    modifier = Modifier.testTag(LoanCalculatorTestTags.PartnerBlock.Icon(drawableRes.toString()).value),
                )
            }
            PartnerName.CREDIT_AGRICOLE -> {
                val drawableRes = RealEstateR.drawable.adview_real_estate_credit_agricole
                Illustration(
                    drawableRes,
                    null,
                    modifier = Modifier.testTag(LoanCalculatorTestTags.PartnerBlock.Icon(drawableRes.toString()).value),
                )
            }
            else -> {}
        }

        VerticalSpacer(16.dp)
        // The button calls onRedirectionCtaClicked directly with no partner argument, unlike the
        // legal link, which passes the name.
        ButtonOutlined(
            onClick = onRedirectionCtaClicked,
            text = stringResource(R.string.adview_real_estate_loan_calculator_main_cta),
            intent = ButtonIntent.Support,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Legal block made of a clickable terms line, an example text collapsed to 3 lines, and a toggle
 * that expands or collapses that text.
 */
@Composable
private fun CalculatorEula(
    name: PartnerName?,
    onLegalMentionsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Expansion lives only in this composable, not in the hoisted state, so it resets to collapsed
    // whenever CalculatorEula leaves the composition.
    var isExpanded by remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the terms line gets this modifier; the remembered wrapper is rebuilt only when
        // onLegalMentionsClick changes.
        val clickableModifier = Modifier.clickable(
            onClick = remember(onLegalMentionsClick) { { onLegalMentionsClick.invoke() } }
        )
        Text(
            text = annotatedStringResource(R.string.adview_real_estate_loan_calculator_cgu),
            style = SparkTheme.typography.caption,
            modifier = clickableModifier,
        )
        VerticalSpacer(16.dp)
        // CREDIT_AGRICOLE selects its own example; every other case, including PRETTO and a null
        // name, uses the Pretto example text.
        val legalExample = when (name) {
            PartnerName.CREDIT_AGRICOLE -> {
                stringResource(R.string.adview_real_estate_loan_calculator_cgu_credit_agricole_example)
            }

            else -> {
                stringResource(R.string.adview_real_estate_loan_calculator_cgu_pretto_example)
            }
        }

        // Collapsed to 3 lines until expanded
        val maxLines = if (isExpanded) Int.MAX_VALUE else 3
        // animateContentSize animates the height change when maxLines switches between 3 and
        // unlimited, and Ellipsis marks the cut while collapsed.
        Text(
            modifier = Modifier
                .animateContentSize()
                .testTag(LoanCalculatorTestTags.CGU.value),
            text = legalExample,
            style = SparkTheme.typography.caption,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )

        val legalSeeToggle = if (isExpanded) {
            annotatedStringResource(R.string.adview_real_estate_loan_calculator_cgu_see_less)
        } else {
            annotatedStringResource(R.string.adview_real_estate_loan_calculator_cgu_see_more)
        }
        // A keyless remember is sufficient because the lambda only flips isExpanded through its
        // state delegate, which is the same object for the life of this composition.
        Text(
            text = legalSeeToggle,
            style = SparkTheme.typography.caption,
            modifier = Modifier.clickable(
                onClick = remember { { isExpanded = !isExpanded } }
            ),
        )
    }
}
