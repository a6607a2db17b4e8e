/*
 * Holds the suspension state for SimplifiedApplicationHandler.sendReplyFromJob: the
 * ZalroRenCaller, the ad, two strings, the referrer type, an ActionInvoker, a count, the result it
 * was resumed with, and a label.
 */
package ad;

import fr.ixvator.core.ad.Ad_2;
import fr.ixvator.core.zalroren.ZalroRenCaller;
import fr.ixvator.features.search.AdReferrerInfo;

import app.suspend2.ActionInvoker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZalroRenContinuation extends ContinuationImpl {
    public ZalroRenCaller caller;
    public Ad_2 ad;
    public String firstText;
    public AdReferrerInfo.Type referrerType;
    public String secondText;
    public ActionInvoker invoker;
    public int count;
    public Object result;
    public int label;
    public final SimplifiedApplicationHandler owner;

    public ZalroRenContinuation(SimplifiedApplicationHandler simplifiedApplicationHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = simplifiedApplicationHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // On resumption the sign bit of label is set and its lower bits are left alone.
        // sendReplyFromJob is then called again with five null arguments and this object last.
        this.label |= Integer.MIN_VALUE;
        SimplifiedApplicationHandler simplifiedApplicationHandler = this.owner;
        return simplifiedApplicationHandler.sendReplyFromJob(null, null, null, null, null, this);
    }
}
