/*
 * Function0 that launches a DelayedStateSetter on navigator in scope and returns Unit without
 * waiting. kind picks the setter's last argument: kind 0 passes 3, kind 1 passes 4, and every
 * other kind passes 5, so kind 7 behaves like kind 2.
 */
package ad.description.ui;

import androidx.compose.runtime.MutableState;

import app.map.DelayedStateSetter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState navigator;

    public NavigateAction(CoroutineScope coroutineScope, MutableState mutableState, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.navigator = mutableState;
    }

    @Override
    public final Object invoke() {
        // Each launch uses EmptyCoroutineContext and CoroutineStart.DEFAULT, so the coroutine
        // inherits the scope's context and is scheduled at once; invoke itself never suspends.
        switch (kind) {
            case 0:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedStateSetter(this.navigator, null, 3));
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedStateSetter(this.navigator, null, 4));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedStateSetter(this.navigator, null, 5));
                return Unit.INSTANCE;
        }
    }
}
