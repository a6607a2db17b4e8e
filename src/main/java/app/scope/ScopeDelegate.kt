/*
 * Implements ColumnScope by forwarding weight and align to the wrapped scope, so modifiers built
 * here behave as they would in that scope.
 */
package app.scope

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import app.compose.ui.VerticalAlignment

class ScopeDelegate(
    val scope: ColumnScope,
) : ColumnScope {

    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier =
        with(scope) { weight(weight, fill) }

    override fun Modifier.align(alignment: VerticalAlignment): Modifier =
        with(scope) { align(alignment) }
}
