/*
 * Compose restart lambda that calls one of two photo-grid composables again with the arguments it
 * captured. When kind is 0, first and second are treated as an ItemScope and a ReorderState and
 * passed to DragItemStyle. Any other kind treats them as an ImmutableList and a Function2 and
 * passes them to PhotoDragGrid. Both paths also pass index, the modifier, the content lambda and
 * adjusted flags, then return Unit.
 */
package ad.lambdas;

import kotlin.Unit;
import composable.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;
import lazylist.ItemScope;
import app.ui.screens4.ReorderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    public final int index;
    public final Modifier scope;
    public final ComposableLambda contentState;
    public final int flags;
    public final Object first;
    public final Object second;
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function2 content;
        int currentFlags;
        int kind_ = this.kind;
        // The casts rely on kind matching what the constructor stored in first and second. A
        // mismatch throws ClassCastException.
        switch (kind_) {
            case 0: {
                ItemScope item = (ItemScope)this.first;
                ReorderState state = (ReorderState)this.second;
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                // Bit 1 is ORed into the captured flags before updateChangedFlags, as Compose
                // restart lambdas do, so the call that is run again recomposes.
                currentFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PhotoGridComposables.DragItemStyle(item, state, this.index, this.scope, this.contentState, composer, currentFlags);
                return Unit.INSTANCE;
            }
            default: {
                ImmutableList photos = (ImmutableList)this.first;
                content = (Function2)this.second;
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                currentFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PhotoGridComposables.PhotoDragGrid(photos, content, this.index, this.scope, this.contentState, composer, currentFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public ContentLambda(Object first, Object second, int index, Modifier modifier, ComposableLambda composableLambda, int flags, int kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
        this.scope = modifier;
        this.contentState = composableLambda;
        this.flags = flags;
    }
}
