/*
 * Draws one piece of the autocomplete screen, picked by kind: kind 0 draws the search field, and
 * other kinds draw a text button. The button's click action is built from the callback and query
 * and remembered on both, so recomposition keeps one action until either changes.
 */
package app.realestate.autocomplete

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.booking.compose.StringActionLambda
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ColoredTextButton

class AutocompleteLambda(
    private val kind: Int,
    private val onAction: (String) -> Unit,
    private val query: String,
) : @Composable (Any) -> Unit {

    /**
     * Sets kind to 1, the plain labelled button.
     */
    constructor(onAction: (String) -> Unit, query: String) : this(1, onAction, query)

    // kind 0 draws the search field as a list item, the other kinds draw a button taking the given modifier
    @Composable
    override fun invoke(modifier: Any) {
        when (kind) {
            0 -> {
                // The passed modifier is ignored here, and the field always fills the width.
                SearchBar(Modifier.fillMaxWidth(), onAction, query)
            }
            1 -> {
                val action = remember(onAction, query) { StringActionLambda(12, onAction, query) }
                val label = stringResource(2132088331)
                // The argument must be a Modifier or the cast throws.
                ColoredTextButton(action, label, modifier as Modifier)
            }
            else -> {
                val action = remember(onAction, query) { StringActionLambda(21, onAction, query) }
                val label = stringResource(2132088515)
                // Enabled only at exactly six characters: "7500" leaves it disabled, while
                // "750001" enables it.
                ColoredTextButton(
                    action,
                    label,
                    modifier as Modifier,
                    style = ButtonIntent.Main,
                    enabled = query.length == 6,
                )
            }
        }
    }
}
