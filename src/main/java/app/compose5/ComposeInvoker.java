/*
 * Restart callback that re-invokes one of four composables with a modifier and an enabled flag
 * captured at construction. The composer comes from the first argument; the second must be an
 * Integer, but its value is not used. The kind field selects the target, and each branch computes
 * a changed mask with its low bit set before the call.
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.dispatch10.MessageComposablesKt;
import app.image.state.WelreRaScreenKt;
import app.postconfirmation.DorsaVexContent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;
    public final int flags;
    public final int changed;

    /**
     * Kind 0: flags receives the low bit and changed passes through unchanged.
     */
    public ComposeInvoker(Modifier modifier, boolean enabled, int flags, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Kind 1 swaps the roles: changed receives the low bit, and flags goes first to RadioOption.
     */
    public ComposeInvoker(boolean enabled, int flags, Modifier modifier, int changed) {
        this.kind = 1;
        this.enabled = enabled;
        this.flags = flags;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The caller picks the kind; 2 selects CongratsAnimation, and any value other than 0, 1 or 2
     * reaches the default branch.
     */
    public ComposeInvoker(boolean enabled, Modifier modifier, int flags, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int kind = this.kind;
        Composer arg = (Composer) composer;
        ((Integer) changedFlags).getClass();
        switch (kind) {
            case 0: {
                // Example: flags 4 becomes 5 before updateChangedFlags, while a value that is
                // already odd is unchanged.
                int mask = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PelbeRaScreensKt.ContentSpacer(mask, this.changed, arg, this.modifier, this.enabled);
                break;
            }
            case 1: {
                int mask = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WelreRaScreenKt.RadioOption(this.flags, mask, arg, this.modifier, this.enabled);
                break;
            }
            case 2: {
                int mask = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DorsaVexContent.CongratsAnimation(mask, this.changed, arg, this.modifier, this.enabled);
                break;
            }
            default: {
                int mask = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MessageComposablesKt.ShowNeutralText(mask, this.changed, arg, this.modifier, this.enabled);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
