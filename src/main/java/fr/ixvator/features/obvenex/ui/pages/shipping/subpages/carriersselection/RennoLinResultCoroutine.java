/*
 * Coroutine body that, when run, hands the current shipping options selection back from
 * RennoLinActivity. If the state holds a selection, it sets a result carrying a RennoLinResult of
 * the carriers list and custom delivery price, then finishes the activity; a null selection does
 * nothing. It never suspends.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.coroutine4.CoroutineState;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.ui2.ComposeUtils;

import android.content.Intent;

public final class RennoLinResultCoroutine extends SuspendLambda implements Function2 {
    public final MutableState $selectionState;
    public final RennoLinActivity this$0;

    public RennoLinResultCoroutine(MutableState selectionState, RennoLinActivity rennoLinActivity, Continuation continuation) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, continuation);
        this.$selectionState = selectionState;
        this.this$0 = rennoLinActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RennoLinResultCoroutine(this.$selectionState, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the continuation and runs the body straight away.
        RennoLinResultCoroutine coroutine = (RennoLinResultCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i;
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ComposeUtils.throwIfFailure(result);
        i = RennoLinActivity.RESULT_ERROR_CODE;
        // Read when the coroutine runs, not when it was created, so the latest selection is used.
        RennoLinViewModel.ShippingOptionsSelection shippingOptionsSelection = (RennoLinViewModel.ShippingOptionsSelection) this.$selectionState.getValue();
        if (shippingOptionsSelection != null) {
            // -1 is Activity.RESULT_OK; the result must be read back under this extra key.
            this.this$0.setResult(-1, new Intent().putExtra("SHIPPING_OPTIONS_SELECTOR_RESULT", new RennoLinResult(shippingOptionsSelection.carriersList, shippingOptionsSelection.customDeliveryPrice)));
            this.this$0.finish();
        }
        return Unit.INSTANCE;
    }
}
