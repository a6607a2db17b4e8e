package app.launch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import fr.ixvator.features.deleteaccount.entity.DeleteAccountState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Both branches receive the same state, callbacks, modifier and flags and differ only in the
 * content composable they call.
 */
public final class DeleteAccountButtonLambda implements Function2 {
    public final int selector;
    public final DeleteAccountState deleteState;
    public final Function0 onCancel;
    public final Function0 onBack;
    public final Function0 onDelete;
    public final Modifier modifier;
    public final int flags;

    public DeleteAccountButtonLambda(DeleteAccountState deleteAccountState, Function0 function0, Function0 function02, Function0 action, Modifier modifier2, int i, int selector2) {
        this.selector = selector2;
        this.deleteState = deleteAccountState;
        this.onCancel = function0;
        this.onBack = function02;
        this.onDelete = action;
        this.modifier = modifier2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The low flag bit is set before updateChangedFlags, matching the other
                // dispatchers in this package.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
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
