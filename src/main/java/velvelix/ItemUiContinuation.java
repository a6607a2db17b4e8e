/*
 * Holds the suspension state of VelveLixViewModel.checkItemPurchase, keeping an item UI model and
 * an Outcome across suspension points. invokeSuspend stores the result, sets label's sign bit, and
 * resumes that method with this continuation.
 */
package velvelix;

import fr.ixvator.features.velvelix.model.BundleItem;

import outcomes.Outcome;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemUiContinuation extends ContinuationImpl {
    public BundleItem.BundleItemUiModel L$0;
    public Outcome L$1;
    public int label;
    public final VelveLixViewModel owner;
    public Object result;

    public ItemUiContinuation(VelveLixViewModel velveLixViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = velveLixViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VelveLixViewModel.checkItemPurchase(this.owner, this);
    }
}
