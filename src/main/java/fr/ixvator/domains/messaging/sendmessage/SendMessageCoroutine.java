/*
 * Defines a two-argument suspend lambda over a flow emitter that never emits or returns a value.
 * When run, it rethrows any failure it receives and otherwise throws InvalidAttachment. create
 * copies the captured attachment into a fresh instance, and invoke builds one and runs
 * invokeSuspend at once.
 */
package fr.ixvator.domains.messaging.sendmessage;

import app.chat2.MessageAttachment;

import flow.FlowEmitter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui2.ComposeUtils;

public final class SendMessageCoroutine extends SuspendLambda implements Function2 {

    /**
     * Captured at construction and passed on by create to each new instance, but invokeSuspend
     * does not read it.
     */
    public final MessageAttachment scope;

    public SendMessageCoroutine(MessageAttachment messageAttachment, Continuation continuation) {
        super(2, continuation);
        this.scope = messageAttachment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendMessageCoroutine(this.scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The emitter argument is cast here but not kept by the new instance.
        SendMessageCoroutine coroutine = (SendMessageCoroutine) create((FlowEmitter) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend always throws, so the Unit return below is never reached.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here; otherwise the next line throws.
        ComposeUtils.throwIfFailure(obj);
        // The exception is thrown, so this never returns normally.
        throw new InvalidAttachment();
    }
}
