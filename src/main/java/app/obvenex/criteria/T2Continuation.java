/*
 * Holds the suspended state of DynamicFormViewModel.loadInitialFields. invokeSuspend saves the
 * delivered result, sets label's sign bit to mark resumption, and re-enters loadInitialFields with
 * this frame.
 */
package app.obvenex.criteria;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class T2Continuation extends ContinuationImpl {

    public int label;
    public final DynamicFormViewModel this$0;
    public Object result;

    public T2Continuation(DynamicFormViewModel dynamicFormViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dynamicFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DynamicFormViewModel.loadInitialFields(this.this$0, this);
    }
}
