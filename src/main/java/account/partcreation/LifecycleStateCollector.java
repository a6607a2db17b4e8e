/*
 * Coroutine body that connects the view model's event flow to side effects for as long as a
 * LifecycleOwner lives. It wraps viewModel.eventFlow in a SwitchFlow whose per-event work is a
 * SideEffectCollector built from the two Function0 values, the Function1 handler and the
 * NavController. That flow is gated on the owner's lifecycle and launched in the owner's lifecycle
 * scope. The body never suspends: it returns Unit right after launching, and collection goes on
 * independently.
 */
package account.partcreation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import navigation.NavController;
import app.accountcreation.DallaTraViewModel;
import app.coroutine4.CoroutineState;
import app.datastore.SwitchFlow;
import app.flow3.FlowKt;
import kotlinx.coroutines.CoroutineScope;
import adview.zensatix.SideEffectCollector;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LifecycleStateCollector extends SuspendLambda implements Function2 {
	public final DallaTraViewModel viewModel;
	public final LifecycleOwner owner;
	public final Function0 firstFlow;
	public final Function0 secondFlow;
	public final Function1 handler;
	public final NavController launcher;

	public LifecycleStateCollector(DallaTraViewModel viewModel, LifecycleOwner lifecycleOwner, Function0 firstFlow, Function0 secondFlow, Function1 handler, NavController navController, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
		this.owner = lifecycleOwner;
		this.firstFlow = firstFlow;
		this.secondFlow = secondFlow;
		this.handler = handler;
		this.launcher = navController;
	}

	/**
	 * Each run gets a fresh instance carrying the same captured values; the scope argument is not
	 * kept.
	 */
	public Continuation create(Object obj, Continuation continuation) {
		return new LifecycleStateCollector(this.viewModel, this.owner, this.firstFlow, this.secondFlow, this.handler, this.launcher, continuation);
	}

	public Object invoke(Object p1, Object p2) {
		// Coroutine entry point: it builds an instance bound to the given continuation and runs
		// its body with Unit.
		return ((LifecycleStateCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override public Object invokeSuspend(Object obj) {
		CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
		// A failed resume value is rethrown here, before any collection is launched.
		ResultKt.throwOnFailure(obj);
		// Collects the view model's events only while the owner is at least STARTED.
		FlowKt.launchIn(FlowExtKt.flowWithLifecycle(new SwitchFlow(this.viewModel.eventFlow, new SideEffectCollector(this.firstFlow, this.secondFlow, this.handler, this.launcher, null, 8), 2), this.owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(this.owner));
		return Unit.INSTANCE;
	}
}
