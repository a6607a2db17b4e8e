/*
 * Lets a restart scope call a composable again with the two lists, content lambda, state callback
 * and modifier captured at the first call. The composer arrives as the first argument, while the
 * second, an Integer, is unboxed and ignored. Before each call the stored changed flags get their
 * lowest bit set and pass through updateChangedFlags, and the result becomes the callee's changed
 * argument.
 */
package app.contact3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Re-invokes one of two composables with the same captured arguments. Kind 0 calls
 * ZensaTixContentLayout, and any other kind calls ContactCard.
 */
public final class ComposableSlotLambda implements Function2 {
    public final ImmutableList firstFlow;
    public final ImmutableList secondFlow;
    public final Function2 content;
    public final Function1 state;
    public final Modifier handler;
    /**
     * Changed word from the original call, reused on every call from this object.
     */
    public final int changedFlags;
    public final int kind;

    public ComposableSlotLambda(ImmutableList firstFlow, ImmutableList secondFlow, Function2 content, Function1 state, Modifier handler, int changedFlags, int kind) {
        this.kind = kind;
        this.firstFlow = firstFlow;
        this.secondFlow = secondFlow;
        this.content = content;
        this.state = state;
        this.handler = handler;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0:
                // OR with 1 sets the lowest bit, so stored flags of 6 become 7 before
                // updateChangedFlags adjusts them.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RealEstateZensaTixComposables.ZensaTixContentLayout(this.firstFlow, this.secondFlow, this.content, this.state, this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int cardFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Receives the same arguments in the same order as the kind 0 branch.
                RealEstateZensaTixComposables.ContactCard(this.firstFlow, this.secondFlow, this.content, this.state, this.handler, composer, cardFlags);
                return Unit.INSTANCE;
        }
    }
}
