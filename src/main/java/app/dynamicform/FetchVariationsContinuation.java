/*
 * Holds a resumption point for DynamicFormViewModel.buildVariationAnswers. When the coroutine
 * resumes, invokeSuspend stores the result, sets the sign bit of state, and calls that method
 * again with three null arguments and this object. The public fields give the owning method a
 * place to keep its values between calls, since this class itself touches only result and state.
 */
package app.dynamicform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.domains.obvenex.models.lorbenix.Variations;

import java.util.Iterator;
import java.util.List;

public final class FetchVariationsContinuation extends ContinuationImpl {
    public int count;
    public Variations variations;
    public List list;
    public List results;
    public Iterator iterator;
    public int index;
    public List list2;
    public List items;
    public String str;
    public Object result;
    public int state;
    public final DynamicFormViewModel owner;

    public FetchVariationsContinuation(DynamicFormViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit, so the lower bits of state stay as they
        // were.
        this.state |= Integer.MIN_VALUE;
        return owner.buildVariationAnswers(null, null, null, this);
    }
}
