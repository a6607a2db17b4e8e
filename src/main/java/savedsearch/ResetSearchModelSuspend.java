/*
 * Suspend lambda that takes a SearchRequestModel receiver and updates it from the captured
 * requestModel. Variant 0 copies only the search name and clears the session id. Variant 1 copies
 * the whole captured model, then resets the location fields, sets source 8 and, when the search
 * tracking flag is on, sets keywordsSource 2. Neither variant suspends, so each call finishes
 * within invokeSuspend.
 */
package savedsearch;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.coroutine4.CoroutineState;

import kotlin.ResultKt;
import app.featureflags.FeatureSetting;
import app.featureflags.RefactoSearchTrackingFlag;

import featurestore.FeatureStore;

import fr.ixvator.core.search.SearchRequestModel;

public final class ResetSearchModelSuspend extends SuspendLambda implements Function2 {
    public Object receiver;
    public final int variant;
    public final SearchRequestModel requestModel;

    public ResetSearchModelSuspend(SearchRequestModel requestModel, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.requestModel = requestModel;
    }

    /**
     * Each call builds a fresh instance with the same variant and captured model and stores the
     * receiver on it, so one lambda can run on many models without shared mutable state.
     */
    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        switch (this.variant) {
            case 0:
                ResetSearchModelSuspend obj0 = new ResetSearchModelSuspend(this.requestModel, continuation, 0);
                obj0.receiver = receiver;
                return obj0;
            default:
                ResetSearchModelSuspend obj1 = new ResetSearchModelSuspend(this.requestModel, continuation, 1);
                obj1.receiver = receiver;
                return obj1;
        }
    }

    /**
     * Both variants follow the same path: create a bound copy and run it right away with Unit as
     * the initial result.
     */
    @Override
    public final Object invoke(Object receiverArg, Object continuationArg) {
        switch (this.variant) {
            case 0:
                return ((ResetSearchModelSuspend) create((SearchRequestModel) receiverArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResetSearchModelSuspend) create((SearchRequestModel) receiverArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        SearchRequestModel searchrequestmodel = this.requestModel;
        switch (this.variant) {
            case 0:
                SearchRequestModel searchrequestmodel0 = (SearchRequestModel) this.receiver;
                CoroutineState coroutinestate = CoroutineState.COROUTINE_SUSPENDED;
                // A failed result is rethrown before the receiver is touched, so a failure leaves
                // the model unchanged.
                ResultKt.throwOnFailure(result);
                searchrequestmodel0.searchName = searchrequestmodel.searchName;
                searchrequestmodel0.searchSessionId = null;
                return unit;
            default:
                SearchRequestModel searchrequestmodel1 = (SearchRequestModel) this.receiver;
                CoroutineState coroutinestate1 = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // With no captured model, variant 1 keeps the receiver's own fields and still
                // applies the resets below.
                if (searchrequestmodel != null) {
                    searchrequestmodel1.copyFrom(searchrequestmodel);
                }
                // The resets come after copyFrom, so a captured model with coordinates and a
                // radius still ends with latitude 0.0, longitude 0.0 and no radius.
                searchrequestmodel1.latitude = 0.0d;
                searchrequestmodel1.longitude = 0.0d;
                searchrequestmodel1.radiusKm = null;
                searchrequestmodel1.source = 8;
                FeatureStore store = FeatureSetting.store;
                RefactoSearchTrackingFlag flag = RefactoSearchTrackingFlag.INSTANCE;
                // keywordsSource is set only while the flag is on; otherwise it keeps its copied
                // or existing value.
                if ((Boolean) FeatureSetting.store.get(flag)) {
                    searchrequestmodel1.keywordsSource = new Integer(2);
                }
                return unit;
        }
    }
}
