/*
 * Continuation for AdReportViewModel.loadReasons: invokeSuspend records the resumed value, sets
 * label's sign bit and re-enters loadReasons with this object, which also carries an Outcome in
 * L$0.
 */
package adreport.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.outcome.Outcome;

public final class SaveContinuation extends ContinuationImpl {
    public Outcome L$0;
    public Object result;
    public int label;
    public final AdReportViewModel viewModel;

    public SaveContinuation(AdReportViewModel adReportViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = adReportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AdReportViewModel.loadReasons(this.viewModel, this);
    }
}
