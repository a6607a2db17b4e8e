/*
 * Stores the arguments of a later call to one of two composables and replays that call with the
 * composer that invoke receives. The constructor sets kind. The String constructor gives 0 and
 * routes to DepositSessionScreenKt.showActionButton, while the ComposableLambda constructor gives
 * 1 and routes to LoginScreenKt.ContentBox. The shared content field holds whichever of those two
 * types its constructor received.
 */
package app.ui.screens2;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import fr.ixvator.features.login.login.LoginScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean highlighted;
    /**
     * Typed as Object because it holds a String for kind 0 and a ComposableLambda for kind 1.
     * invoke casts it according to kind.
     */
    public final Object content;
    public final Function0 onClick;
    /**
     * Changed mask from the original call; invoke sets its low bit before passing it on.
     */
    public final int changed;
    public final int defaults;

    /**
     * In this constructor, changed is the changed mask and defaults the defaults mask.
     */
    public ChipContent(String content, int changed, boolean enabled, boolean highlighted, Function0 onClick, Modifier modifier, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String str = (String) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming int is only checked by the cast on the line above and is otherwise
                // ignored. The callee gets the stored mask instead, with its low bit set.
                DepositSessionScreenKt.showActionButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer, this.modifier, this.onClick, str, this.enabled, this.highlighted);
                break;
            }
            default: {
                ComposableLambda composableLambda = (ComposableLambda) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LoginScreenKt.ContentBox(this.enabled, this.highlighted, this.onClick, this.modifier, composableLambda, composer, flags, this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ChipContent(boolean enabled, boolean highlighted, Function0 onClick, Modifier modifier, ComposableLambda content, int changed, int defaults) {
        this.kind = 1;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
