/*
 * Renders one of three composable pieces chosen by arity, reading toolbarState on every
 * invocation. Arity 0 treats the state value as ListingSupport and wraps content in its
 * back-handling screen. Arity 1 shows a top bar with a title and a close icon, but only while the
 * state is ToolbarState.Show. Any other arity draws a padded column that holds a full-width apply
 * button, which gets the state's Boolean value, followed by a vertical spacer.
 */
package app.listing4

import app.carousel.Dimens
import app.compose.layout.Column
import app.compose.layout.ColumnScope2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.composables2.ToolbarCloseIcon
import app.composables2.ToolbarTitleContent
import app.dispatch5.CloseButtonContent
import app.listing3.ListingSupport
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ButtonsKt
import app.ui.res.StringResources
import app.ui2.ComposeUtils
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.ToolbarState

internal class ToolbarContent(
    private val content: () -> Unit,
    private val toolbarState: State<*>,
    private val arity: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // The same content lambda has a different role in each branch: it is the screen body for
        // 0, the close-icon click for 1, and the button click otherwise.
        when (arity) {
            0 -> {
                // The cast throws ClassCastException unless the state holds a ListingSupport for
                // this arity.
                val toolbar = toolbarState.value as ListingSupport
                toolbar.ScreenWithBackHandler(content, null, composer, 0)
            }
            1 -> {
                val toolbarState = toolbarState.value

                if (toolbarState is ToolbarState.Show) {
                    // this.toolbarState refers to the State field, not the smart-cast local, so
                    // the title reads the state object itself.
                    val text = { ToolbarTitleContent(toolbarState = this.toolbarState) }
                    val navigationIcon = { ToolbarCloseIcon(onClick = content) }
                    val modifier = e_2.d(Modifier.Companion.instance, 1f)
                    CloseButtonContent.TopBar(text, modifier, navigationIcon, null, null, null, composer, 438, 56)
                }
            }
            else -> {
                val modifier = Modifier.Companion.instance
                val paddingModifier = d_2.g(d_2.g(modifier, Dimens.contentPadding), Dimens.edgePadding)
                Column(modifier = paddingModifier) {
                    // The cast fails unless the state holds a Boolean in this branch.
                    val state = toolbarState.value as Boolean
                    val applyButton = StringResources.stringResource(R.string.obvenex_apply_button_label, composer)
                    ButtonsKt.ColoredTextButton(
                        content,
                        applyButton,
                        e_2.d(modifier, 1f),
                        null,
                        null,
                        ButtonIntent.Main,
                        state,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        196992,
                        3992,
                    )
                    ComposeUtils.VerticalSpacer(ColumnScope2.instance, Dimens.contentPadding, composer, 6)
                }
            }
        }
    }

    /**
     * This constructor fixes arity at 1, so this form always renders the top bar that appears only
     * in the Show state.
     */
    constructor(toolbarState: MutableState<*>, content: () -> Unit) : this(content, toolbarState, 1)
}
