/*
 * Supplies two composable bodies for the account password activity, chosen by kind: kind 0 builds
 * the full password screen and any other kind draws only the top bar. For the screen, it remembers
 * the pro flag from the intent, a coroutine scope, a password text flow, a snackbar host, a bounds
 * state and a saveable state, and gets the password and verify-password view models from the
 * current ViewModelStoreOwner. One launched effect runs a PasswordObserver over the text flow and
 * both view models; a second, keyed on the password check result, runs a
 * SetPasswordResultCollector. A back handler is registered, and all of this is passed to the
 * screen content.
 */
package accountpassword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;

import app.compose.functions.ComposeFunction0;

import app.coroutine2.EmptyOptions;

import kotlinx.coroutines.CoroutineScope;

import app.viewmodel3.ViewModelStoreOwnerLocal;

import app.viewmodel.ViewModelFactory2;

import app.notificationpreferences.ui.TextComponent;

import app.viewmodel4.EmptyCreationExtras;

import app.flow3.PaymentRepository;
import app.flow3.FlowKt;

import app.snackbar.SnackbarHostState;

import app.format.StringFormatter;

import app.layout.LayoutBounds;

import app.obmeno.DefaultValueProvider;

import app.jalnodor.EnumEntriesFactory;

import app.p2p.warranty.ActionHandler;

import app.bravania.CallbackRunner;

import app.elronix.ui.ActionFunctionReference;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui4.BackHandlerEffect;

import app.ui.content.ComposeContentLambda;

import kotlin.Unit;

import app.lifecycle.compose.ComposeLocals;
import app.lifecycle.compose.LifecycleFlowCollectors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.f_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import fr.ixvator.features.accountpassword.AccountPasswordActivity;
import fr.ixvator.features.accountpassword.AccountPasswordViewModel;
import fr.ixvator.libraries.verifypassword.VerifyPasswordState;
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel;

import screen.AccountPasswordContentKt;

public final class AccountPasswordContent implements Function2 {

    /**
     * Selects the body invoke runs: 0 for the screen, any other value for the top bar.
     */
    public final int kind;
    public final AccountPasswordActivity activity;

    public AccountPasswordContent(AccountPasswordActivity accountPasswordActivity, int kind) {
        this.kind = kind;
        this.activity = accountPasswordActivity;
    }

