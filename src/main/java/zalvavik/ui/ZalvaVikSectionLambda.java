/*
 * Captures a modifier, a click action, composable content and changed flags, and when invoked with
 * a Composer renders RatingActionRow for kind 0 or BralaNoPanel for kind 1, returning Unit. The
 * constructor used decides which one.
 */
package zalvavik.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import ralbelia.BralaNoScreens;

public final class ZalvaVikSectionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Kind 0 ORs in 1 before updateChangedFlags, while kind 1 passes it unchanged as
     * BralaNoPanel's last argument.
     */
    public final int changedFlags;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    // The fourth argument is not stored; the panel is invoked with fixed flags.
    public ZalvaVikSectionLambda(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.internal.ComposableLambda content, int i, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // RatingActionRow takes the flags and composer first, then content, modifier and
                // onClick.
                RatingActionRowKt.RatingActionRow(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.content, this.modifier, this.onClick);
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The fixed 385 replaces the caller's flags for the panel, and changedFlags is
                // passed separately at the end.
                int z = RecomposeScopeImplKt.updateChangedFlags(385);
                BralaNoScreens.BralaNoPanel(this.modifier, this.onClick, this.content, composer2, z, this.changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind-0 constructor; all four arguments are stored.
     */
    public ZalvaVikSectionLambda(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, int changedFlags) {
        this.kind = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }
}
