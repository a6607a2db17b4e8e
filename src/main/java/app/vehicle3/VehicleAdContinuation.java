/*
 * Keeps the suspended state of the static AgreementViewModel.handleAction: the view model plus an
 * Outcome, a VehicleAdInfo and an Agreement saved across suspension, along with the result and a
 * label. Resuming re-enters handleAction with the view model and this continuation.
 */
package app.vehicle3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.outcome.Outcome;

import fr.ixvator.core.p2pvehicle.Agreement;
import fr.ixvator.core.vehicle.VehicleAdInfo;

/**
 * Coroutine continuation for {@code AgreementViewModel.handleAction}.
 */
public final class VehicleAdContinuation extends ContinuationImpl {

    public final AgreementViewModel service;
    public Outcome lookup;
    public VehicleAdInfo adInfo;
    public Agreement agreement;

    public VehicleAdContinuation(AgreementViewModel service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    public Object result;
    public int label;
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and leaves the state bits, e.g. 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return AgreementViewModel.handleAction(service, null, null, this);
    }
}
