/*
 * Renders the ad-type part of a search filter screen as one stateless column: a heading, then
 * private and company seller checkboxes with their aggregation counts, an offer/demand radio pair
 * when the state calls for it, a title-only checkbox and an urgent checkbox shown only when
 * showUrgentTextBox() allows. Every control takes its checked state from a parameter and reports
 * taps through a callback, so the caller owns all state and must recompose with new values for
 * anything to change on screen.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.searchfilters.AdTypeOptionsState
import fr.ixvator.libraries.searchfilters.R
import libraries.searchfilters.utils.showUrgentTextBox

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
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(id = R.string.searchfilters_advanced_search_ad_type_label),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            style = SparkTheme.typography.headline2
        )
        VerticalSpacer(height = 16.dp)
        // The lambda sends the negation of the current parameter, not a value taken from the
        // checkbox: with privateCheckBoxIsChecked true the callback gets false, and until the
        // caller passes the new value back, every tap sends false again.
        FilterCheckBox(
            isChecked = privateCheckBoxIsChecked,
            text = stringResource(id = R.string.searchfilters_advanced_search_private_checkbox_text),
            onValueChanged = { onPrivateUserCheck(privateCheckBoxIsChecked.not()) },
            modifier = Modifier.fillMaxWidth(),
            numResultateAggregation = privateCheckBoxAggregationsNumber
        )
        FilterCheckBox(
            isChecked = companyCheckBoxIsChecked,
            text = stringResource(id = R.string.searchfilters_advanced_search_company_checkbox_text),
            onValueChanged = { onCompanyUserCheck(companyCheckBoxIsChecked.not()) },
            modifier = Modifier.fillMaxWidth(),
            numResultateAggregation = companyAggregationsNumber
        )
        // For null or any state that is not OfferDemand, both radio buttons are hidden; the smart
        // cast here is what lets offerLabel and demandLabel be read below.
        if (adTypeOptionsState is AdTypeOptionsState.OfferDemand) {
            // This button is checked only when the state is the Offer subtype, and its label falls
            // back to the string resource when offerLabel is null.
            FilterRadioButton(
                isChecked = adTypeOptionsState is AdTypeOptionsState.OfferDemand.Offer,
                text = adTypeOptionsState.offerLabel
                    ?: stringResource(id = R.string.searchfilters_advanced_search_filters_label_offer),
                onClicked = onRadioButtonOfferClicked,
                modifier = Modifier.fillMaxWidth()
            )
            FilterRadioButton(
                isChecked = adTypeOptionsState is AdTypeOptionsState.OfferDemand.Demand,
                text = adTypeOptionsState.demandLabel
                    ?: stringResource(R.string.searchfilters_advanced_search_filters_label_demand),
                onClicked = onRadioButtonDemandClicked,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // No aggregation count is passed here, unlike the two seller checkboxes above.
        FilterCheckBox(
            isChecked = onlyTitleCheckboxIsChecked,
            text = stringResource(id = R.string.searchfilters_search_suggestions_only_title_filter),
            onValueChanged = { onTitleOnlyCheck(onlyTitleCheckboxIsChecked.not()) },
            modifier = Modifier.fillMaxWidth()
        )

        // When this returns false, isUrgentCheckboxIsChecked and onUrgentCheck are never read.
        if (showUrgentTextBox()) {
            FilterCheckBox(
                isChecked = isUrgentCheckboxIsChecked,
                text = stringResource(id = R.string.searchfilters_search_filter_urgent_checkbox_text),
                onValueChanged = { onUrgentCheck(isUrgentCheckboxIsChecked.not()) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
