/*
 * A coroutine body that starts auto-scrolling in the given scope. When run, it builds an
 * AutoScrollCoroutine from the captured position, PagerState, PagerListener and LoopMode, launches
 * it, and finishes without waiting. create copies the captured values with a new continuation, and
 * invoke chains create and invokeSuspend.
 */
package app.carousel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import interaction.PagerListener;
import app.coroutine4.CoroutineState;
import pager.PagerState;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class PageLoopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final long position;
    public final PagerState pagerState;
    public final PagerListener listener;
    public final LoopMode mode;

    public PageLoopCoroutine(CoroutineScope coroutineScope, long position, PagerState pagerState, PagerListener pagerListenerEventEmitter, LoopMode loopMode, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.position = position;
        this.pagerState = pagerState;
        this.listener = pagerListenerEventEmitter;
        this.mode = loopMode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that shares the same captured values; the scope argument
        // obj is not used, and the stored scope is used instead.
        return new PageLoopCoroutine(this.scope, this.position, this.pagerState, this.listener, this.mode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageLoopCoroutine pageLoopCoroutine = (PageLoopCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped and Unit is returned; invokeSuspend only
        // launches and returns, so nothing suspends here.
        pageLoopCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before anything is launched.
        ResultKt.throwOnFailure(obj);
        AutoScrollCoroutine autoScrollCoroutine = new AutoScrollCoroutine(this.position, this.pagerState, this.listener, this.mode, null);
        // The launched job is a child of scope, so cancelling the scope cancels the auto-scroll;
        // the handle that launch returns is not kept.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, autoScrollCoroutine);
        return Unit.INSTANCE;
    }
}
