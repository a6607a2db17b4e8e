/*
 * Holds the suspended state of the static AgreementViewModel.loadAgreement: the view model, the
 * latest result and a label. Resuming calls loadAgreement again with the view model and this
 * continuation.
 */
package app.vehicle3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@code AgreementViewModel.loadAgreement}.
 */
public final class VehicleContinuation extends ContinuationImpl {

    public final AgreementViewModel service;

    public VehicleContinuation(AgreementViewModel service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    public Object result;

    public int label;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is added: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return AgreementViewModel.loadAgreement(service, this);
    }
}
