/*
 * Holds the resumption state of a suspending Dispatcher.hasListings call: a label, the last result
 * and a list slot. invokeSuspend stores the result, sets the label's top bit and calls hasListings
 * with itself.
 */
package app.continuation13;

import app.auth.Dispatcher;

import coroutines.impl.BaseContinuation;

import java.util.List;

public final class ListContinuation extends BaseContinuation {
    public final Dispatcher owner;
    public List items;
    public Object result;
    public int label;
    public ListContinuation(Dispatcher owner, BaseContinuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.owner.hasListings(this);
    }
}