    /**
     * Called by Compose with the Composer and the changed-flags int; both branches return Unit.
     */
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for an empty slot; each remember block below
        // compares against it, so its value is computed only on first composition.
        Object companion = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int stable = AccountPasswordActivity.stableFlags;
                // The low two bits equal 2 when the inputs are unchanged, so hasChanges is false
                // only for that pattern; e.g. flags 2 give false and flags 3 give true.
                boolean hasChanges = (intValue & 3) != 2;
                // Bit 0 is the force bit, passed with hasChanges to shouldExecute to decide
                // between running the group and skipping it.
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                    // The pro flag is read from the intent once and remembered, so later
                    // recompositions keep the first value; a missing extra gives false.
                    Object isProValue = composerImpl.rememberedValue();
                    AccountPasswordActivity accountPasswordActivity = this.activity;
                    if (isProValue == companion) {
                        isProValue = Boolean.valueOf(accountPasswordActivity.getIntent().getBooleanExtra("intent:isPro", false));
                        composerImpl.updateRememberedValue(isProValue);
                    }
                    boolean booleanValue = ((Boolean) isProValue).booleanValue();
                    // The lifecycle owner is passed to the observer effect, which limits flow
                    // collection to the STARTED state.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(ComposeLocals.LocalLifecycleOwner);
                    // Remembered so one coroutine scope lasts across recompositions; it is shared
                    // by the observer effect and the content lambda.
                    Object scopeValue = composerImpl.rememberedValue();
                    if (scopeValue == companion) {
                        scopeValue = Updater.createCompositionCoroutineScope(EmptyOptions.EMPTY, composerImpl);
                        composerImpl.updateRememberedValue(scopeValue);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                    // The start and end calls around each view-model lookup must stay paired, with
                    // the inner group closed before the outer one.
                    composerImpl.startReplaceGroup(1890788296);
                    ViewModelStoreOwner storeOwner = ViewModelStoreOwnerLocal.getCurrent(composerImpl);
                    // With no store owner no view model can be fetched, so composition fails here.
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelFactory2 factory = TextComponent.viewModelFactory(storeOwner, composerImpl);
                    composerImpl.startReplaceGroup(1729797275);
                    // Store owners that supply default creation extras pass them on; others fall
                    // back to the empty extras.
                    CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.empty;
                    ViewModel passwordModel = TextComponent.getViewModel(AccountPasswordViewModel.class, storeOwner, null, factory, extras, composerImpl);
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    AccountPasswordViewModel accountPasswordViewModel = (AccountPasswordViewModel) passwordModel;
                    // The same lookup is repeated for the verify-password view model, against the
                    // store owner current at this point.
                    composerImpl.startReplaceGroup(1890788296);
                    ViewModelStoreOwner verifyStoreOwner = ViewModelStoreOwnerLocal.getCurrent(composerImpl);
                    if (verifyStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelFactory2 verifyFactory = TextComponent.viewModelFactory(verifyStoreOwner, composerImpl);
                    composerImpl.startReplaceGroup(1729797275);
                    CreationExtras verifyExtras = verifyStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) verifyStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.empty;
                    ViewModel verifyModel = TextComponent.getViewModel(VerifyPasswordViewModel.class, verifyStoreOwner, null, verifyFactory, verifyExtras, composerImpl);
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    VerifyPasswordViewModel verifyPasswordViewModel = (VerifyPasswordViewModel) verifyModel;
                    // Both view-model state flows become Compose state objects, read later by the
                    // result effect and the content lambda.
                    MutableState passwordState = LifecycleFlowCollectors.collectStateFlowWithLifecycle(accountPasswordViewModel.passwordState, composerImpl, 0);
                    MutableState verifyState = LifecycleFlowCollectors.collectStateFlowWithLifecycle(verifyPasswordViewModel.state, composerImpl, 0);
                    // Remembered flow that starts as an empty string; it is given both to the
                    // action handler passed into the content and to the observer effect.
                    Object flowValue = composerImpl.rememberedValue();
                    if (flowValue == companion) {
                        flowValue = FlowKt.mutableStateFlow("");
                        composerImpl.updateRememberedValue(flowValue);
                    }
                    PaymentRepository paymentRepository = (PaymentRepository) flowValue;
                    Object snackbarValue = composerImpl.rememberedValue();
                    // StringFormatter.create stores the new value with updateRememberedValue, so
                    // the branch is taken only on first composition.
                    if (snackbarValue == companion) {
                        snackbarValue = StringFormatter.create(composerImpl);
                    }
                    SnackbarHostState snackbarHostState = (SnackbarHostState) snackbarValue;
                    // Remembered state created from LayoutBounds.ZERO and handed to the content
                    // lambda.
                    Object boundsValue = composerImpl.rememberedValue();
                    if (boundsValue == companion) {
                        boundsValue = f_2.j(LayoutBounds.ZERO);
                        composerImpl.updateRememberedValue(boundsValue);
                    }
                    MutableState mutableState = (MutableState) boundsValue;
                    // The default-value provider is remembered first, so the same Function0 is
                    // passed on every recomposition; the resulting state is used by the back
                    // callback and the content lambda.
                    Object[] objArr = new Object[0];
                    Object defaultValue = composerImpl.rememberedValue();
                    if (defaultValue == companion) {
                        defaultValue = new DefaultValueProvider(22);
                        composerImpl.updateRememberedValue(defaultValue);
                    }
                    MutableState mutableState2 = (MutableState) EnumEntriesFactory.rememberSaveable(objArr, null, (Function0) defaultValue, composerImpl, 0, 6);
                    // Handler built once around the password flow and passed to the content as a
                    // Function1.
                    Object handlerValue = composerImpl.rememberedValue();
                    if (handlerValue == companion) {
                        handlerValue = new ActionHandler(28, paymentRepository);
                        composerImpl.updateRememberedValue(handlerValue);
                    }
                    Function1 function1 = (Function1) handlerValue;
                    // Using | rather than || evaluates every changed check, so each one records
                    // its current value in the composer; the observer is rebuilt if any of its
                    // five inputs is a different instance.
                    boolean flowChanged = composerImpl.changedInstance(paymentRepository) | composerImpl.changedInstance(accountPasswordViewModel);
                    boolean verifyChanged = composerImpl.changedInstance(verifyPasswordViewModel);
                    boolean observerChanged = flowChanged | verifyChanged | composerImpl.changedInstance(lifecycleOwner) | composerImpl.changedInstance(coroutineScope);
                    Object observerValue = composerImpl.rememberedValue();
                    if (observerChanged || observerValue == companion) {
                        PasswordObserver passwordObserver = new PasswordObserver(paymentRepository, accountPasswordViewModel, verifyPasswordViewModel, lifecycleOwner, coroutineScope, null);
                        composerImpl.updateRememberedValue(passwordObserver);
                        observerValue = passwordObserver;
                    }
                    // The lifecycle owner is passed as this effect's key.
                    Updater.launchedEffect(composerImpl, (Function2) observerValue, lifecycleOwner);
                    // The current check result becomes the key of the next effect.
                    Object checkResult = ((VerifyPasswordState) verifyState.getValue()).passwordCheckResult;
                    // The collector is rebuilt when the view model instance or the verify state
                    // object changes.
                    boolean resultChanged = composerImpl.changedInstance(accountPasswordViewModel) | composerImpl.changed(verifyState);
                    Object collectorValue = composerImpl.rememberedValue();
                    if (resultChanged || collectorValue == companion) {
                        SetPasswordResultCollector setPasswordResultCollector = new SetPasswordResultCollector(accountPasswordViewModel, verifyState, null);
                        composerImpl.updateRememberedValue(setPasswordResultCollector);
                        collectorValue = setPasswordResultCollector;
                    }
                    Updater.launchedEffect(composerImpl, (Function2) collectorValue, checkResult);
                    // Back handling is enabled only when the activity was started for a result
                    // (getCallingActivity non-null) and callerTag holds a non-null string; e.g. a
                    // plain startActivity launch gives false.
                    boolean canGoBack = (accountPasswordActivity.getCallingActivity() == null || ((String) accountPasswordActivity.callerTag.getValue()) == null) ? false : true;
                    boolean backChanged = composerImpl.changedInstance(accountPasswordActivity) | composerImpl.changed(mutableState2);
                    Object backValue = composerImpl.rememberedValue();
                    if (backChanged || backValue == companion) {
                        // The callback captures the activity and the saveable state, which is why
                        // both are checked for changes just above.
                        CallbackRunner callbackRunner = new CallbackRunner(2, accountPasswordActivity, mutableState2);
                        composerImpl.updateRememberedValue(callbackRunner);
                        backValue = callbackRunner;
                    }
                    // canGoBack is passed on every recomposition together with the remembered
                    // callback.
                    BackHandlerEffect.register(0, 0, composerImpl, (Function0) backValue, canGoBack);
                    // The content lambda is remembered under a fixed key and captures the states,
                    // view models and callbacks built above.
                    AccountPasswordContentKt.AccountPasswordContent(
                            false,
                            booleanValue,
                            ComposableLambdaKt.rememberComposableLambda(1241507626, true, new ComposeContentLambda(mutableState, accountPasswordActivity, snackbarHostState, accountPasswordViewModel, function1, coroutineScope, mutableState2, passwordState, verifyState), composerImpl, 54),
                            composerImpl,
                            432,
                            1);
                } else {
                    // When the group can be skipped, nothing is recomposed and the previous slots
                    // stay as they are.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            // Any kind other than 0 draws only the top bar.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int stable2 = AccountPasswordActivity.stableFlags;
                boolean hasChanges2 = (intValue2 & 3) != 2;
                int forceFlag2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(hasChanges2, forceFlag2)) {
                    AccountPasswordActivity accountPasswordActivity2 = this.activity;
                    // The finish reference is recreated only when the activity instance changes.
                    boolean activityChanged = composerImpl2.changedInstance(accountPasswordActivity2);
                    Object finishValue = composerImpl2.rememberedValue();
                    if (activityChanged || finishValue == companion) {
                        finishValue = new ActionFunctionReference(0, accountPasswordActivity2, AccountPasswordActivity.class, "finish", "finish()V", 0, 10);
                        composerImpl2.updateRememberedValue(finishValue);
                    }
                    // The reference reaches PasswordTopBar as a Function0 that calls finish() on
                    // the activity.
                    AccountPasswordScaffoldKt.PasswordTopBar((Function0) (ComposeFunction0) finishValue, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
