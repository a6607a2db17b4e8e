/*
 * Records a suspended call to the held Oc's W method: invokeSuspend stores the delivered value in
 * result, raises the resumption flag and calls W again with two nulls and this object. requestId,
 * handler and stateIndex are not written in this class.
 */
package app.garderio.continuations;

import app.ads12.ActionHandler;

import com.google.android.gms.internal.ads.Oc;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceResultContinuation extends ContinuationImpl
{
    public final Oc service;
    public String requestId;
    public ActionHandler handler;
    public int stateIndex;
    public Object result;
    public int resultState;

    public ServiceResultContinuation(Oc service, ContinuationImpl continuation)
    {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Mark the call as a resumption of the suspended function
        resultState |= Integer.MIN_VALUE;
        return service.W(null , null, this);
    }
}
