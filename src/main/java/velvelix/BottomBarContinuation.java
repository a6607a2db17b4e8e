/*
 * Holds the suspension state of VelveLixViewModel.updateItems. The I$, Z$ and L$ fields keep that
 * method's locals across suspension points, and label records where to resume. On resumption,
 * invokeSuspend stores the result and re-enters updateItems with this continuation.
 */
package velvelix;

import fr.ixvator.features.velvelix.model.BottomBarState;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.bundle2.BundleItemsPage;

import app.ads.grid.AdsScreenEvent;

import reflection.ActivityFieldsArray;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BottomBarContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public boolean Z$0;
    public boolean Z$1;
    public BundleItemsPage L$0;
    public BottomBarState L$1;
    public List L$2;
    public String L$3;
    public AdsScreenEvent L$4;
    public ArrayList L$5;
    public ArrayList L$6;
    public Object L$7;
    public LinkedHashSet L$8;
    public int label;
    public final VelveLixViewModel owner;
    public Object result;

    public BottomBarContinuation(VelveLixViewModel velveLixViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = velveLixViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed, so updateItems
        // recognises it and restores its saved state instead of starting again.
        this.label |= Integer.MIN_VALUE;
        ActivityFieldsArray[] activityFieldsArrayArr = VelveLixViewModel.delegatedProperties;
        return this.owner.updateItems(null, null, false, this);
    }
}
