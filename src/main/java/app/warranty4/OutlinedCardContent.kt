/*
 * Renders an expandable card body: a title row with a toggle icon, and a description that animates
 * in when expanded. The expanded flag lives in a MutableState passed in by the caller, so its
 * owner can read or reset it, and a tap anywhere on the column flips it. Content is an extension
 * on ColumnScope, so it must be called inside a Column. The accessibility labels and the content
 * description change with the same flag as the icon and the description.
 */
package app.warranty4

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import app.fenlelio.IconProvider
import com.google.android.gms.internal.measurement.B1_2
import com.fenlelia.spark.components.icons.IconSize
import ui.theme.AppColorTheme
import ui.theme.AppTypography

class OutlinedCardContent(
    @StringRes private val titleResId: Int,
    @StringRes private val descriptionResId: Int,
    private val expandedState: MutableState<Boolean>,
) {
    @Composable
    fun ColumnScope.Content() {
        val title = stringResource(titleResId)
        val description = stringResource(descriptionResId)
        // The click label announces the action a tap performs: expand when closed, collapse when
        // open.
        val expand = stringResource(R.string.accessibility_title_click_action_expand)
        val collapse = stringResource(R.string.accessibility_title_click_action_collapse)
        // This is used only as the state description while expanded.
        val descriptionExpanded = stringResource(R.string.accessibility_title_expanded)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = true,
                    onClickLabel = if (expandedState.value) collapse else expand,
                    role = Role.Button,
                ) { expandedState.value = !expandedState.value }
                .semantics {
                    // When expanded, screen readers hear title and description together, for
                    // example "Delivery, Shipped within 48 hours"; when collapsed, they hear only
                    // the title.
                    contentDescription = if (expandedState.value) "$title, $description" else title
                    // Only the expanded state is described; the collapsed state is implied by the
                    // expand action label.
                    if (expandedState.value) stateDescription = descriptionExpanded
                }
                .padding(16.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    style = AppTypography.p1.copyWithNormalWeight()
                )
                B1_2.b(
                    imageVector = if (expandedState.value) IconProvider.collapse() else IconProvider.expand(),
                    contentDescription = null,
                    tint = AppColorTheme.current.contentSecondary,
                    size = IconSize.Small,
                )
            }
            // The description leaves the composition while collapsed and animates in and out each
            // time the flag toggles.
            AnimatedVisibility(visible = expandedState.value) {
                Text(text = description)
            }
        }
    }
}
