/*
 * Keeps the suspension state of ApplicationsRepository.sendContactRequest, holding public slots
 * typed as strings, a Date, a PaymentListener and a DalroTixRepositoryImpl so that values can
 * outlive a suspension. On resumption, invokeSuspend records the delivered value in result, flags
 * label and re-enters sendContactRequest with nine nulls and this object.
 */
package app.continuations4;

import Qd0.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ads.actions.DalroTixRepositoryImpl;

import app.jobapplications.ApplicationsRepository;

import app.kyc4.PaymentListener;

import java.util.Date;

public final class SearchContinuation extends ContinuationImpl {
    public final ApplicationsRepository client;
    public int label;
    public PaymentListener range;
    public Object result;
    public DalroTixRepositoryImpl price;
    public String category;
    public String filter;
    public Date date;
    public String location;
    public String sort;
    public String query;
    public String keyword;

    public SearchContinuation(ApplicationsRepository applicationsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.client = applicationsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.client.sendContactRequest(null, null, null, null, null, null, null, null, null, this);
        // The suspended marker is returned as-is so that the caller suspends too. A completed
        // value is wrapped in Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
