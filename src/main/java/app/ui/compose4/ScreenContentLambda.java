/*
 * Replays one of three composables that take fixed flags, the Composer, a modifier, a confirm
 * action, a dismiss action and a Long. kind 0 calls FiscalFormComponents.ContentWithMultipleItems,
 * 1 calls DatePickerHelpers.showDatePicker, and any other value calls
 * AccountFormComposables2.DatePickerDialog; all three receive updateChangedFlags(49) rather than a
 * captured value.
 */
package app.ui.compose4;

import cyrenex.ui.AccountFormComposables2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.support.DatePickerHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    public final int kind;
    public final Function1 onDismiss;
    public final Function0 onConfirm;
    public final Modifier modifier;
    public final Long timeoutMillis;

    /**
     * General constructor: the caller chooses kind, and the Long comes before the Modifier in the
     * parameter list.
     */
    public ScreenContentLambda(Function1 onDismiss, Function0 onConfirm, Long timeoutMillis, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.timeoutMillis = timeoutMillis;
        this.modifier = modifier;
    }

    /**
     * Fixes kind 1; here the Modifier precedes the Long, the reverse of the other constructor.
     */
    public ScreenContentLambda(Function1 onDismiss, Function0 onConfirm, Modifier modifier, Long timeoutMillis, int i) {
        this.kind = 1;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Long l;
        Long l2;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // onConfirm is passed before onDismiss in every branch, even though both
                // constructors take onDismiss first.
                FiscalFormComponents.ContentWithMultipleItems(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.onConfirm, this.onDismiss, this.timeoutMillis);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier2 = this.modifier;
                l = this.timeoutMillis;
                DatePickerHelpers.showDatePicker(RecomposeScopeImplKt.updateChangedFlags(49), composer2, modifier2, this.onConfirm, this.onDismiss, l);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier3 = this.modifier;
                l2 = this.timeoutMillis;
                AccountFormComposables2.DatePickerDialog(RecomposeScopeImplKt.updateChangedFlags(49), composer3, modifier3, this.onConfirm, this.onDismiss, l2);
                break;
        }
        return Unit.INSTANCE;
    }
}
