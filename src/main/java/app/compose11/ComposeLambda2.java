/*
 * Two-argument callback that takes a Composer and an Integer and re-renders DravoVelContent with
 * the captured content state and modifier. Both switch branches do the same thing, so the index
 * never changes the outcome.
 */
package app.compose11;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.deposit.state.ContentState;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final ContentState content;
    public final int index;
    public final Modifier state;

    /**
     * Parameter order differs from field order: the third argument is the changed mask and the
     * fourth is the index.
     */
    public ComposeLambda2(ContentState contentState, Modifier modifier2, int changed, int index) {
        this.index = index;
        this.content = contentState;
        this.state = modifier2;
        this.changed = changed;
    }

    public final int changed;

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (index) {
            case 0:
                ContentState contentState = this.content;
                // Sets the lowest bit of the captured mask before Compose normalises it into the
                // flags passed on.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DravoVelKt.DravoVelContent(contentState, this.state, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                ContentState contentState2 = this.content;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DravoVelKt.DravoVelContent(contentState2, this.state, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
