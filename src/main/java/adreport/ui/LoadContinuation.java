/*
 * Continuation for AdReportViewModel.fetchAd: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, then calls fetchAd again with this object.
 */
package adreport.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdReportViewModel viewModel;

    public LoadContinuation(AdReportViewModel adReportViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = adReportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AdReportViewModel.fetchAd(this.viewModel, this);
    }
}
