/*
 * Composable content that shows a clickable clear row only when label is not blank, building the
 * row's action as a ClearInputAction over onClick and controller. invoke takes a Composer and an
 * Integer changed mask. Mode 0 and every other mode run the same steps, but they differ in the
 * group keys given to e0, in the mode handed to ClearInputAction, and in the content lambda passed
 * to clickableRow: lambdaCache1 for 0, supportingLambda otherwise. Both paths return
 * Unit.INSTANCE.
 */
package app.location.compose;

import app.composables2.SelectFilterComposables;
import app.widgets.ClickableRow;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ConditionalActionContent implements Function2 {
    public final int mode ;
    public final String label;
    public final Function1 onClick;
    public final d1.u_2 controller;

    public ConditionalActionContent( String string, Function1 onClick, d1.u_2 controller, int mode) {
        this.mode = mode;
        this.label = string;
        this.onClick = onClick;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int mode = this.mode;
        Composer composer = (Composer) object;
        // The second argument must be a non-null Integer, since unboxing null throws
        // NullPointerException.
        int changed = (Integer) object2;
        switch (mode) {
            case 0: {
                // For example, changed = 2 gives (2 & 3) == 2, so shouldCompose is false and flags
                // is 0, while changed = 3 gives true and 1. U's result on these picks between the
                // composing branch and X.
                boolean shouldCompose = (changed & 3) != 2;
                int flags = changed & 1;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(flags, shouldCompose)) {
                    // The clear action is only shown while the label has text
                    if (!StringsKt.isBlank(this.label)) {
                        composerImpl.e0(-1494069947);
                        Function1 onClick = this.onClick;
                        boolean changedOnClick = composerImpl.g(onClick);
                        Object action = composerImpl.P();
                        // A new ClearInputAction is created and handed to p0 when g reports
                        // onClick as changed or when P returns Compose's Empty sentinel. Otherwise
                        // the earlier action object returned by P is reused.
                        if (changedOnClick || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The mode 0 given here does not alter behaviour, since
                            // ClearInputAction runs the same code for every mode.
                            action = new ClearInputAction(onClick, this.controller, 0);
                            composerImpl.p0(action);
                        }
                        ClickableRow.clickableRow((Function0) action, null, false, null, null, SearchLocationScreensKt.lambdaCache1, composerImpl, 196608, 30);
                    } else {
                        composerImpl.e0(-1496367481);
                    }
                    composerImpl.q(false);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean shouldCompose = (changed & 3) != 2;
                int flags = changed & 1;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(flags, shouldCompose)) {
                    if (!StringsKt.isBlank(this.label)) {
                        composerImpl.e0(-1354257434);
                        Function1 onClick = this.onClick;
                        boolean changedOnClick = composerImpl.g(onClick);
                        Object action = composerImpl.P();
                        if (changedOnClick || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            action = new ClearInputAction(onClick, this.controller, 1);
                            composerImpl.p0(action);
                        }
                        ClickableRow.clickableRow((Function0) action, null, false, null, null, SelectFilterComposables.supportingLambda, composerImpl, 196608, 30);
                    } else {
                        composerImpl.e0(-1356523968);
                    }
                    composerImpl.q(false);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
