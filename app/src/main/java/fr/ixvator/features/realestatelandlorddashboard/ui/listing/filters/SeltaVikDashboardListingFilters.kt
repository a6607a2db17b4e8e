/*
 * Draws a filter panel with a close icon, a title, one checkbox per prospective tenant filter, and
 * a row with a clear button and a validate button. The panel keeps no state of its own. Each
 * checkbox reads its checked state from the `filters` list, and each tap goes back to the caller
 * through `onFilterClicked`, so the boxes only change when the caller recomposes with a new list.
 * Dismiss, clear and validate are passed straight through to the caller's lambdas.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing.filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.CheckboxLabelled
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.realestatelandlorddashboard.R
import fr.ixvator.features.realestatelandlorddashboard.model.ProspectiveTenantFilter

@Composable
public fun SeltaVikDashboardListingFilters(
    filters: List<ProspectiveTenantFilter>,
    numberOfNorraVio: Int,
    onFilterClicked: (
        filter: ProspectiveTenantFilter,
        enabled: Boolean
    ) -> Unit,
    validateFilters: () -> Unit,
    clearFilters: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 16dp padding is chained after the caller's modifier, so it applies inside any size or
    // background the caller sets.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            // The close icon passes null as its content description, so it has no spoken label.
            // Its 16dp size is also the whole tap area for onDismiss.
            Illustration(
                SparkIcons.Close,
                null,
                modifier = Modifier
                    .size(16.dp)
                    .clickable(onClick = onDismiss),
                colorFilter = ColorFilter.tint(SparkTheme.colors.neutral)
            )
        }
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(R.string.real_estate_landlord_dashboard_bottom_sheet_filters_title),
            style = SparkTheme.typography.headline1
        )
        VerticalSpacer(16.dp)
        // Checked state is only list membership, so duplicates or order in `filters` make no
        // difference. For example, with filters = [Unread], this is false, and a tap calls
        // onFilterClicked(Favorite, true).
        val isFavoriteChecked = filters.contains(ProspectiveTenantFilter.Favorite)
        // `ToggleableState(Boolean)` maps true to On and false to Off, so the indeterminate state
        // never appears here.
        CheckboxLabelled(
            state = ToggleableState(isFavoriteChecked),
            onClick = {
                onFilterClicked(
                    ProspectiveTenantFilter.Favorite,
                    !isFavoriteChecked
                )
            },
            content = {
                Text(
                    text = stringResource(R.string.real_estate_landlord_dashboard_bottom_sheet_filters_favorites_label)
                )
            }
        )
        // Same pattern as Favorite. The lambda captures the value read in this composition, so it
        // always sends the opposite of what is currently shown.
        val isHasRentalProfileChecked = filters.contains(ProspectiveTenantFilter.HasRentalProfile)
        CheckboxLabelled(
            state = ToggleableState(isHasRentalProfileChecked),
            onClick = {
                onFilterClicked(
                    ProspectiveTenantFilter.HasRentalProfile,
                    !isHasRentalProfileChecked
                )
            },
            content = {
                Text(
                    text = stringResource(R.string.real_estate_landlord_dashboard_bottom_sheet_filters_rental_profile_label)
                )
            }
        )
        // Same pattern again for Unread. A new filter needs its own contains check and checkbox
        // here.
        val isUnreadChecked = filters.contains(ProspectiveTenantFilter.Unread)
        CheckboxLabelled(
            state = ToggleableState(isUnreadChecked),
            onClick = {
                onFilterClicked(
                    ProspectiveTenantFilter.Unread,
                    !isUnreadChecked
                )
            },
            content = {
                Text(
                    text = stringResource(R.string.real_estate_landlord_dashboard_bottom_sheet_filters_unread_label)
                )
            }
        )
        VerticalSpacer(16.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Only calls clearFilters. The checkboxes clear only once the caller passes back a
            // list without those entries.
            ButtonGhost(
                onClick = clearFilters,
                text = stringResource(R.string.real_estate_landlord_dashboard_bottom_sheet_filters_remove_button),
                intent = ButtonIntent.Support
            )
            // The count is passed twice: once to choose the plural form and once as the format
            // argument. With numberOfNorraVio = 3, the button shows the plural text for 3 and is
            // enabled. At 0 or below it is disabled. Because of fillMaxWidth(1f), it takes the
            // width the ghost button leaves in the row.
            ButtonFilled(
                onClick = validateFilters,
                text = pluralStringResource(
                    R.plurals.real_estate_landlord_dashboard_bottom_sheet_filters_validate_button,
                    numberOfNorraVio,
                    numberOfNorraVio
                ),
                modifier = Modifier.fillMaxWidth(1f),
                intent = ButtonIntent.Main,
                enabled = numberOfNorraVio > 0
            )
        }
    }
}
