/*
 * Continuation for AdInteractor.loadAds: on resume it stores the delivered value, sets the sign
 * bit of label to flag the resumed call, and calls loadAds again with null and itself; the ad,
 * context, ads, index and total fields are never read in this class.
 */
package app.search.continuation2;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.repositories.commonmodels.search.response.ApiAd;
import java.util.ArrayList;

public final class LoadAdsContinuation extends ContinuationImpl {
    public ApiAd ad;
    public Context context;
    public ArrayList ads;
    public int index;
    public int total;
    public final AdInteractor owner;
    public int label;
    public Object result;

    public LoadAdsContinuation(AdInteractor adInteractor, Continuation continuation) {
        super(continuation);
        this.owner = adInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAds(null, this);
    }
}
