/*
 * Defers one of two delete-account composables behind Function2, choosing by a selector fixed at
 * construction: 0 renders the support content and any other value the result content. Both calls
 * receive the same state, three callbacks, modifier and Composer, with the stored flags turned
 * into a changed value by setting bit 0 and passing the result through updateChangedFlags.
 */
package app.launch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import fr.ixvator.features.deleteaccount.entity.DeleteAccountState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountButtonLambda implements Function2 {
    public final int selector;
    public final DeleteAccountState deleteState;
    public final Function0 onCancel;
    public final Function0 onBack;
    public final Function0 onDelete;
    public final Modifier modifier;
    public final int flags;

    public DeleteAccountButtonLambda(DeleteAccountState deleteAccountState, Function0 onCancel, Function0 onBack, Function0 action, Modifier modifier, int flags, int selector) {
        this.selector = selector;
        this.deleteState = deleteAccountState;
        this.onCancel = onCancel;
        this.onBack = onBack;
        this.onDelete = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Here the Composer and changed value come last, and the callbacks go in cancel,
                // back, delete order, so swapping them at construction swaps the actions on
                // screen.
                DeleteAccountScreenKt.DeleteAccountSupportContent(this.deleteState, this.onCancel, this.onBack, this.onDelete, this.modifier, composer, i);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DeleteAccountScreenKt.DeleteAccountResultContent(this.deleteState, this.onCancel, this.onBack, this.onDelete, this.modifier, composer2, i2);
                break;
        }
        return Unit.INSTANCE;
    }
}
