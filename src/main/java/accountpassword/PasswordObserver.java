/*
 * Coroutine body that links the remembered password text flow to both view models while the
 * lifecycle is at least STARTED. create copies the five captured values into a new instance bound
 * to a continuation, and invoke runs that instance at once with Unit. invokeSuspend chains two
 * SwitchFlow stages, the first built with a reference to the password view model's
 * onNewPasswordChanged and the second with the verify view model's verifyPassword. It then
 * launches the chain in the captured scope and returns without waiting.
 */
package accountpassword;

import kotlinx.coroutines.CoroutineScope;

import app.flow3.FlowKt;
import app.flow3.PaymentRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import app.coroutine4.CoroutineState;

import app.datastore.SwitchFlow;

import app.dispatch2.LambdaDispatcher;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import fr.ixvator.features.accountpassword.AccountPasswordViewModel;
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel;

public final class PasswordObserver extends SuspendLambda implements Function2 {

    public final AccountPasswordViewModel viewModel;
    public final PaymentRepository passwordFlow;
    public final VerifyPasswordViewModel verifyViewModel;
    public final LifecycleOwner owner;
    public final CoroutineScope scope;

    public PasswordObserver(PaymentRepository paymentRepository, AccountPasswordViewModel accountPasswordViewModel, VerifyPasswordViewModel verifyPasswordViewModel, LifecycleOwner lifecycleOwner, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.passwordFlow = paymentRepository;
        this.viewModel = accountPasswordViewModel;
        this.verifyViewModel = verifyPasswordViewModel;
        this.owner = lifecycleOwner;
        this.scope = coroutineScope;
    }

    /**
     * The incoming CoroutineScope argument is not stored; the flow is launched in the scope
     * captured at construction.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        LifecycleOwner lifecycleOwner = this.owner;
        return new PasswordObserver(this.passwordFlow, this.viewModel, this.verifyViewModel, lifecycleOwner, this.scope, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        PasswordObserver passwordObserver = (PasswordObserver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        passwordObserver.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Each method reference is carried by name and JVM signature; both targets take one String
        // and return void, matching the string values of the password flow.
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(2, this.viewModel, AccountPasswordViewModel.class, "onNewPasswordChanged", "onNewPasswordChanged(Ljava/lang/String;)V", 4, 17);
        SwitchFlow switchFlow = new SwitchFlow(this.passwordFlow, lambdaDispatcher, 2);
        LambdaDispatcher lambdaDispatcher2 = new LambdaDispatcher(2, this.verifyViewModel, VerifyPasswordViewModel.class, "verifyPassword", "verifyPassword(Ljava/lang/String;)V", 4, 18);
        // flowWithLifecycle with STARTED limits collection to started periods, and launchIn
        // returns at once, so this body completes while collection goes on in the scope.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(new SwitchFlow(switchFlow, lambdaDispatcher2, 2), this.owner.getLifecycle(), Lifecycle.State.STARTED), this.scope);
        return Unit.INSTANCE;
    }
}
