/*
 * Holds the state of a suspended CitySearchRepository.fetchVersionInfo call. Across suspension it
 * keeps a NumberplateAttributes value and a VehicleVersionInfoRequest, alongside the resume value
 * and the label. On resume, invokeSuspend stores the value, sets the label's sign bit and calls
 * fetchVersionInfo again with two null arguments and this continuation.
 */
package app.bridge2;

import citysearch.CitySearchRepository;
import app.vehicle2.NumberplateAttributes;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.domains.vehicleargus.entities.VehicleVersionInfoRequest;

public final class ArgusVersionContinuation extends ContinuationImpl
{
	public Object result;
	public final CitySearchRepository repository;
	public int state;
	public NumberplateAttributes cachedRequest;
	public VehicleVersionInfoRequest versionRequest;

	public ArgusVersionContinuation(CitySearchRepository repository, Continuation continuation) {
		super(continuation);
		this.repository = repository;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		this.result = object;
		// Sets the sign bit of the label to flag a resumed call.
		this.state |= Integer.MIN_VALUE;
		return this.repository.fetchVersionInfo(null, null, this);
	}
}
