/*
 * Provides small helpers for order screens: a remembered pane-state holder, a filter-count lookup
 * and an ImageView wrapper.
 */
package app.ui.compose15

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.images.ImageTarget
import app.order3.AvailabilityStatus
import app.order3.OrderCount
import scaffold.PaneRole
import app.ui.pane.PaneState
import app.ui.pane.PaneStateHolder
import app.ui.pane.Scope

@Composable
fun rememberStateHolder(role: PaneRole, scope: Scope, state: PaneState): PaneStateHolder {
    // The holder is recreated only when scope changes, so a new role takes effect only then, while
    // state is reassigned on every recomposition.
    return remember(scope) { PaneStateHolder(role, scope) }.also { it.state = state }
}

fun OrderCount?.findOrderFilterValue(orderFilter: AvailabilityStatus): Int {
    // Returns 0 when the receiver, its filters or any match is null.
    return this?.filters?.find { it.filter == orderFilter }?.count ?: 0
}

fun ImageView.ImageTarget(): ImageTarget = ImageTarget(this)
