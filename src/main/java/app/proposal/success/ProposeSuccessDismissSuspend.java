/*
 * Implements two suspend lambdas over one ProposeSecuredPaymentSuccessFragment, chosen by kind.
 * create copies the instance with the same kind and stores the first argument in value; invoke
 * calls create and then runs invokeSuspend with Unit, returning Unit whatever invokeSuspend
 * returns. Kind 0 hands the stored CoroutineScope and a new SuspendTask to E_2.B; any other kind
 * dismisses the fragment.
 */
package app.proposal.success;

import Nf0.E_2;
import Ox.d_2;
import androidx.fragment.app.DialogFragment;
import fr.ixvator.features.vehicleavailability.ui.proposal.success.ProposeSecuredPaymentSuccessFragment;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.proposal.securedpayment.SuspendTask;

public final class ProposeSuccessDismissSuspend extends SuspendLambda implements Function2 {
	public final int kind;
	/**
	 * Holds the first argument given to create: a CoroutineScope for kind 0, a
	 * FindLabelContinuation otherwise.
	 */
	public Object value;
	public final ProposeSecuredPaymentSuccessFragment fragment;

	public ProposeSuccessDismissSuspend(ProposeSecuredPaymentSuccessFragment fragment, Continuation continuation, int kind) {
		super(2, continuation);
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(Object p0, Continuation p1) {
		switch (kind) {
		case 0: {
			ProposeSuccessDismissSuspend instance = new ProposeSuccessDismissSuspend(fragment, p1, 0);
			instance.value = p0;
			return instance;
		}
		default: {
			ProposeSuccessDismissSuspend instance = new ProposeSuccessDismissSuspend(fragment, p1, 1);
			instance.value = p0;
			return instance;
		}
		}
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		switch (kind) {
		case 0:
			// A first argument of the wrong type for the kind fails here with ClassCastException
			// before any work starts.
			ProposeSuccessDismissSuspend instance = (ProposeSuccessDismissSuspend) create((CoroutineScope) p0, (Continuation) p1);
			Unit unit0 = Unit.INSTANCE;
			instance.invokeSuspend(unit0);
			return unit0;
		default:
			ProposeSuccessDismissSuspend instanceDefault = (ProposeSuccessDismissSuspend) create((FindLabelContinuation) p0, (Continuation) p1);
			Unit unit1 = Unit.INSTANCE;
			instanceDefault.invokeSuspend(unit1);
			return unit1;
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		// The fragment is held as a DialogFragment so the kind 1 branch can call dismiss on it.
		DialogFragment fragment = this.fragment;
		switch (kind) {
		case 0: {
			CoroutineScope scope = (CoroutineScope) this.value;
			CoroutineSingletons suspendEnum = CoroutineSingletons.COROUTINE_SUSPENDED;
			d_2.q(result);
			E_2.B(scope, null, null,
				new SuspendTask(7, null, fragment), 3);
			return unit;
		}
		default: {
			FindLabelContinuation wrengine = (FindLabelContinuation) this.value;
			CoroutineSingletons suspendEnum = CoroutineSingletons.COROUTINE_SUSPENDED;
			d_2.q(result);
			// A null value fails instanceof, so a null first argument ends in
			// NoWhenBranchMatchedException instead of dismissing the fragment.
			if (!(wrengine instanceof FindLabelContinuation)) {
				throw new NoWhenBranchMatchedException();
			}
			fragment.dismiss();
			return unit;
		}
		}
	}
}
