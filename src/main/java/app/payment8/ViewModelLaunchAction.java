/*
 * Coroutine body that, when run, hands the GarleVel view model's own scope and a new
 * LoadGarleVelStateCoroutine to E_2.B, then finishes at once without suspending. invoke builds a
 * fresh copy through create, which keeps only the view model, and runs it with Unit, so the flow
 * collector passed in is never read.
 */
package app.payment8;

import Nf0.E_2;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewModelLaunchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The only captured state; create copies it into each new instance, so every run targets the
     * same view model.
     */
    public final GarleVelViewModel viewModel;

    public ViewModelLaunchAction(GarleVelViewModel garleVelViewModel, Continuation continuation) {
        // Arity 2 matches Function2: one value argument plus the continuation.
        super(2, continuation);
        this.viewModel = garleVelViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelLaunchAction(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewModelLaunchAction) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any work is started.
        ResultKt.throwOnFailure(obj);
        GarleVelViewModel garleVelViewModel = this.viewModel;
        // The two nulls and the trailing 3 are passed as given; the new coroutine gets the view
        // model and a null continuation.
        E_2.B(ViewModelKt.getViewModelScope(garleVelViewModel), null, null, new LoadGarleVelStateCoroutine(garleVelViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
