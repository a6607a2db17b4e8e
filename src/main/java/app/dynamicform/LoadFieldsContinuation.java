/*
 * Holds a resumption point for DynamicFormViewModel.updateFormState. On resume it keeps the
 * result, sets the top bit of state without touching the lower bits, and calls that method again
 * with three null arguments and this object. The other public fields are left for the owning
 * method to use.
 */
package app.dynamicform;

import app.deposit.form.FormResult;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import streams.Flow;

public final class LoadFieldsContinuation extends ContinuationImpl {
    public List fieldNames;
    public Object result;
    public int state;
    public Flow repository;
    public List flow;
    public FormResult list;
    public final DynamicFormViewModel owner;

    public LoadFieldsContinuation(DynamicFormViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.updateFormState(null, null, null, this);
    }
}
