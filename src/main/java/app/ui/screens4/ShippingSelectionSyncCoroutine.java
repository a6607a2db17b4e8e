/*
 * Suspend lambda that sets two Boolean states from the selected ShippingCriterion so that at most
 * one of them is true. Null clears both, the criterion mapped to case 1 sets only hasSize, the one
 * mapped to case 2 sets only hasOtherSize, and any other value throws
 * NoWhenBranchMatchedException. The body never suspends.
 */
package app.ui.screens4;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingCriterion;

import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine4.CoroutineState;

import kotlin.ResultKt;
public final class ShippingSelectionSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShippingCriterion $selectedSize;
    public final MutableState $hasSize;
    public final MutableState $hasOtherSize;

    public ShippingSelectionSyncCoroutine(ShippingCriterion selectedSize, MutableState hasSize, MutableState hasOtherSize, Continuation continuation) {
        super(2, continuation);
        this.$selectedSize = selectedSize;
        this.$hasSize = hasSize;
        this.$hasOtherSize = hasOtherSize;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShippingSelectionSyncCoroutine(this.$selectedSize, this.$hasSize, this.$hasOtherSize, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance through create, which shares the captured criterion
        // and states but not this instance's continuation.
        ShippingSelectionSyncCoroutine coroutine = (ShippingSelectionSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Because the body never suspends, its result is dropped and Unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before either state is written.
        ResultKt.throwOnFailure(obj);
        ShippingCriterion shippingCriterion = this.$selectedSize;
        // The case comes from the WhenMappings table indexed by ordinal, or is -1 when the
        // criterion is null. An ordinal whose table entry is 0 reaches the throwing branch.
        switch (shippingCriterion != null ? WhenMappings.$SwitchMap$fr$ixvator$features$obvenex$ui$pages$shipping$ShippingCriterion[shippingCriterion.ordinal()] : -1) {
            case -1:
                MutableState mutableState = this.$hasSize;
                Boolean boolValueOf = Boolean.FALSE;
                mutableState.setValue(boolValueOf);
                this.$hasOtherSize.setValue(boolValueOf);
                break;
            case 0:
            default:
                throw new NoWhenBranchMatchedException();
            case 1:
                this.$hasSize.setValue(Boolean.TRUE);
                this.$hasOtherSize.setValue(Boolean.FALSE);
                break;
            case 2:
                this.$hasSize.setValue(Boolean.FALSE);
                this.$hasOtherSize.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
