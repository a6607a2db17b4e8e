/*
 * Wraps one of two composable calls as a two-argument function, invoked with a Composer and a
 * boxed Integer of changed flags. The constructor chosen sets kind: both take the same five
 * values, and only the parameter order (content first, or enabled first) tells them apart. invoke
 * passes the stored Modifier, both lambdas, the enabled flag and the adjusted flags to the chosen
 * composable, then returns Unit.
 */
package app.compose8;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import dorranix.ui.terms.AgreementDialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {

    /**
     * 0 calls CancellationReasonScreen, 1 calls agreementDialog.
     */
    public final int kind;

    public final Function0 content;
    public final Function0 footer;
    public final Modifier alignment;
    public final boolean enabled;
    public final int flags;

    public ComposableWrapper(Function0 content, Function0 footer, Modifier alignment, boolean enabled, int flags) {
        kind = 0;
        this.content = content;
        this.footer = footer;
        this.alignment = alignment;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                // flags | 1 turns the low bit on before updateChangedFlags. For example, flags 6
                // becomes 7, and a flags value that is already odd passes through unchanged.
                CancellationReasonNavigation.CancellationReasonScreen(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (Composer) composer2, alignment, this.content, this.footer, enabled);
                break;
            // This branch is taken for every kind other than 0, which here means the second
            // constructor.
            default:

                Composer composer3 = (Composer) composer;
                ((Integer) changed).getClass();
                AgreementDialogs.agreementDialog(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (Composer) composer3, alignment, this.content, this.footer, enabled);
                break;
        }
        return unit;
    }


    public ComposableWrapper(boolean enabled, Function0 content, Function0 footer, Modifier alignment, int flags) {
        kind = 1;
        this.enabled = enabled;
        this.content = content;
        this.footer = footer;
        this.alignment = alignment;
        this.flags = flags;
    }

}
