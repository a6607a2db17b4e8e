/*
 * Continuation for HomeRepository.openMessagingTarget that saves an Android Context between
 * suspensions. On resume it stores the result, sets the sign bit of label and calls
 * openMessagingTarget again with a null argument and itself.
 */
package app.messaging;

import android.content.Context;

import app.home.HomeRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    public int label;

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.openMessagingTarget(null,this);
    }

    public Object result;
    @org.jetbrains.annotations.Nullable()
    public Context context;
    public final HomeRepository owner;

    public ContextContinuation(HomeRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
