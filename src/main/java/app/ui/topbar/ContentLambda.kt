/*
 * Renders one of several composables chosen by an integer index, wiring the stored click handler
 * into whatever it shows. Some indices produce a TopBar whose navigation slot builds another
 * ContentLambda with a different index and the same handler. In those cases the outer index picks
 * the bar and the inner one picks its button: 5→4, 8→9, 13→14, 15→16 and 27→28. Any index not
 * listed falls through to a DismissIconButton.
 */
package app.ui.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.buttons.ActionButton
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.buttons.StyledButton
import app.ui.close.CloseButton
import app.ui.close.closeIcon
import app.ui.topbar.TopBar
import app.ui.dismiss.DismissIconButton
import app.ui.exit.ExitButton
import app.ui.iconbutton.AppIconButton
import app.ui.illustrated.illustratedBarTitle
import app.ui.illustration.Illustration
import app.ui.labeledback.labeledBackBarTitle
import app.ui.navigation.NavigationButton
import app.ui.plainback.plainBackBarTitle
import app.ui.simpleback.simpleBackBarTitle
import app.ui.wrappedback.wrappedBackBarTitle

// Shared content holder: the index picks which piece of UI is shown for the given click handler.
class ContentLambda(private val index: Int, private val onSearchClick: () -> Unit) {

    /**
     * The index is a private val, so a given instance always renders the same branch; only the
     * handler reaches the composables.
     */
    @Composable
    fun Content() {
        // The else branch makes the when exhaustive, so negative or out-of-range indices still
        // render a dismiss button instead of failing.
        when (index) {
            // Index 0 is the only branch that adds its own layout: a 16dp-padded, full-width row
            // that centres the action button.
            0 -> Row(
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The button also fills the row's width, so centring only matters if the row is
                // narrower than its content allows.
                ActionButton(
                    onClick = { onSearchClick() },
                    text = stringResource(2132088584),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // This group and the next both end up invoking the same handler; they differ only in
            // passing it directly or wrapping it in a new lambda.
            1, 3, 4, 6, 11, 14, 17, 28 -> NavigationButton(onClick = onSearchClick)
            2, 7, 9, 12 -> NavigationButton(onClick = { onSearchClick() })
            // Nested index 4 lands in the direct NavigationButton group, so this bar's navigation
            // slot is a plain navigation button.
            5 -> TopBar(
                title = plainBackBarTitle,
                navigationSlot = { ContentLambda(4, onSearchClick).Content() },
            )
            // Nested index 9 lands in the wrapped-lambda NavigationButton group.
            8 -> TopBar(
                title = wrappedBackBarTitle,
                navigationSlot = { ContentLambda(9, onSearchClick).Content() },
            )
            10 -> StyledButton(
                onClick = onSearchClick,
                text = stringResource(2132084870),
                size = ButtonSize.Medium,
                style = ButtonIntent.Main,
            )
            // The bar is stacked above the illustration; nested index 14 again yields a plain
            // NavigationButton.
            13 -> Column {
                TopBar(
                    title = illustratedBarTitle,
                    navigationSlot = { ContentLambda(14, onSearchClick).Content() },
                )
                Illustration(painterResource(2131492958), null)
            }
            15 -> TopBar(
                title = labeledBackBarTitle,
                navigationSlot = { ContentLambda(16, onSearchClick).Content() },
            )
            // Reached from index 15's bar, this is the only NavigationButton that also gets a text
            // label.
            16 -> NavigationButton(onClick = onSearchClick, label = stringResource(2132087043))
            18, 19, 20, 21, 23, 25, 26 -> CloseButton(onClick = onSearchClick)
            // The test tag lets UI tests find this close button, unlike the other close variants,
            // which carry none.
            22 -> AppIconButton(
                onClick = onSearchClick,
                modifier = Modifier.testTag("closeTopAppBarButton"),
                content = closeIcon,
            )
            24 -> ExitButton(onClick = onSearchClick)
            // Nested index 28 resolves to the direct NavigationButton group.
            27 -> TopBar(
                title = simpleBackBarTitle,
                navigationSlot = { ContentLambda(28, onSearchClick).Content() },
            )
            else -> DismissIconButton(onClick = { onSearchClick() })
        }
    }
}
