/*
 * Coroutine body that connects the saved-card view model's event channel to UI effects. It turns
 * the channel into a flow and passes each event through an IsbnPageEffectHandler that holds the
 * outer scope, snackbar host and resources. It limits collection to the lifecycle's STARTED state
 * and launches the result. create stores the launching CoroutineScope in pendingState, and
 * invokeSuspend launches the collection there and returns at once without suspending.
 */
package app.fenrania;

import android.content.res.Resources;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.datastore.SwitchFlow;
import sy.ui.pages.IsbnPageEffectHandler;
import app.flow3.FlowKt;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.snackbar.SnackbarHostState;

public final class ObserveLifecycleCollector extends SuspendLambda implements Function2 {
    /**
     * Receives the coroutine's own scope in create. That scope, not the scope field, owns the
     * launched collection.
     */
    public Object pendingState;
    public final LifecycleOwner owner;
    public final Resources resources;
    public final SnackbarHostState snackbarHostState;
    /**
     * Scope passed to the effect handler, separate from the scope the collection runs in.
     */
    public final CoroutineScope scope;
    public final SavedCardViewModel viewModelHolder;

    public ObserveLifecycleCollector(SavedCardViewModel savedCardViewModel, LifecycleOwner lifecycleOwner, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, Resources resources, Continuation continuation) {
        super(2, continuation);
        this.viewModelHolder = savedCardViewModel;
        this.owner = lifecycleOwner;
        this.scope = coroutineScope;
        this.snackbarHostState = snackbarHostState;
        this.resources = resources;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveLifecycleCollector observeLifecycleCollector = new ObserveLifecycleCollector(this.viewModelHolder, this.owner, this.scope, this.snackbarHostState, this.resources, continuation);
        // Saving the receiver here is what lets invokeSuspend launch the collection in the
        // coroutine's scope, so cancelling that scope ends the collection.
        observeLifecycleCollector.pendingState = obj;
        return observeLifecycleCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveLifecycleCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope2 = (CoroutineScope) this.pendingState;
        ResultKt.throwOnFailure(obj);
        // flowWithLifecycle stops collecting below STARTED and restarts when the lifecycle returns
        // to it. While stopped, nothing reads the channel, so events wait in it instead of being
        // handled.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(new SwitchFlow(FlowKt.receiveAsFlow(this.viewModelHolder.eventChannel), new IsbnPageEffectHandler(this.scope, this.snackbarHostState, this.resources, null, 3), 2), this.owner.getLifecycle(), Lifecycle.State.STARTED), scope2);
        return Unit.INSTANCE;
    }
}
