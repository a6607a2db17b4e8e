package payment.cardform.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import cardmethod.CardFieldMarker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes CardMethodScreenContainer with the arguments captured from the
 * first call.
 */
public final class CardFormContent implements Function2 {
    public final Function2 body;
    public final Modifier footer;
    public final Function1 header;
    public final boolean isEnabled;
    public final Function1 onBack;
    public final Function0 onCancel;
    public final Function1 onConfirm;
    public final Function0 onDismiss;
    public final CardFieldMarker onSubmit;
    public final Function0 scrollState;
    public final int changed;

    public CardFormContent(boolean z, Function1 function1, CardFieldMarker cardFieldMarker, Function2 function2, Function1 function12, Function0 function0, Function0 function02, Function1 function13, Modifier modifier, Function0 function03, int i) {
        this.isEnabled = z;
        this.onBack = function1;
        this.onSubmit = cardFieldMarker;
        this.body = function2;
        this.header = function12;
        this.onDismiss = function0;
        this.onCancel = function02;
        this.onConfirm = function13;
        this.footer = modifier;
        this.scrollState = function03;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming changed value is read and ignored; the captured flags are reused instead.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on so the restarted call is treated as a forced recomposition of the
        // same arguments.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CardMethodScreenKt.CardMethodScreenContainer(this.isEnabled, this.onBack, this.onSubmit, this.body, this.header, this.onDismiss, this.onCancel, this.onConfirm, this.footer, this.scrollState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
