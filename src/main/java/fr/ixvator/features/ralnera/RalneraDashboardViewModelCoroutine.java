/*
 * Holds the suspended state of confirmEnable2fa. invokeSuspend stores the resumed result, sets the
 * label's top bit, and re-enters confirmEnable2fa with null arguments and itself. The method can
 * then restore its saved fields instead of starting fresh.
 */
package fr.ixvator.features.ralnera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RalneraDashboardViewModelCoroutine extends ContinuationImpl {
    public RalneraAction L$0;
    public RalneraAction L$1;
    public Enable2faData L$2;
    public Object result;
    public int label;
    public final RalneraDashboardViewModel this$0;

    public RalneraDashboardViewModelCoroutine(RalneraDashboardViewModel ralneraDashboardViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ralneraDashboardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return RalneraDashboardViewModel.confirmEnable2fa(this.this$0, null, null, null, this);
    }
}
