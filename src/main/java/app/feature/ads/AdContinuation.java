/*
 * Keeps the state of a suspended call on the owner. When resumed, invokeSuspend stores the
 * delivered value in result, sets the sign bit of punctuation, and calls owner.f again with two
 * nulls and this object, whose public ad and user fields stay available to f.
 */
package app.feature.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.viewpager2.widget.j_2;

import fr.ixvator.core.User;
import fr.ixvator.core.ad.Ad;

public final class AdContinuation extends ContinuationImpl {
    public Ad ad;
    public final j_2 owner;
    public int punctuation;
    public Object result;
    public User user;

    public AdContinuation(j_2 gateway, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.punctuation |= Integer.MIN_VALUE;
        return this.owner.f(null, null, this);
    }
}
