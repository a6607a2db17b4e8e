/*
 * Frame for a suspended IsbnDepositTracker.trackIsbnPicture call; when resumed it stores the
 * delivered value and passes itself as the single argument to trackIsbnPicture.
 */
package app.tracking3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import accessibility.touchexploration.UserTrackingManager;

public final class ResumeContinuationThree extends ContinuationImpl {
    public int labelFlags;
    public Object result;
    public final IsbnDepositTracker owner;
    /**
     * None of these three public fields is written inside this class.
     */
    public String tag;
    public String key;
    public UserTrackingManager holder;

    public ResumeContinuationThree(IsbnDepositTracker isbnDepositTracker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = isbnDepositTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added, so label 1 becomes 0x80000001.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.trackIsbnPicture(this);
    }
}
