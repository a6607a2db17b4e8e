/*
 * Forwards a ListEvent to the wrapped store's sendContactEvent with the caller's continuation. If
 * that call suspends, the suspension marker is passed back unchanged; otherwise its result is
 * dropped and Unit is returned.
 */
package app.suspend2;

import app.leads.list.ListEvent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.text.emoji.WrappedDelegate;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActionInvoker {
    public final WrappedDelegate store;

    public ActionInvoker(WrappedDelegate wrappedDelegate) {
        this.store = wrappedDelegate;
    }

    public final Object execute(ListEvent listEvent, Continuation<? super Unit> continuation) {
        Object contactEvent = this.store.sendContactEvent(listEvent, continuation);
        return contactEvent == CoroutineSingletons.COROUTINE_SUSPENDED ? contactEvent : Unit.INSTANCE;
    }
}
