/*
 * Holds the suspended state of AdjustTracker.addCategoryParameters. Its fields keep the event,
 * category, name and stage across suspension points. On resumption, invokeSuspend saves the
 * result, sets the sign bit of label and calls back in with null arguments, so the saved fields
 * supply the state.
 */
package app.analytics4;

import com.adjust.sdk.AdjustEvent;

import fr.ixvator.core.search.Category;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdjustCategoryContinuation extends ContinuationImpl {
    public AdjustEvent adjustEvent;
    public Category category;
    public String eventName;
    public AdjustEvent pendingEvent;
    public Object result;
    public int stage;
    public int label;
    public final AdjustTracker tracker;

    public AdjustCategoryContinuation(AdjustTracker adjustTracker, ContinuationImpl completion) {
        super(completion);
        this.tracker = adjustTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AdjustTracker.addCategoryParameters(this.tracker, null, null, this);
    }
}
