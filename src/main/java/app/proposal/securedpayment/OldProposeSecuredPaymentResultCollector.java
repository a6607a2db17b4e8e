/*
 * Turns secured-payment results into navigation for OldProposeSecuredPaymentFragment, using one
 * suspend lambda class with two modes picked by the variant. Mode 0 receives a coroutine scope and
 * launches a further lambda for the fragment in it. Mode 1 receives a single SecuredPaymentEvent
 * and dismisses, shows the error modal or opens the success screen, dismissing the fragment
 * afterwards in each known case. invoke never runs the instance it is called on: create builds a
 * copy holding the argument in L$0, and invokeSuspend runs on that copy.
 */
package app.proposal.securedpayment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.config5.SuspendCaseLambda;
import app.coroutine4.CoroutineState;
import app.errormodal.ErrorModalStyle;
import fragments.FragmentNavigator;
import navigation.ErrorModalNavigator;
import providers.FragmentProvider;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import fr.ixvator.features.vehicleavailability.ui.proposal.OldProposeSecuredPaymentFragment;

import kotlin.NoWhenBranchMatchedException;

public final class OldProposeSecuredPaymentResultCollector extends SuspendLambda implements Function2 {
    /**
     * Holds the argument given to create: a CoroutineScope in mode 0, a SecuredPaymentEvent in
     * mode 1; it stays null on an instance built directly with the constructor.
     */
    public Object L$0;
    public final int variant;
    public final OldProposeSecuredPaymentFragment fragment;

    public OldProposeSecuredPaymentResultCollector(OldProposeSecuredPaymentFragment oldProposeSecuredPaymentFragment, Continuation continuation, int variant) {
        // Arity 2 matches the two-argument invoke of Function2.
        super(2, continuation);
        this.variant = variant;
        fragment = oldProposeSecuredPaymentFragment;
    }

    @Override
    public final Continuation create(Object argument, Continuation continuation) {
        // Each call makes a new instance with the same fragment and mode, so separate runs never
        // share an L$0 value.
        switch (variant) {
            case 0: {
                OldProposeSecuredPaymentResultCollector oldProposeSecuredPaymentResultCollector = new OldProposeSecuredPaymentResultCollector(fragment, continuation, 0);
                oldProposeSecuredPaymentResultCollector.L$0 = argument;
                return oldProposeSecuredPaymentResultCollector;
            }
            default: {
                OldProposeSecuredPaymentResultCollector oldProposeSecuredPaymentResultCollector = new OldProposeSecuredPaymentResultCollector(fragment, continuation, 1);
                oldProposeSecuredPaymentResultCollector.L$0 = argument;
                return oldProposeSecuredPaymentResultCollector;
            }
        }
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        // The cast follows the mode: passing an event to mode 0 or a scope to mode 1 throws
        // ClassCastException before any work is done.
        switch (variant) {
            case 0: {
                OldProposeSecuredPaymentResultCollector collector = (OldProposeSecuredPaymentResultCollector) create((CoroutineScope) argument, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                // Runs the copy at once with Unit as the resume value and returns Unit without
                // waiting, since neither mode calls a suspending function.
                collector.invokeSuspend(unit);
                return unit;
            }
            default: {
                OldProposeSecuredPaymentResultCollector collector = (OldProposeSecuredPaymentResultCollector) create((SecuredPaymentEvent) argument, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        OldProposeSecuredPaymentFragment fragment = this.fragment;
        switch (variant) {
            case 0: {
                CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                // Rethrows only if the resume value is a failed Result; invoke passes Unit, so
                // this matters only when resumed another way.
                ResultKt.throwOnFailure(result);
                // Launches at once in the scope taken from L$0 with no added context, so the child
                // lives as long as that scope; launch returns without waiting for it.
                BuildersKt.launch((CoroutineScope) this.L$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendCaseLambda(29, null, fragment));
                return Unit.INSTANCE;
            }
            default: {
                SecuredPaymentEvent event = (SecuredPaymentEvent) this.L$0;
                CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Every handled branch ends in dismiss(), so the fragment closes whatever the
                // outcome.
                if (event instanceof DismissEvent) {
                    fragment.dismiss();
                } else if (event instanceof ErrorEvent) {
                    // A fragment that is not attached has no activity; the modal is then skipped,
                    // but the fragment is still dismissed.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            ErrorModalNavigator.show(supportFragmentManager, false, ErrorModalStyle.Modal, null, 12);
                        }
                    }
                    fragment.dismiss();
                } else {
                    // Any other SecuredPaymentEvent subclass throws NoWhenBranchMatchedException,
                    // so a new event type needs its own branch here.
                    if (!(event instanceof SuccessEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            // Adds the success screen to the activity's android.R.id.content
                            // container under the tag ProposeSecuredPaymentSuccessFragment.
                            FragmentNavigator.show(supportFragmentManager, android.R.id.content, "ProposeSecuredPaymentSuccessFragment",
                                    false, new FragmentProvider(18), 60);
                        }
                    }
                    fragment.dismiss();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
