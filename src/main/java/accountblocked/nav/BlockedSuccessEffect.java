/*
 * Coroutine body that reacts to the current event of a PhoneNumberAssertionState held in a
 * MutableState. None does nothing. The two error events pass a resource id and the showMessage
 * callback to p_2.o. PhoneNumberCertified navigates to the success destination, with the certified
 * number and country code in a bundle. The target graph is fetched from the NavigatorProvider only
 * in that last case, and create copies the four captured values so each run starts from a fresh
 * instance.
 */
package accountblocked.nav;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import app.config5.BundleFactory;
import app.coroutine4.CoroutineState;
import kotlinx.coroutines.CoroutineScope;
import app.ui.compose15.DepositJourneyUi;
import app.ui.lambdas3.SemanticsNavLambda;
import kotlin.ResultKt;
import fr.ixvator.features.login.code.PhoneNumberAssertionState;
import fr.ixvator.features.login.controller.accountblocked.AccountBlockedProvidePhoneNumberSuccessArguments;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import navigation.NavigationController;
import navigation.NavigationGraph;
import navigation.NavigationOptions;

public final class BlockedSuccessEffect extends SuspendLambda implements Function2 {
    public final Function1 $showMessage;
    public final NavigatorProvider $navigatorProvider;
    public final NavigationController $navigator;
    public final MutableState $stateHolder;

    public BlockedSuccessEffect(Function1 showMessage, NavigatorProvider navigatorProvider, NavigationController navigationController, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$showMessage = showMessage;
        this.$navigatorProvider = navigatorProvider;
        this.$navigator = navigationController;
        this.$stateHolder = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlockedSuccessEffect(this.$showMessage, this.$navigatorProvider, this.$navigator, this.$stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the fresh copy's body synchronously with Unit as the resume value and always
        // returns Unit, ignoring whatever invokeSuspend yields.
        BlockedSuccessEffect effect = (BlockedSuccessEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result, before any event is read.
        ResultKt.throwOnFailure(obj);
        // The event is read when the body runs, not when the effect is built, so it sees the
        // latest value in the state holder.
        PhoneNumberAssertionState.Event event = ((PhoneNumberAssertionState) this.$stateHolder.getValue()).event;
        Unit unit = Unit.INSTANCE;
        if (event instanceof PhoneNumberAssertionState.Event.None) {
            return unit;
        }
        Function1 showMessage = this.$showMessage;
        if (event instanceof PhoneNumberAssertionState.Event.NetworkError) {
            androidx.fragment.app.p_2.o(2132087451, showMessage);
            return unit;
        }
        if (event instanceof PhoneNumberAssertionState.Event.TechnicalError) {
            androidx.fragment.app.p_2.o(2132087462, showMessage);
            return unit;
        }
        // Any event type beyond the four handled ones ends the coroutine with
        // NoWhenBranchMatchedException.
        if (!(event instanceof PhoneNumberAssertionState.Event.PhoneNumberCertified)) {
            throw new NoWhenBranchMatchedException();
        }
        NavigationGraph navGraph = (NavigationGraph) this.$navigatorProvider.invoke();
        NavigationOptions navOptions = DepositJourneyUi.navOptions(new SemanticsNavLambda(16));
        Pair[] pairs = new Pair[1];
        PhoneNumberAssertionState.Event.PhoneNumberCertified certified = (PhoneNumberAssertionState.Event.PhoneNumberCertified) event;
        // The bundle holds one entry: the certified phone number and country code, wrapped in the
        // success arguments and stored under the string key on the next line.
        AccountBlockedProvidePhoneNumberSuccessArguments arguments = new AccountBlockedProvidePhoneNumberSuccessArguments(certified.phoneNumber, certified.countryCode);
        pairs[0] = new Pair("blockedProvidePhoneSuccess:arguments", arguments);
        Bundle bundle = BundleFactory.bundleOf(pairs);
        NavigationExtensions.navigate(this.$navigator, navGraph, "AccountBlockedProvidePhoneNumberSuccess", bundle, navOptions);
        return unit;
    }
}
