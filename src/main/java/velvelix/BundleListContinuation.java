/*
 * Holds the suspension state of VelveLixViewModel.loadEditedBundle. The five int fields and eight
 * object fields keep its locals, including an iterator and the payment repository, across
 * suspension points. invokeSuspend stores the result and resumes that method.
 */
package velvelix;

import app.flow3.MutableStateFlow2;
import app.flow3.PaymentRepository;

import app.bundle2.BundleItem2;

import fr.ixvator.features.velvelix.model.BundleListState;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BundleListContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public Collection L$0;
    public Collection L$1;
    public BundleItem2 L$2;
    public BundleItem2 L$3;
    public Iterator L$4;
    public PaymentRepository L$5;
    public MutableStateFlow2 L$6;
    public BundleListState L$7;
    public int label;
    public final VelveLixViewModel owner;
    public Object result;

    public BundleListContinuation(VelveLixViewModel velveLixViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = velveLixViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells loadEditedBundle that this is a resumed continuation whose label and
        // fields are already set.
        this.label |= Integer.MIN_VALUE;
        return VelveLixViewModel.loadEditedBundle(this.owner, this);
    }
}
