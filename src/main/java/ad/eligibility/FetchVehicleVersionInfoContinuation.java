/*
 * Keeps the step label and latest result for ApiServiceRepository.fetchVehicleVersionInfo between
 * suspensions.
 */
package ad.eligibility;

import app.data.remote.ApiServiceRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchVehicleVersionInfoContinuation extends ContinuationImpl {
    public int label;
    public final ApiServiceRepository owner;
    public Object result;

    public FetchVehicleVersionInfoContinuation(ApiServiceRepository apiServiceRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiServiceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the re-entered fetchVehicleVersionInfo call, given null
        // here, works from this object's saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchVehicleVersionInfo(null, this);
    }
}
