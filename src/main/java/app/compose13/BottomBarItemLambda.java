/*
 * Captures the arguments of one BottomBarItem call so Compose can run it again later as a
 * (Composer, Integer) function. The constructor stores seven values in order, and invoke passes
 * them unchanged to BottomNavigationBarKt.BottomBarItem along with the supplied composer.
 */
package app.compose13;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import interaction.ButtonInteractionSource;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class BottomBarItemLambda implements Function2 {
    public final boolean f$0;
    public final Function0 f$1;
    public final ComposableLambda f$2;
    public final Modifier f$3;
    public final boolean f$4;
    public final Function2 f$5;
    public final ButtonInteractionSource f$6;

    public BottomBarItemLambda(boolean selected, Function0 function0, ComposableLambda composableLambda, Modifier modifier2, boolean flag, Function2 function2, ButtonInteractionSource buttonInteractionSource, int i) {
        this.f$0 = selected;
        this.f$1 = function0;
        this.f$2 = composableLambda;
        this.f$3 = modifier2;
        this.f$4 = flag;
        this.f$5 = function2;
        this.f$6 = buttonInteractionSource;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only checked by getClass, which throws on null. The changed
        // flags passed on come from the fixed value 1575943 through updateChangedFlags, not from
        // the caller's integer.
        BottomNavigationBarKt.BottomBarItem(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, composer, RecomposeScopeImplKt.updateChangedFlags(1575943));
        return Unit.INSTANCE;
    }
}
