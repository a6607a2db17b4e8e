/*
 * Packs four Compose screen calls into one restartable Function2 that takes a Composer and a boxed
 * changed int. The constructors fill ten Object slots plus enabled, and kind decides how invoke
 * casts them back: 0 renders CancellationConfirmationContent, 1 renders renderIbanState, 2 builds
 * a web view scaffold from two remembered composable lambdas, and any other kind builds remembered
 * nav lambdas and calls Fg0.g_2.c with "LoginRoot". A value must sit in the slot that its kind's
 * branch casts, or invoke throws ClassCastException.
 */
package app.ui.compose;

import java.lang.Object;
import androidx.compose.runtime.MutableState;

import app.cancellationreasons.CancellationReasonState;
import app.iban.ui.IbanScreenKt;
import app.navigation.handlers.AuthParcelNavHost;
import app.paymentmethods.state.IbanDetailState;
import app.paymentmethods.state.IbanState;
import app.webview3.UrlInterceptingWebViewClient;
import app.webview3.WebViewScreenLambda;
import accountblocked.nav.AccountBlockedNavHostBuilder;
import accountblocked.nav.AccountBlockedNavigator;
import billing.address.ComposeLambda;
import fr.ixvator.libraries.webview.ProgressWebViewActivity;
import fr.ixvator.p2pcore.models.CancellationConfirmationNextFlowType;

