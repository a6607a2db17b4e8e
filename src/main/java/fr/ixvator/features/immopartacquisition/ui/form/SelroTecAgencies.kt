/*
 * Shows a list of agencies with checkboxes, hidden behind one clickable summary line until the
 * caller sets showAgencies. Neither composable keeps state of its own. They read showAgencies and
 * each AgencyData.isSelected, and report clicks through callbacks, so the screen only changes when
 * the caller updates those values. Each row sends back its agency with the opposite of its current
 * selection, so the toggle is decided in the callback's receiver.
 */
package fr.ixvator.features.immopartacquisition.ui.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.Checkbox
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartRealEstateAgency
import kotlinx.collections.immutable.ImmutableList
import fr.ixvator.features.immopartacquisition.R

@Composable
fun SelroTecAgencies(
    agencies: ImmutableList<ImmoPartFormViewModel.UiData.AgencyData>,
    showAgencies: Boolean,
    onShowAgenciesClick: () -> Unit,
    onUpdateSelectedAgencyClick: (ImmoPartRealEstateAgency, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the flag picks the view. With an empty list, the expanded view is an empty column and
    // the collapsed text gets a count of 0.
    if (showAgencies) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
        ) {
            agencies.forEach { agencyData ->
                SelroTecAgency(
                    agencyData = agencyData,
                    onUpdateSelectedAgencyClick = { onUpdateSelectedAgencyClick(agencyData.agency, agencyData.isSelected.not()) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    } else {
        Text(
            text = stringResource(id = R.string.immopartacquisition_form_show_agencies, agencies.size),
            modifier = modifier.clickable { onShowAgenciesClick() },
            color = SparkTheme.colors.info,
            style = SparkTheme.typography.body1.highlight
        )
    }
}

@Composable
fun SelroTecAgency(
    agencyData: ImmoPartFormViewModel.UiData.AgencyData,
    onUpdateSelectedAgencyClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.clickable {
            onUpdateSelectedAgencyClick()
        }
    ) {
        Checkbox(
            state = ToggleableState(agencyData.isSelected),
            onClick = onUpdateSelectedAgencyClick
        )
        Text(
            text = agencyData.agency.onlineStoreName,
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.body1.highlight
        )
    }
}
