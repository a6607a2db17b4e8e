/*
 * Immutable UI state for one sales-action button: loading flag, label string resource, icon state
 * and action type.
 */
package adtype

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import app.order3.SalesAction
import buttons.ButtonState

@Immutable
data class StepActionUIModel(
    val isLoading: Boolean,
    @StringRes val label: Int,
    val icon: ButtonState,
    val type: SalesAction,
)
