/*
 * A captured composable call that draws the support button with the stored modifier and change
 * value whenever it is invoked with a Composer.
 */
package app.results2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.dispatch10.MessageComposablesKt;

import kotlin.jvm.functions.Function2;

public final class BannerComposableLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;

    public BannerComposableLambda(int changedFlags, int changed, Modifier modifier) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The flags argument is built from the constant 1 rather than from changed, and changed
        // travels unmodified in the second slot.
        MessageComposablesKt.ShowSupportButton(RecomposeScopeImplKt.updateChangedFlags(1), this.changed, (Composer) composer, this.modifier);
        return Unit.INSTANCE;
    }
}
