/*
 * Keeps the suspended state of AdViewTracker.addCategoryData: its service, last result, label and
 * one pending value. On resume it calls that method again, passing itself first.
 */
package app.api.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.tracking3.AdViewTracker;

/**
 * Coroutine continuation for {@code AdViewTracker.addCategoryData}.
 */
public final class FetchContinuation extends ContinuationImpl {

    public final AdViewTracker service;

    public FetchContinuation(AdViewTracker service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    public Object result;

    public int label;

    public Object pending;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Top bit set, lower bits kept: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return service.addCategoryData(this, null, null);
    }
}
