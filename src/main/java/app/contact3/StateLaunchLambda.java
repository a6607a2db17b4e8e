/*
 * Calls the multi-contact top bar for kind 0 or the footer for any other kind again, using the
 * captured state, callback and modifier. It has the shape a restart scope calls: composer first,
 * then an Integer that is unboxed and ignored. Every call forwards updateChangedFlags(1) as the
 * changed word, so only the lowest bit is set on entry.
 */
package app.contact3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import fr.ixvator.features.telmerex.TelmeRexViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class StateLaunchLambda implements Function2 {
    public final TelmeRexViewModel.State state;
    public final Function0 content;
    public final Modifier handler;
    public final int kind;

    public StateLaunchLambda(TelmeRexViewModel.State state, Function0 content, Modifier handler, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0:
                // No per-parameter bits are set, so the callee is given no change facts about its
                // arguments.
                int topBarFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MultiContactComposables.MultiContactTopBar(this.state, this.content, this.handler, composer, topBarFlags);
                return Unit.INSTANCE;
            default:
                int footerFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MultiContactComposables.MultiContactFooter(this.state, this.content, this.handler, composer, footerFlags);
                return Unit.INSTANCE;
        }
    }
}
