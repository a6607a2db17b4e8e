/*
 * Holds the suspended state of AdViewModel.fetchPhoneNumber; on resumption invokeSuspend stores
 * the result and calls fetchPhoneNumber again with a null argument and this object.
 */
package ad.bottombar;

import fr.ixvator.core.ad.Ad;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.reflect.KProperty;

public final class FetchAdContinuation extends ContinuationImpl {
    public Ad ad;
    public Object result;
    public int label;
    public final AdViewModel owner;

    public FetchAdContinuation(AdViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 keeps the low bits, so label 1 becomes 0x80000001.
        label |= 0x80000000;
        KProperty[] delegatedProperties = AdViewModel.$$delegatedProperties;
        return owner.fetchPhoneNumber(null, this);
    }
}
