/*
 * Navigation callback whose effect depends on kind. Kinds 0, 3, 13 and 19 call navigate(6), kind 4
 * calls navigate(1), and every other kind pops the back stack with false. In all cases it returns
 * Unit.
 */
package meltarex.creation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import navhost.NavHostController;

public final class AdministratorCallbackAction implements Function0 {
    public final int kind;

    public final NavHostController navigator;

    public AdministratorCallbackAction(NavHostController navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 3:
            case 13:
            case 19:
                navigator.navigate(6);
                break;
            case 4:
                navigator.navigate(1);
                break;
            // Any unlisted kind, such as 1, 2 or 20, lands here.
            default:
                navigator.popBackStack(false);
        }
        return Unit.INSTANCE;
    }
}
