/*
 * Renders the profitability-criteria section of a real-estate program ad: a title, optional law
 * tags, a bordered two-column box with sale and rent criteria, and a closing legal caption. The
 * entry composable draws nothing unless the state is Success, then hands the program to
 * ProfitabilityCriteria, which places the sale block, a vertical divider and the rent block side
 * by side in a ConstraintLayout. Each block's header row is clickable and reports SELL or RENT
 * through the one shared callback, so the caller decides which legal details to show. A block
 * without usable data shows a tagged fallback text, and the tag constants at the end let tests
 * find the headers and fallbacks.
 */
package fr.ixvator.features.adview.verticals.realestate.profitability

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.InfoOutline
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.dim2
import com.fenlelia.spark.tokens.dim3
import com.fenlelia.spark.tokens.dim4
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.Price
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability.legals.ProfitabilityCriteriaLegalsType
import fr.ixvator.features.adview.verticals.realestate.profitability.scale.PricePerSquareMeterHorizontalScale
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram
import fr.ixvator.usecases.realestate.models.program.RentabilityCriteria

@Composable
fun AdViewRealEstateProfitabilityCriteria(
    state: RealEstateProgramState?,
    onProfitabilityCriteriaInfoClicked: (ProfitabilityCriteriaLegalsType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Null, loading or error states return before any layout is emitted, so the whole section,
    // divider and title included, disappears instead of showing a placeholder.
    val realEstateProgram = when (state) {
        is RealEstateProgramState.Success -> state.program
        else -> return
    }

    // The 16dp horizontal padding wraps every child, so the divider, tags, bordered box and
    // caption all share the same side insets.
    Column(modifier = modifier.padding(horizontal = 16.dp)) {

        AdViewDivider()

        Text(
            text = stringResource(R.string.adview_real_estate_profitability_criteria_title),
            style = SparkTheme.typography.headline2,
        )

        // Comparing with true makes a null list behave like an empty one: both skip the spacer and
        // the tag row. requireNotNull below then gives the composable the non-null List it takes.
        if (realEstateProgram.laws?.isNotEmpty() == true) {
            VerticalSpacer(16.dp)

            AdViewRealEstateLaws(
                laws = requireNotNull(realEstateProgram.laws),
                modifier = Modifier.fillMaxWidth(),
            )
        }

        VerticalSpacer(16.dp)

        ProfitabilityCriteria(
            program = realEstateProgram,
            onProfitabilityCriteriaInfoClicked = onProfitabilityCriteriaInfoClicked,
            modifier = Modifier.fillMaxWidth(),
        )

        VerticalSpacer(16.dp)

        // The legal caption is shown on every Success state, even when both blocks fall back to
        // their no-data texts.
        Text(
            text = stringResource(R.string.adview_real_estate_profitability_criteria_legals_explanation),
            color = SparkTheme.colors.onBackground.dim1,
            style = SparkTheme.typography.caption,
        )
    }
}

@Composable
fun AdViewRealEstateLaws(
    laws: List<String>,
    modifier: Modifier = Modifier,
) {
    // Callers other than the entry composable may pass an empty list; returning here emits no
    // empty LazyRow.
    if (laws.isEmpty()) return

    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each law string becomes one neutral tinted tag; the LazyRow scrolls horizontally when
        // the tags are wider than the screen.
        itemsIndexed(laws) { index, item ->
            TagTinted(item, intent = TagIntent.Neutral)
        }
    }
}

