/*
 * Repeats a SectionView call with the captured question state, callback and modifier, taking the
 * Composer from invoke's first argument.
 */
package app.ui.compose22;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import app.deposit.state.SelectCellsDefaultQuestionState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatch implements Function2 {

    public final Function1 callback;
    public final int flags;
    public final Modifier modifier;
    /**
     * 0 selects SectionView.Body; any other value selects SectionView.Header.
     */
    public final int kind;
    public final SelectCellsDefaultQuestionState viewModel;

    public ComposableDispatch(SelectCellsDefaultQuestionState viewModel, Function1 callback, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.callback = callback;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Both branches set bit 1 on flags before updateChangedFlags, so flags 2 becomes 3; the
        // second invoke argument is ignored.
        switch (this.kind) {
            case 0:
                SectionView.Body(viewModel, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            default:
                SectionView.Header(viewModel, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
