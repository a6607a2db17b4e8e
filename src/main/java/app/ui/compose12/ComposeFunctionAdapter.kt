/*
 * Implements three Compose lambdas in one class, selected by mode. Mode 0 is a measure block that
 * centers a square child, mode 1 composes a FeedbackItem for a FeedbackItemUiModel, and every
 * other mode runs a lazy-list item body. In the composing modes the Int argument carries Compose
 * change bits, which decide whether the body reruns or the group is skipped. function supplies the
 * child's side length, the item's click handling, or the item body, respectively.
 */
package app.ui.compose12

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import feedback.FeedbackItem
import feedback.FeedbackItemClickAction
import fr.ixvator.features.feedbacklist.model.FeedbackItemUiModel
import spacing.Spacing

public class ComposeFunctionAdapter public constructor(
    public val mode: Int,
    public val function: (Any?, Any?) -> Any?
) : Function3<Any?, Any?, Any?, Any?> {
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when {
            mode == 0 -> {
                // function receives the maximum width and height in Dp and must return a Dp, or
                // the cast fails.
                val scope = p1 as MeasureScope
                val element = p2 as Measurable
                val state = p3 as Constraints
                // The child is measured as a square whose side the function derives from the available size
                val side = with(scope) {
                    (function(state.maxWidth.toDp(), state.maxHeight.toDp()) as Dp).roundToPx()
                }
                val placeable = element.measure(Constraints.fixed(side, side))
                // On an unbounded axis the layout shrinks to the child, and on a bounded one it
                // fills the maximum. For example, maxWidth 300 px with a side of 200 px places the
                // child at x = 50.
                val width = if (state.hasBoundedWidth) state.maxWidth else placeable.width
                val height = if (state.hasBoundedHeight) state.maxHeight else placeable.height
                return scope.layout(width, height) {
                    placeable.place((width - placeable.width) / 2, (height - placeable.height) / 2)
                }
            }
            // Reached for any mode other than 0 and 1, including negative values.
            mode != 1 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    function(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val model = p1 as FeedbackItemUiModel
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller left the model's bits unset, the composer compares the model
                // itself: 4 marks it changed and 2 marks it unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(model)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = Modifier.padding(horizontal = Spacing.horizontal, vertical = Spacing.vertical)
                    // The click action is rebuilt only when function or the model changed.
                    // Otherwise the instance remembered in the slot table is reused, so
                    // FeedbackItem receives the same lambda across recompositions.
                    val invalid = composer.changed(function) or ((changed and 0xe) == 4)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = FeedbackItemClickAction(0, function, model)
                        composer.updateRememberedValue(onClick)
                    }
                    FeedbackItem(
                        model.rating,
                        modifier,
                        model.author,
                        model.date,
                        model.text,
                        model.label,
                        model.isHighlighted,
                        model.isRead,
                        model.isAutomatic,
                        onClick as () -> Unit,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
