/*
 * Runs one of three lead header composables from LeadsComposablesKt as a two-argument function.
 * Each composable gets the captured HeaderState, the onEvent callback, the Modifier and flags
 * derived from $$changed. invoke casts its first argument to a Composer, ignores the second and
 * returns Unit.
 */
package app.zalrarix.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.leads.list.HeaderState;

public final class DepositFormContent implements Function2 {
    // Selects which header composable is rendered.
    public final int classId;
    public final int $$changed;
    public final HeaderState formState;
    public final Function1 onEvent;
    public final Modifier stateHolder;

    public DepositFormContent(HeaderState headerState, Function1 onEvent, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.formState = headerState;
        this.onEvent = onEvent;
        this.stateHolder = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.classId) {
            // 0 picks leadHeaderSection, 1 picks leadHeaderContent, and every other value,
            // negatives included, picks leadHeaderBar.
            case 0:
                // OR-ing with 1 sets the low flag bit before updateChangedFlags, so a changed
                // value of 4 becomes 5.
                LeadsComposablesKt.leadHeaderSection(this.formState, this.onEvent, this.stateHolder, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 1:
                LeadsComposablesKt.leadHeaderContent(this.formState, this.onEvent, this.stateHolder, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                LeadsComposablesKt.leadHeaderBar(this.formState, this.onEvent, this.stateHolder, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
