/*
 * Holds the suspended state of the static AgreementViewModel.loadAdInfo: the view model, a saved
 * Agreement, the latest result and a label. Resuming calls loadAdInfo again with the view model
 * first and this object last.
 */
package app.vehicle3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.core.p2pvehicle.Agreement;

/**
 * Coroutine continuation for {@code AgreementViewModel.loadAdInfo}.
 */
public final class AgreementContinuation extends ContinuationImpl {

    public final AgreementViewModel service;
    public Agreement agreement;

    public AgreementContinuation(AgreementViewModel service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    public Object result;
    public int label;
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Adds the top bit and keeps the others, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return AgreementViewModel.loadAdInfo(service, null, this);
    }
}
