/*
 * Composable callback that renders WarrantyComposables.showSelectableCard with six stored
 * arguments. The six-argument constructor sets $mode 0, where invoke lets the composer decide
 * whether to draw or skip; the seven-argument constructor sets $mode 1, where invoke always draws,
 * with flags from updateChangedFlags(1).
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function2 {
    public final int $mode;
    public final Function2 $content;
    public final Function3 $rowContent;
    public final ComposableLambda $slot;
    public final Function0 $onAction;
    public final boolean $enabled;
    public final boolean $showTitle;

    public ContentLambda(Function2 content, Function3 rowContent, ComposableLambda slot, Function0 onAction, boolean enabled, boolean showTitle) {
        this.$mode = 0;
        this.$content = content;
        this.$rowContent = rowContent;
        this.$slot = slot;
        this.$onAction = onAction;
        this.$enabled = enabled;
        this.$showTitle = showTitle;
    }

    public ContentLambda(Function2 content, Function3 rowContent, ComposableLambda slot, Function0 onAction, boolean enabled, boolean showTitle, int changed) {
        this.$mode = 1;
        this.$content = content;
        this.$rowContent = rowContent;
        this.$slot = slot;
        this.$onAction = onAction;
        this.$enabled = enabled;
        this.$showTitle = showTitle;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.$mode) {
            case 0:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // Only the lowest two bits of changed count: parametersChanged is false
                    // exactly when they equal 2, e.g. changed 2 or 6 gives false and changed 3
                    // gives true; forceFlag keeps bit 0 alone.
                    boolean parametersChanged = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    // The cast requires the composer to be a ComposerImpl, since shouldExecute and
                    // skipToGroupEnd are called on it directly.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                        // In this mode the card receives 0 as its flags.
                        WarrantyComposables.showSelectableCard(this.$content, this.$rowContent, this.$slot, this.$onAction, this.$enabled, this.$showTitle, composerImpl, 0);
                    } else {
                        // When shouldExecute declines, skipToGroupEnd moves to the end of the
                        // current group instead of calling showSelectableCard.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o1;
                    ((Integer) o2).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    WarrantyComposables.showSelectableCard(this.$content, this.$rowContent, this.$slot, this.$onAction, this.$enabled, this.$showTitle, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
