/*
 * Combines an inbox type and two integers into an InboxTabState through a four-argument suspend
 * lambda. invoke casts its three inputs, copies them into a fresh instance's public fields and
 * runs invokeSuspend on it straight away. invokeSuspend rethrows a failed result and otherwise
 * packs the fields, so the call never suspends.
 */
package app.layout3;

import app.inbox.InboxTabState;
import app.inbox.InboxType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class PageStateMapper
        extends SuspendLambda
        implements Function4<Object, Object, Object, Object, Object> {

    public InboxType inboxType;
    public int value;
    public int selected;

    @Override
    public final Object invoke(Object type, Object first, Object second, Object completion) {
        InboxType inboxType = (InboxType) type;
        int value = ((Number) first).intValue();
        int selected = ((Number) second).intValue();
        Continuation continuation = (Continuation) completion;
        // A new instance per call keeps calls from overwriting each other's fields; arity 4 counts
        // the three inputs plus the continuation.
        PageStateMapper result = new PageStateMapper(4, continuation);
        result.inboxType = inboxType;
        result.value = value;
        result.selected = selected;
        return result.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        InboxType inboxType = this.inboxType;
        int value = this.value;
        int selected = this.selected;
        ResultKt.throwOnFailure(result);
        // The two numbers are swapped here, so inputs (TYPE, 3, 1) give InboxTabState(TYPE, 1, 3).
        return new InboxTabState(inboxType, selected, value);
    }

    public PageStateMapper(int arity, Continuation completion) {
        super(arity, completion);
    }
}
