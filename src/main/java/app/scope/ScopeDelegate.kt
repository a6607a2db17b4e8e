package app.scope

import app.compose.column.ColumnScope
import app.compose.ui.Modifier2
import app.compose.ui.VerticalAlignment

/**
 * Forwards the weight and align modifiers to the wrapped column scope by running them inside it.
 */
class ScopeDelegate(
    val scope: ColumnScope,
) : ColumnScope {

    override fun Modifier2.weight(weight: Float, fill: Boolean): Modifier2 =
        with(scope) { weight(weight, fill) }

    override fun Modifier2.align(alignment: VerticalAlignment): Modifier2 =
        with(scope) { align(alignment) }
}
