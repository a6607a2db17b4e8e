/*
 * Builds the content of a filter sheet for prospective tenants: a headline, one checkbox row per
 * filter, and a footer with clear and validate buttons. It also adds helpers that resize or expand
 * the hosting bottom sheet dialog. The composables keep no state of their own. The caller owns the
 * selected set and the count, receives each toggle as the filter plus its requested new value, and
 * recomposes with the updated inputs. Both dialog helpers go through the same view lookup, so they
 * only work once the dialog's content, including that view, exists.
 */
package app.ui.support

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import app.ui.components.LabelledCheckbox
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.cta.ColoredTextButton
import app.ui.cta.TextButton
import app.ui.dialog.AppBottomSheetDialog
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.theme.LocalAppTypography
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fr.ixvator.usecases.seltavik.ProspectiveTenantFilter
import kotlinx.collections.immutable.ImmutableSet

@Composable
private fun FilterChip(
    selected: Boolean,
    filter: ProspectiveTenantFilter,
    onFilterClicked: (ProspectiveTenantFilter, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val toggleableState = ToggleableState(selected)
    // Keyed on all three inputs so the click lambda is rebuilt whenever the selection changes; a
    // stale lambda would keep sending the old inverted value.
    val onClick = remember(onFilterClicked, filter, selected) {
        {
            // Reports the requested state, not the current one: a checked chip sends false and an
            // unchecked chip sends true.
            onFilterClicked(
                filter,
                !selected
            )
        }
    }
    LabelledCheckbox(
        toggleableState,
        onClick,
        modifier,
    ) {
        FilterLabel(filter)
    }
}

@Composable
private fun FilterFooter(
    count: Int,
    onClearClicked: () -> Unit,
    onValidateClicked: () -> Unit,
    modifier: Modifier,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        TextButton(
            onClick = onClearClicked,
            text = stringResource(2132089772),
            style = ButtonIntent.Support,
        )
        // The count is both the plural quantity and the format argument, so 3 picks the plural
        // form for three and inserts 3; at 0 the button is disabled.
        ColoredTextButton(
            onClick = onValidateClicked,
            text = pluralStringResource(2131951760, count, count),
            modifier = Modifier.fillMaxWidth(),
            style = ButtonIntent.Main,
            enabled = count > 0,
        )
    }
}

@Composable
internal fun ProspectiveTenantFilters(
    filters: ImmutableSet<ProspectiveTenantFilter>,
    count: Int,
    onFilterClicked: (ProspectiveTenantFilter, Boolean) -> Unit,
    clearFilters: () -> Unit,
    validateFilters: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)) {
        Text(
            text = stringResource(2132089774),
            style = LocalAppTypography.current.headline,
        )
        VerticalSpacer(16.dp)
        // Each chip's checked state comes from membership in the set, while the display order of
        // Favorite, rental profile and Unread is fixed by these calls, not by the set.
        FilterChip(
            selected = filters.contains(ProspectiveTenantFilter.Favorite),
            filter = ProspectiveTenantFilter.Favorite,
            onFilterClicked = onFilterClicked,
        )
        FilterChip(
            selected = filters.contains(ProspectiveTenantFilter.HasRentalProfile),
            filter = ProspectiveTenantFilter.HasRentalProfile,
            onFilterClicked = onFilterClicked,
        )
        FilterChip(
            selected = filters.contains(ProspectiveTenantFilter.Unread),
            filter = ProspectiveTenantFilter.Unread,
            onFilterClicked = onFilterClicked,
        )
        VerticalSpacer(16.dp)
        FilterFooter(
            count = count,
            onClearClicked = clearFilters,
            onValidateClicked = validateFilters,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Plain value equality on Int, written as an infix so that calls read as a hasSameValue b.
 */
internal infix fun Int.hasSameValue(second: Int): Boolean = this == second

internal fun AppBottomSheetDialog.expandBottomSheet() {
    // BottomSheetBehavior.from throws IllegalArgumentException if the view has no
    // BottomSheetBehavior attached through its CoordinatorLayout params.
    val sheetBehavior = BottomSheetBehavior.from(findBottomSheetView())
    sheetBehavior.I(3)
    sheetBehavior.J = true
}

/**
 * The non-null assertion turns a missing view into a NullPointerException here, so callers fail at
 * the lookup rather than later.
 */
private fun AppBottomSheetDialog.findBottomSheetView(): View = findViewById<View>(2131427688)!!

internal fun AppBottomSheetDialog.setBottomSheetHeight(fullHeight: Boolean) {
    findBottomSheetView().run {
        layoutParams.height =
            if (fullHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        // Changing layoutParams in place does not start a layout pass by itself, so one is
        // requested for the new height to take effect.
        requestLayout()
    }
}
