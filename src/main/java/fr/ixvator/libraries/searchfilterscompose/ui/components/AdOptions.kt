/*
 * Renders the ad-type part of a search filter screen as one stateless column. It shows a headline,
 * two seller-type checkboxes with optional counts, an optional offer/demand radio pair, and then
 * title-only and urgent checkboxes. Every checked or selected value comes in as a parameter, and
 * each tap is only reported through a callback. The caller therefore owns the state and must
 * recompose with new values before any control visibly changes.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.searchfilterscompose.AdTypeOptionsState
import fr.ixvator.libraries.searchfilterscompose.R

/**
 * Items are laid out top to bottom in parameter order; modifier applies only to the outer column,
 * while each row gets its own full-width modifier.
 */
@Composable
fun AdOptions(
    privateCheckBoxIsChecked: Boolean,
    privateCheckBoxAggregationsNumber: Long?,
    onPrivateUserCheck: (Boolean) -> Unit,
    companyCheckBoxIsChecked: Boolean,
    companyAggregationsNumber: Long?,
    onCompanyUserCheck: (Boolean) -> Unit,
    adTypeOptionsState: AdTypeOptionsState?,
    onRadioButtonOfferClicked: () -> Unit,
    onRadioButtonDemandClicked: () -> Unit,
    onlyTitleCheckboxIsChecked: Boolean,
    onTitleOnlyCheck: (Boolean) -> Unit,
    isUrgentCheckboxIsChecked: Boolean,
    onUrgentCheck: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = stringResource(id = R.string.searchfilters_advanced_search_ad_type_label),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = SparkTheme.typography.headline2
        )
        VerticalSpacer(16.dp)

        // Each checkbox ignores the value passed to onCheckedChange and reports the negation of
        // the flag it was drawn with; for example, if privateCheckBoxIsChecked is false, a tap
        // calls onPrivateUserCheck(true).
        FilterCheckBox(
            isChecked = privateCheckBoxIsChecked,
            text = stringResource(id = R.string.searchfilters_advanced_search_private_checkbox_text),
            onCheckedChange = { onPrivateUserCheck(!privateCheckBoxIsChecked) },
            modifier = Modifier.fillMaxWidth(),
            text2 = privateCheckBoxAggregationsNumber
        )

        FilterCheckBox(
            isChecked = companyCheckBoxIsChecked,
            text = stringResource(id = R.string.searchfilters_advanced_search_company_checkbox_text),
            onCheckedChange = { onCompanyUserCheck(!companyCheckBoxIsChecked) },
            modifier = Modifier.fillMaxWidth(),
            text2 = companyAggregationsNumber,
        )

        // The radio buttons appear only when adTypeOptionsState is an OfferDemand, so null or any
        // other subtype hides both, and the smart cast gives access to offerLabel and demandLabel.
        if (adTypeOptionsState is AdTypeOptionsState.OfferDemand) {
            // The Offer subtype selects this button and Demand selects the next, so at most one is
            // selected; a null offerLabel falls back to the localized default string.
            FilterRadioButton(
                isSelected = adTypeOptionsState is AdTypeOptionsState.OfferDemand.Offer,
                text = adTypeOptionsState.offerLabel
                    ?: stringResource(id = R.string.searchfilters_advanced_search_filters_label_offer),
                onClick = onRadioButtonOfferClicked,
                modifier = Modifier.fillMaxWidth(),
            )

            // Like the offer button, its click callback takes no argument, so the caller must move
            // adTypeOptionsState to Demand itself.
            FilterRadioButton(
                isSelected = adTypeOptionsState is AdTypeOptionsState.OfferDemand.Demand,
                text = adTypeOptionsState.demandLabel
                    ?: stringResource(id = R.string.searchfilters_advanced_search_filters_label_demand),
                onClick = onRadioButtonDemandClicked,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // The title-only and urgent checkboxes pass no count and follow the same toggle rule as
        // the seller checkboxes.
        FilterCheckBox(
            isChecked = onlyTitleCheckboxIsChecked,
            text = stringResource(id = R.string.searchfilters_search_suggestions_only_title_filter),
            onCheckedChange = { onTitleOnlyCheck(!onlyTitleCheckboxIsChecked) },
            modifier = Modifier.fillMaxWidth(),
        )

        FilterCheckBox(
            isChecked = isUrgentCheckboxIsChecked,
            text = stringResource(id = R.string.searchfilters_search_filter_urgent_checkbox_text),
            onCheckedChange = { onUrgentCheck(!isUrgentCheckboxIsChecked) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
