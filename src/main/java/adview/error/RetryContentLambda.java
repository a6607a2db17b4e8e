package adview.error;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import app.chart.DetailsScreenKt;

import he0.n_2;

import adview.gallery2.VehicleAdScreenKt;

/**
 * Recomposition lambda that re-invokes one of three composables with captured arguments; kind is
 * fixed by which constructor is used.
 */
public final class RetryContentLambda implements n_2 {
    // selects which composable is re-invoked on recomposition
    public final int kind;
    public final int firstInt;
    public final int secondInt;
    public final boolean flag;
    public final he0.a_2 firstAction;
    public final he0.a_2 secondAction;
    public final r_2 modifier;

    /**
     * Sets kind 0, the error screen content; the last parameter is ignored.
     */
    public RetryContentLambda(int firstInt, int secondInt, boolean flag, he0.a_2 firstAction, he0.a_2 secondAction, r_2 modifier, int unused) {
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
                    l composer = (l) composerArg;
                    ((Integer) changedArg).getClass();
                    // Passes only the force bit, so the callee recomposes with every parameter
                    // treated as uncertain.
                    int changed = w_2.z(1);
                    ErrorScreen.ErrorScreenContent(firstInt, secondInt, flag, this.firstAction, secondAction, modifier, composer, changed);
                    break;
                }
            case 1:
                {
                    l composer = (l) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kind 1 folds firstInt into the changed flags, so here firstInt carries the
                    // caller's changed bits rather than a display value.
                    DetailsScreenKt.AdActionSheet(w_2.z(firstInt | 1), secondInt, composer, modifier, this.firstAction, secondAction, flag);
                    break;
                }
            default:
                {
                    l composer = (l) composerArg;
                    ((Integer) changedArg).getClass();
                    VehicleAdScreenKt.showActionButton(w_2.z(firstInt | 1), secondInt, composer, modifier, this.firstAction, secondAction, flag);
                    break;
                }
        }
        return A_2.a;
    }

    /**
     * Sets kind 2, the vehicle action button.
     */
    public RetryContentLambda(he0.a_2 firstAction, he0.a_2 secondAction, r_2 modifier, boolean flag, int firstInt, int secondInt) {
        this.kind = 2;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.flag = flag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Sets kind 1, the ad action sheet.
     */
    public RetryContentLambda(boolean flag, he0.a_2 firstAction, he0.a_2 secondAction, r_2 modifier, int firstInt, int secondInt) {
        this.kind = 1;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
