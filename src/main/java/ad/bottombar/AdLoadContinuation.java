/*
 * Continuation for DallaNixResolver.resolveStatusButtons that saves the ad, the resume label and
 * the last result. On resume it records the result, sets the label's sign bit and re-enters
 * resolveStatusButtons with this object.
 */
package ad.bottombar;

import fr.ixvator.core.ad.Ad;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdLoadContinuation extends ContinuationImpl {
    public int label;

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.resolveStatusButtons(null,this);
    }
    public Object result;
    @org.jetbrains.annotations.Nullable()
    public Ad ad;
    public final DallaNixResolver owner;

    public AdLoadContinuation(DallaNixResolver owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