public final class LoginFlowLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Set by the constructor: the typed forms give 0 and 1, and the generic form takes any value;
     * every value other than 0, 1 and 2, such as 3 or 7, reaches the default branch.
     */
    public final int kind;

    /**
     * Holds a CancellationConfirmationNextFlowType for kind 0, an IbanState for 1, a String for 2
     * and an F4.E_2 controller otherwise.
     */
    public final Object flowType;

    /**
     * Holds a ScreenRole for kind 0, an IbanDetailState for 1, a Dd.x_2 for 2, and otherwise the
     * Modifier handed to Fg0.g_2.c.
     */
    public final Object step;

    /**
     * A Function0 for kinds 0 and 1, despite its name a ProgressWebViewActivity for 2, and the
     * AccountBlockedNavigator in the default branch.
     */
    public final Object onBack;

    /**
     * A Function0 for kinds 0 and 1, a Dd.y_2 for 2, and in the default branch a Function1 that
     * AuthParcelNavHost receives as its last argument.
     */
    public final Object onNext;

    /**
     * A Function0 for kind 0, a String for 1, a MutableState for 2 and a Function2 for the default
     * branch.
     */
    public final Object content;

    /**
     * A CancellationReasonState for kind 0, a Function1 for kind 1 and for the default branch, and
     * a String for kind 2.
     */
    public final Object navigator;

    /**
     * A Function0 for kinds 0 and 1, an UrlInterceptingWebViewClient for 2 and a Function1
     * otherwise.
     */
    public final Object onDismiss;

    /**
     * The only slot that is not an Object; every branch reads it, and the default branch also
     * feeds it into the remember check for AuthParcelNavHost.
     */
    public final boolean enabled;

    /**
     * A Function0 for kinds 0 and 1, an Nf0.B_2 for 2 and a Function1 otherwise.
     */
    public final Object onRetry;

    /**
     * A Function0 for kinds 0 and 1, a second MutableState for 2 and a Function1 otherwise.
     */
    public final Object onClose;

    /**
     * IBAN form that always gives kind 1; the String goes into content and the Function1 into
     * navigator, matching the casts in case 1.
     */
    public LoginFlowLambda(final IbanState ibanState, final IbanDetailState detailState, final kotlin.jvm.functions.Function0 onBack, final kotlin.jvm.functions.Function0 onNext, final String content, final kotlin.jvm.functions.Function1 navigator, final kotlin.jvm.functions.Function0 onDismiss, final boolean enabled, final kotlin.jvm.functions.Function0 onRetry, final kotlin.jvm.functions.Function0 onClose, final int i) {
        this.kind = 1;
        this.flowType = ibanState;
        this.step = detailState;
        this.onBack = onBack;
        this.onNext = onNext;
        this.content = content;
        this.navigator = navigator;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.onRetry = onRetry;
        this.onClose = onClose;
    }

    /**
     * Generic form used for kind 2 and the default branch. Its parameter order differs from the
     * field order: enabled comes fourth, and content and navigator come just before kind. For kind
     * 2, the ninth argument must therefore be a MutableState and the tenth a String.
     */
    public LoginFlowLambda(final Object flowType, final Object step, final Object onBack, final boolean enabled, final Object onNext, final Object onDismiss, final Object onRetry, final Object onClose, final Object content, final Object navigator, final int kind) {
        this.kind = kind;
        this.flowType = flowType;
        this.step = step;
        this.onBack = onBack;
        this.enabled = enabled;
        this.onNext = onNext;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.content = content;
        this.navigator = navigator;
    }

    /**
     * Cancellation form that always gives kind 0; the ScreenRole goes to step, function06 to
     * content and the CancellationReasonState to navigator.
     */
    public LoginFlowLambda(final boolean enabled, final CancellationConfirmationNextFlowType cancellationConfirmationNextFlowType, final ScreenRole screenRole, final kotlin.jvm.functions.Function0 onBack, final kotlin.jvm.functions.Function0 onNext, final kotlin.jvm.functions.Function0 onDismiss, final kotlin.jvm.functions.Function0 onRetry, final kotlin.jvm.functions.Function0 onClose, final kotlin.jvm.functions.Function0 function06, final CancellationReasonState cancellationReasonState, final int i) {
        this.kind = 0;
        this.enabled = enabled;
        this.flowType = cancellationConfirmationNextFlowType;
        this.step = screenRole;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.content = function06;
        this.navigator = cancellationReasonState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object navigatorValue = this.navigator;
        Object contentValue = this.content;
        Object onCloseValue = this.onClose;
        Object onRetryValue = this.onRetry;
        Object onDismissValue = this.onDismiss;
        Object onNextValue = this.onNext;
        Object onBackValue = this.onBack;
        Object stepValue = this.step;
        Object flowTypeValue = this.flowType;
        switch (this.kind) {
            // Passes the ten values in slot order to CancellationConfirmationContent, with a mask
            // built from the constant 7 rather than from the incoming changed value.
            case 0:
                boolean z = this.enabled;
                CancellationConfirmationNextFlowType confirmation = (CancellationConfirmationNextFlowType) flowTypeValue;
                ScreenRole role = (ScreenRole) stepValue;
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) onBackValue;
                kotlin.jvm.functions.Function0 onNext = (kotlin.jvm.functions.Function0) onNextValue;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) onDismissValue;
                kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) onRetryValue;
                kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) onCloseValue;
                kotlin.jvm.functions.Function0 content = (kotlin.jvm.functions.Function0) contentValue;
                CancellationReasonState navigator = (CancellationReasonState) navigatorValue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changedObject).intValue();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ZalraRixScreens.CancellationConfirmationContent(z, confirmation, role, onBack, onNext, onDismiss, onRetry, onClose, content, navigator, composer, i);
                break;
            // renderIbanState takes enabled between onDismiss and onRetry, and its mask comes from
            // the constant 1.
            case 1:
                IbanState ibanState = (IbanState) flowTypeValue;
                IbanDetailState detailState = (IbanDetailState) stepValue;
                kotlin.jvm.functions.Function0 onBack2 = (kotlin.jvm.functions.Function0) onBackValue;
                kotlin.jvm.functions.Function0 onNext2 = (kotlin.jvm.functions.Function0) onNextValue;
                String content2 = (String) contentValue;
                kotlin.jvm.functions.Function1 navigator2 = (kotlin.jvm.functions.Function1) navigatorValue;
                kotlin.jvm.functions.Function0 onDismiss2 = (kotlin.jvm.functions.Function0) onDismissValue;
                kotlin.jvm.functions.Function0 onRetry2 = (kotlin.jvm.functions.Function0) onRetryValue;
                kotlin.jvm.functions.Function0 onClose2 = (kotlin.jvm.functions.Function0) onCloseValue;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changedObject).intValue();
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                IbanScreenKt.renderIbanState(ibanState, detailState, onBack2, onNext2, content2, navigator2, onDismiss2, this.enabled, onRetry2, onClose2, composer2, i2);
                break;
            // Kind 2 and the default branch are the only branches that act on the incoming changed
            // value.
            case 2:
                String str = (String) flowTypeValue;
                Dd.x_2 webViewState = (Dd.x_2) stepValue;
                ProgressWebViewActivity progressWebViewActivity = (ProgressWebViewActivity) onBackValue;
                Dd.y_2 webViewNavigator = (Dd.y_2) onNextValue;
                UrlInterceptingWebViewClient urlInterceptingWebViewClient = (UrlInterceptingWebViewClient) onDismissValue;
                Nf0.B_2 coroutineScope = (Nf0.B_2) onRetryValue;
                MutableState mutableState = (MutableState) onCloseValue;
                MutableState mutableState2 = (MutableState) contentValue;
                String str2 = (String) navigatorValue;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                int stability = ProgressWebViewActivity.stability;
                // The Composer must be an L0.o_2 at this point, or the cast throws.
                L0.o_2 composerImpl3 = (L0.o_2) composer3;
                // skip the content when nothing changed
                if (!composerImpl3.U(changed & 1, (changed & 3) != 2)) {
                    // When the check fails, neither composable lambda is created or remembered.
                    composerImpl3.X();
                    break;
                } else {
                    // Both lambdas go through rememberComposableLambda with fixed keys and
                    // tracking on. The first wraps ComposeLambda over the string, the state and
                    // the activity with the int 20. The second hands enabled and the remaining
                    // seven values to WebViewScreenLambda.
                    Ya.a_2.a(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(286082635, true, new ComposeLambda(str, webViewState, progressWebViewActivity, 20), composerImpl3, 54), null, null, null, 0, 0L, 0L, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2056717216, true, new WebViewScreenLambda(this.enabled, webViewNavigator, progressWebViewActivity, webViewState, urlInterceptingWebViewClient, coroutineScope, mutableState, mutableState2, str2), composerImpl3, 54), composerImpl3, 805306416, 509);
                    break;
                }
            // Reached for kind 3 and for every other value outside 0 to 2.
            default:
                F4.E_2 controller = (F4.E_2) flowTypeValue;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) stepValue;
                AccountBlockedNavigator accountBlockedNavigator = (AccountBlockedNavigator) onBackValue;
                kotlin.jvm.functions.Function1 onRetry4 = (kotlin.jvm.functions.Function1) onNextValue;
                kotlin.jvm.functions.Function1 onBack3 = (kotlin.jvm.functions.Function1) onDismissValue;
                kotlin.jvm.functions.Function1 onNext3 = (kotlin.jvm.functions.Function1) onRetryValue;
                kotlin.jvm.functions.Function1 onDismiss3 = (kotlin.jvm.functions.Function1) onCloseValue;
                kotlin.jvm.functions.Function2 content4 = (kotlin.jvm.functions.Function2) contentValue;
                kotlin.jvm.functions.Function1 navigator3 = (kotlin.jvm.functions.Function1) navigatorValue;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerObject;
                int changed2 = ((Integer) changedObject).intValue();
                // The same U check as in kind 2: changed 2 gives U(0, false), and changed 3 gives
                // U(1, true).
                L0.o_2 composerImpl = (L0.o_2) composer4;
                // skip the content when nothing changed
                if (composerImpl.U(changed2 & 1, (changed2 & 3) != 2)) {
                    // each lambda is remembered until the navigator changes
                    boolean invalid = composerImpl.i(accountBlockedNavigator);
                    // The four steps that follow share one pattern. Each takes P's value, and if
                    // the navigator check is true or that value is Composer.Companion.getEmpty(),
                    // it builds an AccountBlockedNavHostBuilder with index 0, 1, 2 or 3, passes it
                    // to p0 and uses it.
                    Object remembered = composerImpl.P();
                    Object composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (invalid || remembered == composerEmpty) {
                        remembered = new AccountBlockedNavHostBuilder(accountBlockedNavigator, 0);
                        composerImpl.p0(remembered);
                    }
                    // Indexes 0 to 3 become transition1 to transition4, which are passed to
                    // Fg0.g_2.c in that order.
                    kotlin.jvm.functions.Function1 transition1 = (kotlin.jvm.functions.Function1) remembered;
                    boolean invalid2 = composerImpl.i(accountBlockedNavigator);
                    Object remembered2 = composerImpl.P();
                    if (invalid2 || remembered2 == composerEmpty) {
                        remembered2 = new AccountBlockedNavHostBuilder(accountBlockedNavigator, 1);
                        composerImpl.p0(remembered2);
                    }
                    kotlin.jvm.functions.Function1 transition2 = (kotlin.jvm.functions.Function1) remembered2;
                    boolean invalid3 = composerImpl.i(accountBlockedNavigator);
                    Object remembered3 = composerImpl.P();
                    if (invalid3 || remembered3 == composerEmpty) {
                        remembered3 = new AccountBlockedNavHostBuilder(accountBlockedNavigator, 2);
                        composerImpl.p0(remembered3);
                    }
                    kotlin.jvm.functions.Function1 transition3 = (kotlin.jvm.functions.Function1) remembered3;
                    boolean invalid4 = composerImpl.i(accountBlockedNavigator);
                    Object remembered4 = composerImpl.P();
                    if (invalid4 || remembered4 == composerEmpty) {
                        remembered4 = new AccountBlockedNavHostBuilder(accountBlockedNavigator, 3);
                        composerImpl.p0(remembered4);
                    }
                    kotlin.jvm.functions.Function1 transition4 = (kotlin.jvm.functions.Function1) remembered4;
                    boolean invalid5 = composerImpl.i(accountBlockedNavigator);
                    // enabled and controller join the check only for this fifth value, so a true
                    // result from them can rebuild AuthParcelNavHost but never the four
                    // transitions.
                    boolean invalidState = composerImpl.h(this.enabled) | composerImpl.i(controller);
                    AccountBlockedNavigator accountBlockedNavigator2 = accountBlockedNavigator;
                    // Plain | instead of || makes all nine checks run even after one returns true;
                    // the six g calls cover the onNext, onDismiss, onRetry, onClose, content and
                    // navigator slots.
                    boolean invalidBuilder = invalid5 | invalidState | composerImpl.g(onRetry4) | composerImpl.g(onBack3) | composerImpl.g(onNext3) | composerImpl.g(onDismiss3) | composerImpl.g(content4) | composerImpl.g(navigator3);
                    Object remembered5 = composerImpl.P();
                    if (invalidBuilder || remembered5 == composerEmpty) {
                        // The arguments come from these slots in order: onBack (the navigator),
                        // enabled, flowType, onDismiss, onRetry, onClose, content, navigator, and
                        // onNext last. The local names here do not match the slots they came from.
                        AuthParcelNavHost authParcelNavHost = new AuthParcelNavHost(accountBlockedNavigator2, this.enabled, controller, onBack3, onNext3, onDismiss3, content4, navigator3, onRetry4);
                        composerImpl.p0(authParcelNavHost);
                        remembered5 = authParcelNavHost;
                    }
                    // Receives the controller, the string "LoginRoot", the modifier, two nulls,
                    // the four transitions, the builder, the composer, and the ints 0 and 536.
                    Fg0.g_2.c(controller, "LoginRoot", modifier, null, null, transition1, transition2, transition3, transition4, (kotlin.jvm.functions.Function1) remembered5, composerImpl, 0, 536);
                } else {
                    // Nothing is remembered or built on this path.
                    composerImpl.X();
                }
                break;
        }
        return unit;
    }
}
