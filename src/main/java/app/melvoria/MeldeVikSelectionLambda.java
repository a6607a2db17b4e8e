/*
 * Composable callback that renders the selection-free content in one of two ways. Which
 * constructor is used sets the kind. Kind 1 calls
 * MeldeVikSelectionComposables.selectionFreeContent; any other kind calls LeBindingLambda.compose.
 * Both calls receive the same modifier, state and callbacks, and p1 must be a Composer while p2
 * must be an Integer.
 */
package app.melvoria;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

// Unified lambda for MeldeVikSelectionFree rendering paths
public final class MeldeVikSelectionLambda implements Function2 {

    /**
     * Set to 0 by the first constructor and to 1 by the second, with no other source.
     */
    public final int $conversion$captured$kind;
    public final MeldeVikSelectionFreeState selectionState;
    public final Function1 onSelect;
    public final Function0 onClear;
    public final Function0 onDone;
    public final Modifier resultState;

    /**
     * Selected when a Function1 precedes the first Function0; gives kind 0, the LeBindingLambda
     * path.
     */
    public MeldeVikSelectionLambda(
            MeldeVikSelectionFreeState selectionState,
            Function1 onSelect,
            Function0 onClear,
            Function0 onDone,
            Modifier resultState,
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
     * Selected when a Function0 precedes the Function1; gives kind 1. Swapping those argument
     * types at a call site changes which composable runs.
     */
    public MeldeVikSelectionLambda(
            MeldeVikSelectionFreeState selectionState,
            Function0 onClear,
            Function1 onSelect,
            Function0 onDone,
            Modifier resultState,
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
        // The default branch takes kind 0, the only other value the constructors set.
        return switch (l1Dispatch) {
            case 1 -> {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                // Unboxing p2 throws if it is null or not an Integer, even though its value is not
                // passed on.
                int l0Kind = (Integer) p2;
                {
                    // The changed flags handed on come from the constant 24577, not from p2;
                    // callbacks are passed in the order onClear, onDone, onSelect.
                    MeldeVikSelectionComposables.selectionFreeContent(RecomposeScopeImplKt.updateChangedFlags(24577), $composer, resultState, this.selectionState, this.onClear, this.onDone, this.onSelect);
                }
                yield Unit.INSTANCE;
            }
            default -> {
                androidx.compose.runtime.Composer l1Composer = (androidx.compose.runtime.Composer) p1;
                final int l1Changed = (Integer) p2;
                // Same arguments and order as the kind 1 path, but with flags from
                // updateChangedFlags(1).
                LeBindingLambda.compose(RecomposeScopeImplKt.updateChangedFlags(1), l1Composer, resultState, this.selectionState, this.onClear, this.onDone, this.onSelect);
                yield Unit.INSTANCE;
            }
        };
    }
}
