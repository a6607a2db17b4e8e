/*
 * Maps secured-payment results to navigation for ProposeSecuredPaymentFragment through one suspend
 * lambda class with two modes. Mode 0 takes a CoroutineScope and launches a
 * SecuredPaymentCollectLambda bound to the fragment. Mode 1 takes a single SecuredPaymentEvent and
 * dismisses, shows the error modal or opens the success screen, dismissing the fragment
 * afterwards. Calls to invoke run a copy made by create, with the argument saved in L$0, so the
 * instance they are made on keeps no per-run state.
 */
package app.proposal.securedpayment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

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

import fr.ixvator.features.vehicleavailability.ui.proposal.ProposeSecuredPaymentFragment;

import kotlin.NoWhenBranchMatchedException;

public final class ProposeSecuredPaymentResultCollector extends SuspendLambda implements Function2 {
    /**
     * Scope in mode 0, event in mode 1; set only by create, so it is null on a directly
     * constructed instance.
     */
    public Object L$0;
    public final int variant;
    public final ProposeSecuredPaymentFragment fragment;

    public ProposeSecuredPaymentResultCollector(ProposeSecuredPaymentFragment proposeSecuredPaymentFragment, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        fragment = proposeSecuredPaymentFragment;
    }

    @Override
    public final Continuation create(Object argument, Continuation continuation) {
        // Copies fragment and mode into a fresh instance, so concurrent runs each keep their own
        // argument.
        switch (variant) {
            case 0: {
                ProposeSecuredPaymentResultCollector proposeSecuredPaymentResultCollector = new ProposeSecuredPaymentResultCollector(fragment, continuation, 0);
                proposeSecuredPaymentResultCollector.L$0 = argument;
                return proposeSecuredPaymentResultCollector;
            }
            default: {
                ProposeSecuredPaymentResultCollector proposeSecuredPaymentResultCollector = new ProposeSecuredPaymentResultCollector(fragment, continuation, 1);
                proposeSecuredPaymentResultCollector.L$0 = argument;
                return proposeSecuredPaymentResultCollector;
            }
        }
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        // A wrong argument type for the mode fails the cast with ClassCastException before
        // anything else happens.
        switch (variant) {
            case 0: {
                ProposeSecuredPaymentResultCollector collector = (ProposeSecuredPaymentResultCollector) create((CoroutineScope) argument, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                // Unit is the resume value and invokeSuspend's return is dropped; neither mode
                // suspends, so the work is done by the time Unit is returned.
                collector.invokeSuspend(unit);
                return unit;
            }
            default: {
                ProposeSecuredPaymentResultCollector collector = (ProposeSecuredPaymentResultCollector) create((SecuredPaymentEvent) argument, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ProposeSecuredPaymentFragment fragment = this.fragment;
        switch (variant) {
            case 0: {
                CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                // Throws only for a failed Result, which invoke never passes.
                ResultKt.throwOnFailure(result);
                // The launched child is tied to the scope from L$0 and starts at once with no
                // added context; this returns without waiting.
                BuildersKt.launch((CoroutineScope) this.L$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecuredPaymentCollectLambda(0, null, fragment));
                return Unit.INSTANCE;
            }
            default: {
                SecuredPaymentEvent event = (SecuredPaymentEvent) this.L$0;
                CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Each known event ends in dismiss(), so the fragment closes after any result.
                if (event instanceof DismissEvent) {
                    fragment.dismiss();
                } else if (event instanceof ErrorEvent) {
                    // With no attached activity, the error modal is skipped and only the dismiss
                    // runs.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            ErrorModalNavigator.show(supportFragmentManager, false, ErrorModalStyle.Modal, null, 12);
                        }
                    }
                    fragment.dismiss();
                } else {
                    // Only DismissEvent, ErrorEvent and SuccessEvent are handled; any other
                    // subclass throws NoWhenBranchMatchedException.
                    if (!(event instanceof SuccessEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            // Opens the success screen in android.R.id.content under the tag
                            // ProposeSecuredPaymentSuccessFragment before this fragment is
                            // dismissed.
                            FragmentNavigator.show(supportFragmentManager, android.R.id.content, "ProposeSecuredPaymentSuccessFragment",
                                    false, new FragmentProvider(19), 60);
                        }
                    }
                    fragment.dismiss();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
