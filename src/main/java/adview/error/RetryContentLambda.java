/*
 * Holds the arguments for one of three composables and calls that composable again when invoked
 * with a composer, so the call can be repeated later with the same values. The constructor that is
 * used fixes kind. Kind 0 calls ErrorScreen.ErrorScreenContent, kind 1 calls
 * DetailsScreenKt.AdActionSheet, and kind 2 calls VehicleAdScreenKt.showActionButton. The incoming
 * changed argument is only unboxed, and each branch computes its own flags with
 * updateChangedFlags.
 */
package adview.error;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.chart.DetailsScreenKt;

import kotlin.jvm.functions.Function2;

import adview.gallery2.VehicleAdScreenKt;

public final class RetryContentLambda implements Function2 {
    // selects which composable is re-invoked on recomposition
    public final int kind;
    public final int firstInt;
    public final int secondInt;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final Modifier modifier;

    /**
     * Constructor for kind 0. The trailing int is not stored.
     */
    public RetryContentLambda(int firstInt, int secondInt, boolean flag, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, Modifier modifier, int unused) {
        this.kind = 0;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Flags are fixed at 1 here instead of being taken from firstInt, because in
                    // kind 0 firstInt is the first content value handed to ErrorScreenContent, not
                    // a flags value.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ErrorScreen.ErrorScreenContent(firstInt, secondInt, flag, this.firstAction, secondAction, modifier, composer, changed);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // In kinds 1 and 2, firstInt carries changed flags. It is ORed with 1 before
                    // updateChangedFlags, so 4 becomes 5. secondInt is passed on unchanged.
                    DetailsScreenKt.AdActionSheet(RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt, composer, modifier, this.firstAction, secondAction, flag);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Same flag handling as kind 1; only the callee differs.
                    VehicleAdScreenKt.showActionButton(RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt, composer, modifier, this.firstAction, secondAction, flag);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Constructor for kind 2. Its parameter order is what tells this overload apart from the kind
     * 1 constructor below.
     */
    public RetryContentLambda(kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, Modifier modifier, boolean flag, int firstInt, int secondInt) {
        this.kind = 2;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.flag = flag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Constructor for kind 1. It takes the boolean first, then the two callbacks and the modifier.
     */
    public RetryContentLambda(boolean flag, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, Modifier modifier, int firstInt, int secondInt) {
        this.kind = 1;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
