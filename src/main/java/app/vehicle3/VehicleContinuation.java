package app.vehicle3;

import Yd0.c_2;

/**
 * Coroutine continuation for {@code AgreementViewModel.loadAgreement}.
 */
public final class VehicleContinuation extends c_2 {

    public final AgreementViewModel service;

    public VehicleContinuation(AgreementViewModel service, c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    public Object result;

    public int label;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells loadAgreement to resume from the saved label instead of
        // starting a new load.
        this.label |= Integer.MIN_VALUE;
        return AgreementViewModel.loadAgreement(service, this);
    }
}
