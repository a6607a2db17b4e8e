/*
 * Continuation for AdInteractor.processAds: on resume it stores the delivered value, sets the sign
 * bit of label to flag the resumed call, and calls processAds again with null and itself; its ad,
 * interactor, context, ads and index fields are never read in this class.
 */
package app.search.continuation2;

import android.content.Context;
import app.coroutine4.CoroutineState;
import core.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.repositories.commonmodels.search.response.ApiAd;
import java.util.ArrayList;

public final class SearchAdsContinuation extends ContinuationImpl {
    public ApiAd ad;
    public AdInteractor interactor;
    public Context context;
    public ArrayList ads;
    public int index;
    public final AdInteractor owner;
    public int label;
    public Object result;

    public SearchAdsContinuation(AdInteractor adInteractor, Continuation continuation) {
        super(continuation);
        this.owner = adInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object adsResult = this.owner.processAds(null, this);
        // The suspension marker is passed up unchanged so the caller still sees the suspension;
        // any other value is wrapped in a new Result.
        return adsResult == CoroutineState.COROUTINE_SUSPENDED ? adsResult : new Result(adsResult);
    }
}
