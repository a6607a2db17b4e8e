/*
 * Records a suspended call to MultiTaskRepository.uploadKbis so it can resume: invokeSuspend keeps
 * the delivered value in result, raises the resumption flag and calls uploadKbis again with this
 * object. The other public fields are not written in this class.
 */
package app.garderio.continuations;

import app.data.MultiTaskRepository;

import com.fenlelia.libraries.kbishandler.net.KbisApiService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KbisLookupContinuation extends ContinuationImpl
{
    public final MultiTaskRepository repository;
    public KbisApiService apiService;
    public String kbisNumber;
    public int stateIndex;
    public int page;
    public int index;
    public Object result;
    public int resultState;

    public KbisLookupContinuation(MultiTaskRepository repository, ContinuationImpl continuation)
    {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Mark the call as a resumption of the suspended function
        resultState |= Integer.MIN_VALUE;
        // Returns whatever uploadKbis returns, the suspension marker included.
        return repository.uploadKbis(null , null , this);
    }
}
