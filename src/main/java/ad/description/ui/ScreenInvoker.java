/*
 * Function2 that calls the DescriptionSheet composable again with the captured state, both
 * callbacks, modifier and ValidationState, using the Composer it is handed. Both branches of the
 * kind switch make the same call, so kind does not change the result.
 */
package ad.description.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.deposit.state.ScreenState;
import app.deposit.state.ValidationState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenInvoker implements Function2 {
    /**
     * contentRes feeds the changed-flags argument of DescriptionSheet, and flags feeds its last
     * int argument.
     */
    public final int contentRes;
    public final int flags;
    public final int kind;
    public final ScreenState state;
    public final Function0 onEvent;
    public final Function0 onAction;
    public final Modifier scope;
    public final ValidationState navigator;

    public ScreenInvoker(ScreenState state, Function0 onEvent, Function0 onAction, Modifier scope, ValidationState navigator, int contentRes, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.scope = scope;
        this.navigator = navigator;
        this.contentRes = contentRes;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Example: contentRes 6 becomes 7 before updateChangedFlags processes it; bit 0 is
                // always set on the way in.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.contentRes | 1);
                int defaultFlags = this.flags;
                // The composer passed in is forwarded, so the sheet is emitted into whatever
                // composition called this function.
                DescriptionSheetKt.DescriptionSheet(this.state, this.onEvent, this.onAction, this.scope, this.navigator, composer, updatedFlags, defaultFlags);
                break;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.contentRes | 1);
                int defaultFlags = this.flags;
                DescriptionSheetKt.DescriptionSheet(this.state, this.onEvent, this.onAction, this.scope, this.navigator, composer, updatedFlags, defaultFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
