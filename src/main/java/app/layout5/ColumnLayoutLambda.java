/*
 * Calls one of two resume screens again from a restart scope, passing a modifier, three
 * no-argument callbacks, a one-argument action, a LayoutSpacer and the stored changed and default
 * flags. The constructor overload picks the screen: taking footer before action sets kind 0 for
 * ResumeScreen, and taking action before footer sets kind 1 for ResumeScreenWithActions. Both
 * screens get their arguments in the same order, which differs from the constructor order.
 */
package app.layout5;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ui.compose15.ResumeComposables;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class ColumnLayoutLambda implements Function2 {
    public final LayoutSpacer content;
    public final Function0 header;
    public final Function0 footer;
    public final Function1 action;
    public final Function0 trailing;
    public final Modifier state;
    /**
     * Changed word from the first call; its lowest bit is forced on before each call.
     */
    public final int changedFlags;
    /**
     * Passed to the screen unchanged on every call.
     */
    public final int defaultFlags;
    public final int kind;

    public ColumnLayoutLambda(LayoutSpacer content, Function0 header, Function0 footer, Function1 action, Function0 trailing, Modifier state, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.action = action;
        this.trailing = trailing;
        this.state = state;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0:
                // changedFlags | 1 turns 4 into 5 before updateChangedFlags, and the flags come
                // first in the callee's parameter order.
                ResumeComposables.ResumeScreen(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags, composer, this.state, this.header, this.footer, this.trailing, this.action, this.content);
                return Unit.INSTANCE;
            default:
                ResumeComposables.ResumeScreenWithActions(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags, composer, this.state, this.header, this.footer, this.trailing, this.action, this.content);
                return Unit.INSTANCE;
        }
    }

    /**
     * Differs from the first constructor only in putting the Function1 before the footer, and that
     * order alone selects kind 1.
     */
    public ColumnLayoutLambda(LayoutSpacer content, Function0 header, Function1 action, Function0 footer, Function0 trailing, Modifier state, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.content = content;
        this.header = header;
        this.action = action;
        this.footer = footer;
        this.trailing = trailing;
        this.state = state;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
