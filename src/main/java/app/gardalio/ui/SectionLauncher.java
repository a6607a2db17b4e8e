/*
 * A no-argument callback that launches a SuspendStoreKeyLambda over the held message host state
 * and route string in the given scope. It returns Unit at once while the coroutine runs on its
 * own.
 */
package app.gardalio.ui;

import material.MessageHostState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SectionLauncher implements Function0 {
    // Selects the variant passed on to the launched coroutine.
    public final int kind;
    public final CoroutineScope scope;
    public final MessageHostState store;
    public final String route;

    public SectionLauncher(CoroutineScope coroutineScope, MessageHostState messageHostState, String route, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.store = messageHostState;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        // The variant is shifted up by one: kind 0 launches variant 1, and every other kind, such
        // as 5, launches variant 2, so variant 0 is never chosen here.
        switch (kind) {
            case 0:
                {
                    SuspendStoreKeyLambda suspendLambda = new SuspendStoreKeyLambda(store, route, null, 1);
                    // Cancelling the scope also cancels this coroutine.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendLambda);
                    break;
                }
            default:
                {
                    SuspendStoreKeyLambda suspendLambda = new SuspendStoreKeyLambda(store, route, null, 2);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendLambda);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
