/*
 * Builds a sheet layout on top of SheetScaffold. renderSheet fills the scaffold's slots with a
 * drag handle, a title, an action area and a footer that receives the scaffold's padding.
 * renderSlots draws the start and end actions through WeightedRowSlot. The object's fields are the
 * defaults that renderSheet's slot parameters fall back to, and each one invokes a lambda holder
 * with the current composer.
 */
package composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.zalvavo.credit.ComposeContentLambda
import app.welletra.ComposeUtils
import app.welletra.InsetsUtils
import app.lazylist.ComposeSlotLambda
import app.location.compose.ComposeLambda
import app.ui.composables4.ContentSlotLambda
import app.ui.scaffold.SheetScaffold

object SheetComponents {
    // Default slot contents are rendered by the shared lambda holders.
    @JvmField
    val dragHandleContent: @Composable () -> Unit = {
        ComposeLambda(22).invoke(currentComposer, 0)
    }

    @JvmField
    val titleContent: @Composable () -> Unit = {
        ComposeLambda(23).invoke(currentComposer, 0)
    }

    @JvmField
    val closeContent: @Composable (Modifier) -> Unit = { slotModifier ->
        ComposeContentLambda(23).invoke(slotModifier, currentComposer, 0)
    }

    @JvmField
    val bodyContent: @Composable (Modifier) -> Unit = { slotModifier ->
        ComposeContentLambda(24).invoke(slotModifier, currentComposer, 0)
    }

    @JvmField
    val footerContent: @Composable () -> Unit = {
        ComposeLambda(24).invoke(currentComposer, 0)
    }

    /**
     * startContent and footerContent have no defaults, so callers must pass them. bodyContent
     * defaults to this.bodyContent because the parameter shadows the object's field of the same
     * name. Passing null for endContent drops the close action, and if startContent is also null
     * no action area is drawn.
     */
    @Composable
    @JvmStatic
    fun renderSheet(
        onClose: () -> Unit,
        modifier: Modifier,
        showDragHandle: Boolean = true,
        dragHandle: @Composable () -> Unit = dragHandleContent,
        title: @Composable () -> Unit = titleContent,
        startContent: (@Composable (Modifier) -> Unit)?,
        endContent: (@Composable (Modifier) -> Unit)? = closeContent,
        bodyContent: (@Composable (Modifier) -> Unit)? = this.bodyContent,
        footerContent: @Composable () -> Unit,
    ) {
        // The navigation bar insets are read once here, outside the scaffold, and passed to
        // renderSlots as padding for the action area.
        val navigationBarsPadding = InsetsUtils.toPaddingValues(WindowInsets.navigationBars)
        // The scaffold is called positionally, so reordering these arguments changes which slot
        // each lambda fills. The trailing lambda gets the scaffold's padding and forwards it to
        // the footer.
        SheetScaffold(
            modifier,
            {
                // The drag handle, body content, showDragHandle flag and onClose are bundled into
                // one slot, and showDragHandle is forwarded unchecked.
                ComposeSlotLambda(dragHandle, bodyContent, showDragHandle, onClose)
                    .invoke(currentComposer, 0)
            },
            { renderSlots(navigationBarsPadding, startContent, endContent) },
            title,
        ) { padding ->
            ContentSlotLambda(footerContent, 4).invoke(padding, currentComposer, 0)
        }
    }

    /**
     * Nothing is drawn, not even the Surface, when both slots are null. The slots go to
     * WeightedRowSlot crossed, end as start and start as end. On wide windows endContent therefore
     * comes first in the row, while the column's reversal puts startContent above endContent.
     */
    @Composable
    @JvmStatic
    fun renderSlots(
        modifier: PaddingValues,
        startContent: (@Composable (Modifier) -> Unit)?,
        endContent: (@Composable (Modifier) -> Unit)?,
    ) {
        if (endContent != null || startContent != null) {
            ComposeUtils.Surface {
                WeightedRowSlot(
                    modifier = modifier,
                    startContent = endContent,
                    endContent = startContent,
                )
            }
        }
    }
}
