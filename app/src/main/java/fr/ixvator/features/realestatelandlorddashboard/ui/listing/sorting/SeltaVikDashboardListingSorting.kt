/*
 * Renders a sorting panel with a close icon, a title and two radio options that order by date,
 * newest or oldest first. The panel keeps no state of its own: the given criterion only decides
 * which radio shows as selected, and clicks go out through the callbacks. The caller must store
 * the new criterion and recompose with it, or the selection never changes on screen. Closing
 * likewise only calls onDismiss and leaves hiding the panel to the caller.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing.sorting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButtonLabelled
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close
import fr.ixvator.features.realestatelandlorddashboard.R
import fr.ixvator.features.realestatelandlorddashboard.model.SortingCriteria

/**
 * The caller's modifier goes only on the outer Column, ahead of the 16dp padding, so that padding
 * sits inside whatever size the caller sets.
 */
@Composable
fun SeltaVikDashboardListingSorting(
    sortingCriteria: SortingCriteria,
    onSortingCriteriaClicked: (SortingCriteria) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Filling the width with end alignment pushes the close icon to the far right.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The tap area is just the 16dp icon, and the null content description gives it no
            // spoken label.
            Illustration(
                SparkIcons.close,
                null,
                modifier = Modifier
                    .size(16.dp)
                    .clickable(
                        onClick = { onDismiss() }
                    ),
                colorFilter = ColorFilter.tint(SparkTheme.colors.neutral)
            )
        }
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(R.string.real_estate_landlord_dashboard_bottom_sheet_sorting_title),
            style = SparkTheme.typography.headline1
        )
        VerticalSpacer(24.dp)
        // Each radio compares by equality, so any criterion other than these two leaves both
        // unselected.
        RadioButtonLabelled(
            selected = sortingCriteria == SortingCriteria.DescendingDate,
            onClick = {
                onSortingCriteriaClicked(SortingCriteria.DescendingDate)
            },
            content = {
                Text(stringResource(R.string.real_estate_landlord_dashboard_bottom_sheet_sorting_descending_date))
            }
        )
        // Clicking the option that is already selected still calls the callback with the same
        // value.
        RadioButtonLabelled(
            selected = sortingCriteria == SortingCriteria.AscendingDate,
            onClick = {
                onSortingCriteriaClicked(SortingCriteria.AscendingDate)
            },
            content = {
                Text(stringResource(R.string.real_estate_landlord_dashboard_bottom_sheet_sorting_ascending_date))
            }
        )
    }
}
