package app.melvoria;

import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState;

import he0.a_2;

import he0.k_2;

import he0.n_2;

// Unified lambda for MeldeVikSelectionFree rendering paths
public final class MeldeVikSelectionLambda implements n_2 {

    /**
     * Selects the rendering path: 0 means LeBindingLambda.compose, 1 means selectionFreeContent.
     */
    public final int $conversion$captured$kind;
    public final MeldeVikSelectionFreeState selectionState;
    public final k_2 onSelect;
    public final a_2 onClear;
    public final a_2 onDone;
    public final r_2 resultState;

    /**
     * The index argument is ignored; this constructor always chooses kind 0.
     */
    public MeldeVikSelectionLambda(
            MeldeVikSelectionFreeState selectionState,
            k_2 onSelect,
            a_2 onClear,
            a_2 onDone,
            r_2 resultState,
            int index
    ) {
        this.$conversion$captured$kind = 0;
        this.selectionState = selectionState;
        this.onSelect = onSelect;
        this.onClear = onClear;
        this.onDone = onDone;
        this.resultState = resultState;
    }

    /**
     * The swapped order of onClear and onSelect is what tells this overload apart; it chooses kind
     * 1.
     */
    public MeldeVikSelectionLambda(
            MeldeVikSelectionFreeState selectionState,
            a_2 onClear,
            k_2 onSelect,
            a_2 onDone,
            r_2 resultState,
            int index
    ) {
        this.$conversion$captured$kind = 1;
        this.selectionState = selectionState;
        this.onClear = onClear;
        this.onSelect = onSelect;
        this.onDone = onDone;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        var l1Dispatch = this.$conversion$captured$kind;
        return switch (l1Dispatch) {
            case 1 -> {
                L0.l $composer = (L0.l) p1;
                // The changed flags in p2 are read but not passed on; fixed flags are used
                // instead.
                int l0Kind = (Integer) p2;
                {
                    MeldeVikSelectionComposables.selectionFreeContent(w_2.z(24577), $composer, resultState, this.selectionState, this.onClear, this.onDone, this.onSelect);
                }
                yield A_2.a;
            }
            default -> {
                L0.l l1Composer = (L0.l) p1;
                final int l1Changed = (Integer) p2;
                LeBindingLambda.compose(w_2.z(1), l1Composer, resultState, this.selectionState, this.onClear, this.onDone, this.onSelect);
                yield A_2.a;
            }
        };
    }
}
