/*
 * Saved state for the view model's suspended stock-update function: an ad, an owner, int and
 * boolean locals, the value delivered on resume and the resume label. invokeSuspend stores that
 * value and re-enters the function with this object.
 */
package adview3;

import androidx.lifecycle.O_2;

import fr.ixvator.core.ad.Ad;

import continuations.CoroutineImpl;

import kotlin.coroutines.Continuation;

public final class AdViewStockContinuation extends CoroutineImpl {
    public Ad ad;
    public O_2 owner;
    public int I$0;
    public int I$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final AdViewStockViewModel this$0;

    public AdViewStockContinuation(AdViewStockViewModel adViewStockViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = adViewStockViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return AdViewStockViewModel.updateStockState(this.this$0, null, this);
    }
}
