/*
 * Holds a resumption point for the static DynamicFormViewModel.loadFormAnswers. On resume it
 * stores the result, sets the top bit of state, and calls that method again with the owner and
 * this object. The index, size, collection and iterator fields are left for the owning method to
 * use between calls.
 */
package app.dynamicform;

import app.alerts.QuestionDefinition;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MapValuesContinuation extends ContinuationImpl {
    public int index;
    public QuestionDefinition list;
    public Object result;
    public Collection collection;
    public List list2;
    public int size;
    public Collection collection2;
    public int total;
    public Iterator iterator;
    public int state;
    public final DynamicFormViewModel owner;

    public MapValuesContinuation(DynamicFormViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so any value already in the lower bits of state is kept.
        this.state |= Integer.MIN_VALUE;
        return DynamicFormViewModel.loadFormAnswers(this.owner, this);
    }
}
