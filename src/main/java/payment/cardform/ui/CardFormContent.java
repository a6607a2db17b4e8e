package payment.cardform.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import cardmethod.CardFieldMarker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardFormContent implements Function2 {
    public final Function2 body;
    /**
     * Holds the constructor's modifier argument, forwarded in the ninth position.
     */
    public final Modifier footer;
    public final Function1 header;
    public final boolean isEnabled;
    public final Function1 onBack;
    public final Function0 onCancel;
    public final Function1 onConfirm;
    public final Function0 onDismiss;
    /**
     * onSubmit is a CardFieldMarker, passed third, not a function.
     */
    public final CardFieldMarker onSubmit;
    public final Function0 scrollState;
    public final int changed;

    public CardFormContent(boolean isEnabled, Function1 onBack, CardFieldMarker onSubmit, Function2 body, Function1 header, Function0 onDismiss, Function0 onCancel, Function1 onConfirm, Modifier modifier, Function0 scrollState, int changed) {
        this.isEnabled = isEnabled;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.body = body;
        this.header = header;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.footer = modifier;
        this.scrollState = scrollState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The caller's flags are unboxed but unused; the saved flags drive the replayed call. For
        // example, a saved changed of 4 becomes 5 before conversion, and an odd value is left as
        // it is by the OR.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CardMethodScreenKt.CardMethodScreenContainer(this.isEnabled, this.onBack, this.onSubmit, this.body, this.header, this.onDismiss, this.onCancel, this.onConfirm, this.footer, this.scrollState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
