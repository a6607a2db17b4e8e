package app.adview.realestate

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import fr.ixvator.core.Price
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram
import fr.ixvator.usecases.realestate.models.program.RentabilityCriteria

/**
 * Displays the program items in a vertically spaced lazy list.
 * Nothing is displayed when the list is empty.
 *
 * @param items A list of [ProgramItem] to be displayed.
 * @param modifier The modifier to apply to this composable.
 */
@Composable
internal fun ProgramItemsList(
    items: List<ProgramItem>,
    modifier: Modifier = Modifier,
) {
    // Returning early keeps an empty LazyColumn out of the layout, so the caller's modifier
    // (width, padding) takes no space.
    if (items.isEmpty()) {
        return
    }

    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(items) { item -> ProgramItemRow(item = item) }
    }
}

/**
 * Display the program content based on the state of
 * [RealEstateProgramState].
 *
 * This displays the title, the list of items
 * (if any), program details, and a disclaimer message.
 *
 * @param state The current state of the real estate program.
 * @param modifier The modifier to apply to this composable.
 */
@Composable
internal fun ProgramStateContent(
    state: RealEstateProgramState,
    onProfitabilityCriteriaInfoClicked: (ProfitabilityCriteriaType) -> Unit,
    modifier: Modifier = Modifier
) {
    // Any state other than Success renders nothing here, so loading and error states must be
    // handled by the caller (for example with PlaceholderContent).
    val content = state as? RealEstateProgramState.Success ?: return

    val spacing = 16.dp
    Column(
        modifier = modifier.padding(horizontal = spacing),
    ) {
        SectionDivider()

        Text(
            text = stringResource(id = R.string.real_estate_fiche_rentability_title),
            style = MaterialTheme.typography.headlineSmall,
        )

        // A null list and an empty list are treated alike. Both skip the spacer and the list, so
        // no stray 16.dp gap appears under the title.
        val hasProgramItems = !content.program.lotGroups.isNullOrEmpty()
        if (hasProgramItems) {
            VerticalSpacer(spacing)
            // requireNotNull cannot throw here, because hasProgramItems has already excluded null.
            // It only narrows the type, since the smart cast is lost across the property chain.
            ProgramItemsList(
                items = requireNotNull(content.program.lotGroups),
                modifier = Modifier.fillMaxWidth()
            )
        }

        VerticalSpacer(spacing)
        ProgramDetailsContent(
            program = content.program,
            onProfitabilityCriteriaInfoClicked = onProfitabilityCriteriaInfoClicked,
            modifier = Modifier.fillMaxWidth()
        )

        VerticalSpacer(spacing)
        Text(
            text = stringResource(id = R.string.real_estate_rentability_disclaimer),
            color = MaterialTheme.colorScheme.onSurface.muted,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Displays details related to the current program.
 *
 * This presents the rentability criteria (if any)
 *
 * @param program The program with details to be displayed.
 * @param modifier The modifier to apply to this composable.
 */
@Composable
internal fun ProgramDetailsContent(
    program: RealEstateProgram,
    onProfitabilityCriteriaInfoClicked: (ProfitabilityCriteriaType) -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .border(1.dp, MaterialTheme.colorScheme.outline.faint, MaterialTheme.shapes.medium)
            .padding(16.dp)
            .fillMaxWidth()
    ) {
        // Both references must be created before either child is constrained, because the rent
        // constraints refer to sellRef.
        val (sellRef, rentRef) = createRefs()

        SellRentabilityContent(
            sell = program.rentabilityCriteria?.sell,
            onProfitabilityCriteriaInfoClicked = onProfitabilityCriteriaInfoClicked,
            modifier = Modifier.constrainAs(sellRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        )

        RentRentabilityContent(
            rent = program.rentabilityCriteria?.rent,
            onProfitabilityCriteriaInfoClicked = onProfitabilityCriteriaInfoClicked,
            modifier = Modifier.constrainAs(rentRef) {
                // The rent block is anchored to the bottom of the sell block with a 16.dp gap.
                // Sell must stay constrained to the parent top, or both blocks lose their vertical
                // position.
                top.linkTo(sellRef.bottom, margin = 16.dp)
                start.linkTo(parent.start)
            }
        )
    }
}

/**
 * Displays profitability information for rent-based real estate,
 * below a clickable legals row that reports the rent criteria type.
 *
 * @param rent The rent event criteria.
 * @param onProfitabilityCriteriaInfoClicked Methods to be invoked when the legals row is clicked.
 * @param modifier The modifier to be applied to this layout.
 */
@Composable
internal fun RentRentabilityContent(
    rent: RentabilityCriteria.Rent?,
    onProfitabilityCriteriaInfoClicked: (ProfitabilityCriteriaType) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // Tapping anywhere in the row reports Rent to the callback, and the test tag lets UI tests
        // find this row.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("profitability_criteria:rent_legals_button")
                .clickable(role = Role.Button) {
                    onProfitabilityCriteriaInfoClicked(ProfitabilityCriteriaType.Rent)
                },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.Center,
            content = rentLegalsContent
        )

        // The same 8.dp is used above the price and between the description and the disclaimer.
        // This keeps the rent column's spacing equal to the spacedBy(8.dp) used in the sell
        // column.
        val height = 8.dp
        VerticalSpacer(height)
        val rentPerMonth = rent?.monthlyPrice ?: 0
        // A null or zero monthly price falls back to the no-rent message, so a rent of 0 is never
        // shown as a price. The rent != null check is kept alongside rentPerMonth > 0 so that rent
        // is smart-cast for the disclaimer below.
        if (rent != null && rentPerMonth > 0) {
            Text(
                text = stringResource(R.string.real_estate_rentability_rent_price, rentPerMonth),
                style = MaterialTheme.typography.bodyMedium.emphasized
            )
            Text(
                text = stringResource(R.string.real_estate_rentability_rent_description),
                style = MaterialTheme.typography.bodySmall.emphasized
            )
            VerticalSpacer(height)
            // The disclaimer format takes the maximum value first and then the minimum, in that
            // order; swapping the arguments swaps them in the rendered text.
            Text(
                text = stringResource(
                    R.string.real_estate_rentability_rent_disclaimer,
                    rent.monthlyMaxPriceValue,
                    rent.monthlyMinPriceValue
                ),
                color = MaterialTheme.colorScheme.onSurface.muted,
                style = MaterialTheme.typography.bodySmall
            )
        } else {
            Text(
                text = stringResource(R.string.real_estate_rentability_no_rent_available),
                modifier = Modifier.testTag("profitability_criteria:rent_no_data"),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Displays profitability information for the sales of real estate,
 * below a clickable legals row that reports the sell criteria type.
 *
 * @param sell The sell criteria.
 * @param onProfitabilityCriteriaInfoClicked Methods to be invoked when the legals row is clicked.
 * @param modifier The modifier to be applied to this layout.
 */
@Composable
internal fun SellRentabilityContent(
    sell: RentabilityCriteria.Sell?,
    onProfitabilityCriteriaInfoClicked: (ProfitabilityCriteriaType) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Tapping anywhere in the row reports Sell to the callback, and the test tag lets UI tests
        // find this row.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("profitability_criteria:sell_legals_button")
                .clickable(role = Role.Button) {
                    onProfitabilityCriteriaInfoClicked(ProfitabilityCriteriaType.Sell)
                },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.Center,
            content = sellLegalsContent
        )

        // Only the presence of sell is checked. A zero pricePerMeter is still passed to the bottom
        // sheet button, unlike the rent branch, which hides a zero price.
        if (sell != null) {
            BottomSheetButton(price = Price(sell.pricePerMeter.toDouble()), priceIsAccurate = sell.accuratePricePerSquareMeter)
        } else {
            Text(
                text = stringResource(R.string.real_estate_rentability_no_sale_available),
                modifier = Modifier.testTag("profitability_criteria:sell_no_data"),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
