/*
 * A captured composable call that renders a content part from a ContentState and a Modifier when
 * invoked with a Composer, and returns Unit.
 */
package app.results2;

import kotlin.Unit;

import cards.ContentState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaA implements Function2 {
    public final int kind;
    public final ContentState state;
    public final Modifier modifier;
    public final int changed;

    public ComposableLambdaA(ContentState state, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Kind 0 and every other kind reach RenderContentPart with the same arguments, so kind
        // does not change what is drawn.
        switch (this.kind) {
            case 0:
                // OR-ing with 1 sets the lowest bit of changed before the adjustment, so 6 becomes
                // 7 and 7 stays 7.
                ComposeSections.RenderContentPart(this.state, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                ComposeSections.RenderContentPart(this.state, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
