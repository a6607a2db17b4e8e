package legals;

import app.navigation.handlers.UiActionRunner;

import L0.l;

import L0.m0_2;

import L0.o_2;

import T0.e_2;

import Y0.r_2;

import app.compose.lambdas.DialogComponents;

import app.legals.lambdas.LegalsLinkLambda;

import app.ui.screens2.ScreenContentLambda;

public abstract class LegalsLinkComposables {
    public static final e_2 linkComposable;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(11);
        linkComposable = new e_2(screenContentLambda, false, -1116188620);
    }

    /**
     * The lowest bit of the flags passed in is kept, and the changed state of actionRunner is
     * added, giving 4 if changed and 2 if not.
     */
    public static final void LegalsLinkContent(UiActionRunner actionRunner, r_2 modifier, l composer, int i) {
        r_2 modifier2;
        UiActionRunner linkActionRunner = actionRunner;
        o_2 composerImpl = (o_2) composer;
        composerImpl.g0(-1019339560);
        int b = i | (composerImpl.i(linkActionRunner) ? 4 : 2);
        // Drawing is skipped only when the flags show the inputs are unchanged and no forced
        // re-run is asked for; the composer is then told to skip.
        if (composerImpl.U(b & 1, (b & 19) != 18)) {
            e_2 composableLambda = linkComposable;
            modifier2 = modifier;
            DialogComponents.DialogHost(linkActionRunner, modifier2, null, null, null, null, null, null, null, false, composableLambda, composerImpl, b & 126, 1020);
        } else {
            composerImpl.X();
            modifier2 = modifier;
        }
        // A restart lambda is registered with the original flags i, so a recomposition calls this
        // again with the same arguments.
        m0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new LegalsLinkLambda(linkActionRunner, modifier2, i, 7);
        }
    }
}
