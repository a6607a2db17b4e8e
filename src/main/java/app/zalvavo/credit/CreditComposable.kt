/*
 * Holds a click handler, a title and an enabled flag, and when invoked as a composable renders one
 * of several button composables chosen by kind. The secondary constructors fix kind by argument
 * order: onClick first gives 1 or 2, title first gives 4 or 5, and the variant with a trailing Int
 * gives the higher number. Kinds 0 and 3 are reachable only through the primary constructor.
 */
package app.zalvavo.credit

import adreport.ClickAction
import adreport.ReportButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.s0_2
import banner.ActionButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import buttons.ColoredTextButton
import l0.f_2
import l0.o_2
import leads.sortOption
import theme.Dimensions

class CreditComposable(
    val onClick: () -> Unit,
    val title: String,
    val enabled: Boolean,
    val kind: Int,
) {

    constructor(onClick: () -> Unit, enabled: Boolean, title: String) : this(onClick, title, enabled, 1)

    constructor(onClick: () -> Unit, enabled: Boolean, title: String, unused: Int) : this(onClick, title, enabled, 2)

    constructor(title: String, enabled: Boolean, onClick: () -> Unit) : this(onClick, title, enabled, 4)

    constructor(title: String, enabled: Boolean, onClick: () -> Unit, unused: Int) : this(onClick, title, enabled, 5)

    // kind selects which of the credit screen's button layouts is shown
    @Composable
    operator fun invoke() {
        when (kind) {
            // Kind 0 places a full-width, main-style text button inside a column.
            0 -> Column(
                modifier = d_2.g(Modifier.fillMaxWidth(), 16),
            ) {
                ColoredTextButton(
                    onClick = onClick,
                    title = title,
                    modifier = Modifier.fillMaxWidth(),
                    style = ButtonIntent.Main,
                    enabled = enabled,
                )
            }
            // Kinds 1 and 2 render the same ActionButton.
            1 -> ActionButton(onClick, title, enabled)
            2 -> ActionButton(onClick, title, enabled)
            // In kind 3 the boolean goes to isLoading, not enabled, so true shows the button as
            // loading.
            3 -> Row(
                modifier = d_2.h(Modifier, Dimensions.horizontalPadding, 12),
                horizontalArrangement = o_2.e,
            ) {
                ColoredTextButton(
                    onClick = onClick,
                    title = title,
                    modifier = Modifier.fillMaxWidth(),
                    style = ButtonIntent.Main,
                    isLoading = enabled,
                )
            }
            4 -> {
                // The current value of the composition local s0_2.p is read here.
                val localValue = s0_2.p.current
                // The ClickAction is keyed on both the local value and onClick, so it is rebuilt
                // only when one of them changes and otherwise survives recomposition.
                val action = remember(localValue, onClick) { ClickAction(localValue, onClick, 0) }
                ReportButton(f_2.j(Modifier.fillMaxWidth()), action, title, enabled)
            }
            else -> sortOption(onClick, title, enabled)
        }
    }
}