@Composable
fun ProfitabilityCriteria(
    program: RealEstateProgram,
    onProfitabilityCriteriaInfoClicked: (ProfitabilityCriteriaLegalsType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The border comes before the padding in the chain, so the line is drawn at the outer edge and
    // the 16dp padding sits inside it.
    ConstraintLayout(
        modifier = modifier
            .border(1.dp, SparkTheme.colors.onBackground.dim4, SparkTheme.shapes.small)
            .padding(16.dp)
            .fillMaxWidth(),
    ) {
        // The three references form a horizontal chain: the sell block ends at the divider, the
        // divider links both neighbours, and the rent block starts at the divider.
        val (sellBlock, divider, rentBlock) = createRefs()

        // sell is null when either rentabilityCriteria or its sell part is null;
        // SellProfitabilityCriteria then shows its fallback text.
        SellProfitabilityCriteria(
            sell = program.rentabilityCriteria?.sell,
            onProfitabilityCriteriaInfoClicked = onProfitabilityCriteriaInfoClicked,
            modifier = Modifier.constrainAs(ref = sellBlock) {
                // Linking both top and bottom to the parent while keeping wrapContent height
                // centres the shorter block vertically against the taller one.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(divider.start)
                height = Dimension.wrapContent
                // With fillToConstraints on both blocks, they share whatever width is left after
                // the divider and its two 16dp margins.
                width = Dimension.fillToConstraints
            },
        )

        Divider(
            modifier = Modifier
                .constrainAs(ref = divider) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(sellBlock.end, margin = 16.dp)
                    end.linkTo(rentBlock.start)
                    // fillToConstraints between parent top and bottom stretches the line to the
                    // height of the taller block, while width(1.dp) below fixes its thickness.
                    height = Dimension.fillToConstraints
                    width = Dimension.wrapContent
                }
                .width(1.dp)
                .fillMaxHeight(),
            color = SparkTheme.colors.neutral.dim3,
        )

        RentProfitabilityCriteria(
            rent = program.rentabilityCriteria?.rent,
            onProfitabilityCriteriaInfoClicked = onProfitabilityCriteriaInfoClicked,
            modifier = Modifier.constrainAs(ref = rentBlock) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // The rent block is anchored to the divider's end, so the 1dp line sits outside
                // this 16dp margin. The two gaps are therefore both 16dp.
                start.linkTo(divider.end, margin = 16.dp)
                end.linkTo(parent.end)
                height = Dimension.wrapContent
                width = Dimension.fillToConstraints
            },
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SellProfitabilityCriteria(
    sell: RentabilityCriteria.Sell?,
    onProfitabilityCriteriaInfoClicked: (ProfitabilityCriteriaLegalsType) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The whole header row, title and icon together, is the tap target; Role.Button tells
        // accessibility services it acts as a button.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(SELL_LEGALS_BUTTON_TAG)
                .clickable(role = Role.Button) { onProfitabilityCriteriaInfoClicked(ProfitabilityCriteriaLegalsType.SELL) },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            val highlight = SparkTheme.typography.caption.highlight
            // weight(1f) lets the title take the free width so the info icon stays at the row's
            // end.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.adview_real_estate_profitability_criteria_sell_title),
                style = highlight
            )
            // contentDescription is null because the row's title text already describes the tap
            // target.
            Icon(
                sparkIcon = SparkIcons.InfoOutline,
                tint = SparkTheme.colors.onBackground.dim2,
                size = IconSize.Small,
                contentDescription = null,
            )
        }

        // When sell data exists, priceBySquare is converted to Double and wrapped in Price, then
        // drawn on the horizontal scale at sell.position.
        if (sell != null) {
            val scale = Price(sell.priceBySquare.toDouble())
            PricePerSquareMeterHorizontalScale(scale, sell.position)
        } else {
            Text(
                modifier = Modifier.testTag(SELL_NO_DATA_TAG),
                text = stringResource(R.string.adview_real_estate_profitability_criteria_sell_no_data),
                style = SparkTheme.typography.body2,
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RentProfitabilityCriteria(
    rent: RentabilityCriteria.Rent?,
    onProfitabilityCriteriaInfoClicked: (ProfitabilityCriteriaLegalsType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Unlike the sell Column this one has no spacedBy arrangement, so the explicit 8dp spacers set
    // the gaps and the two price texts sit directly on top of each other.
    Column(modifier = modifier) {
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(RENT_LEGALS_BUTTON_TAG)
                .clickable(role = Role.Button) { onProfitabilityCriteriaInfoClicked(ProfitabilityCriteriaLegalsType.RENT) },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            val highlight = SparkTheme.typography.caption.highlight
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.adview_real_estate_profitability_criteria_rent_title),
                style = highlight
            )
            Icon(
                sparkIcon = SparkIcons.InfoOutline,
                tint = SparkTheme.colors.onBackground.dim2,
                size = IconSize.Small,
                contentDescription = null,
            )
        }

        VerticalSpacer(8.dp)

        when {
            // A zero or negative estimated rent counts as no data: with estimatedRent of 0 the
            // fallback text appears rather than a price of 0. The sell block has no matching value
            // check.
            rent == null || rent.estimatedRent <= 0 ->
                Text(
                    modifier = Modifier.testTag(RENT_NO_DATA_TAG),
                    text = stringResource(R.string.adview_real_estate_profitability_criteria_rent_no_data),
                    style = SparkTheme.typography.body2,
                )

            else -> {
                // estimatedRent is passed as the resource's format argument, so the string's
                // placeholder controls how the amount is formatted.
                Text(
                    text = stringResource(
                        R.string.adview_real_estate_profitability_criteria_rent_price,
                        rent.estimatedRent,
                    ),
                    style = SparkTheme.typography.body2.highlight,
                )
                Text(
                    text = stringResource(R.string.adview_real_estate_profitability_criteria_rent_price_information),
                    style = SparkTheme.typography.small.highlight,
                )
                VerticalSpacer(8.dp)
                // surface and rentalPricePerSquareMeter fill the explanation's two placeholders in
                // this order, which must match the order in the string resource.
                Text(
                    text = stringResource(
                        R.string.adview_real_estate_profitability_criteria_rent_price_explanation,
                        rent.surface,
                        rent.rentalPricePerSquareMeter,
                    ),
                    color = SparkTheme.colors.onBackground.dim1,
                    style = SparkTheme.typography.small,
                )
            }
        }
    }
}

/**
 * Every tag shares the profitability_criteria prefix; these values are set through testTag on the
 * fallback texts and on the clickable header rows.
 */
const val SELL_NO_DATA_TAG = "profitability_criteria:sell_no_data"
const val SELL_LEGALS_BUTTON_TAG = "profitability_criteria:sell_legals_button"
const val RENT_NO_DATA_TAG = "profitability_criteria:rent_no_data"
const val RENT_LEGALS_BUTTON_TAG = "profitability_criteria:rent_legals_button"
