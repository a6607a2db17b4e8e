/*
 * Draws a sort-order picker: a titled column of radio buttons, one for each offered sorting
 * criterion, with the button matching the current criterion shown as selected. Clicks change no
 * local state and only report the chosen criterion to the caller, who must pass it back in as
 * sortingCriteria for the selection to move. The three label lambdas are stored as fields, so each
 * recomposition passes the same instances.
 */
package app.jalvanex.mapping

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.featureflags.AddSortByRelevancyFlag
import app.ui.radio.RadioButtonWithLabel
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.realestatelandlorddashboard.R
import fr.ixvator.usecases.seltavik.SortingCriteria
import ui.theme.LocalAppTypography

object SortingCriteriaComposables {

    /**
     * Each label is a composable lambda created once with the object, not a new lambda on every
     * call.
     */
    internal val relevancyLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.real_estate_landlord_dashboard_sort__label_relevancy),
        )
    }
    
    internal val descendingDateLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.real_estate_landlord_dashboard_sort__label_new2old),
        )
    }
    
    internal val ascendingDateLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.real_estate_landlord_dashboard_sort__label_old2new),
        )
    }

    @JvmStatic
    @Composable
    fun SortingCriteriaRadioGroup(
        sortingCriteria: SortingCriteria,
        onSortingCriteriaClicked: (sorting: SortingCriteria) -> Unit,
        modifier: Modifier,
    ) {
        // The flag is read once and remembered, so a flag change while this composable stays in
        // composition does not add or remove the relevancy option until it leaves and re-enters.
        val isSearchBasedOnRelevencyEnabled = remember { AddSortByRelevancyFlag.isEnabled() }
        // Padding is 16dp at the sides and bottom and none at the top; the title and a 24dp gap
        // come before the options.
        Column(modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)) {
            Text(
                text = stringResource(R.string.real_estate_landlord_dashboard_sorting_panel),
                style = LocalAppTypography.current.title,
            )
            VerticalSpacer(24.dp)
            // The relevancy option is only offered when its feature flag is on
            if (isSearchBasedOnRelevencyEnabled) {
                // If the flag is off while sortingCriteria is Relevancy, no button appears
                // selected.
                RadioButtonWithLabel(
                    selected = sortingCriteria == SortingCriteria.Relevancy,
                    onClick = { onSortingCriteriaClicked(SortingCriteria.Relevancy) },
                    label = relevancyLabel,
                )
            }
            // Both date options are shown whatever the flag, newest first and then oldest first.
            RadioButtonWithLabel(
                selected = sortingCriteria == SortingCriteria.DescendingDate,
                onClick = { onSortingCriteriaClicked(SortingCriteria.DescendingDate) },
                label = descendingDateLabel,
            )
            RadioButtonWithLabel(
                selected = sortingCriteria == SortingCriteria.AscendingDate,
                onClick = { onSortingCriteriaClicked(SortingCriteria.AscendingDate) },
                label = ascendingDateLabel,
            )
        }
    }
}
