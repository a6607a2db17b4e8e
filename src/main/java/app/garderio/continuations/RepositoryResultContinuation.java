/*
 * Records a suspended call to CitySearchRepository.loadCities: invokeSuspend stores the delivered
 * value, raises the resumption flag and calls loadCities again with this object as its
 * continuation.
 */
package app.garderio.continuations;

import app.cities.CitySearchRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryResultContinuation extends ContinuationImpl
{
    public final CitySearchRepository repository;
    public Object result;
    public int resultState;

    public RepositoryResultContinuation(CitySearchRepository repository, ContinuationImpl continuation)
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
        // The repository's return value, a result or the suspension marker, is passed back
        // unchanged.
        return repository.loadCities(null , this);
    }
}
