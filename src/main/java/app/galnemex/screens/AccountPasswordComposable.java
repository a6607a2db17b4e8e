/*
 * Renders one of two password-entry navigation destinations, picked by kind. Each branch reads its
 * navigation arguments from the back-stack entry's bundle once and remembers them. It then gets
 * its view models from the current ViewModelStoreOwner, collects their state, and wires remembered
 * callbacks and effects into the screen composable. Both branches also use
 * VerifyPasswordViewModel, whose password rules and check result feed the screen and the other
 * view model. Each rememberedValue call reads the next remembered slot in order, so the sequence
 * of remember steps must stay the same on every composition.
 */
package app.galnemex.screens;

import androidx.compose.runtime.State;
import java.lang.Object;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;

import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import deposit.ui.EventInvoker;
import app.dispatch7.LambdaSwitch;
import app.field.input.ContinuationDispatcher;
import app.navigation9.PasswordCheckEffect;
import app.notificationpreferences.ui.TextComponent;
import app.ui.compose15.ComposeHelpers;
import app.ui.lambdas3.LambdaDispatcher;
import app.viewmodel.ViewModelFactory2;

import fr.ixvator.features.galnemex.password.GalneMexPasswordScreenKt;
import fr.ixvator.features.galnemex.password.GalneMexPasswordState;
import fr.ixvator.features.galnemex.password.GalneMexPasswordViewModel;
import fr.ixvator.features.forgotpassword.newpassword.ForgotPasswordNewPasswordScreenKt;
import fr.ixvator.features.forgotpassword.newpassword.ForgotPasswordNewPasswordState;
import fr.ixvator.features.forgotpassword.newpassword.NewPasswordViewModel;
import fr.ixvator.libraries.verifypassword.VerifyPasswordState;
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel;

import he0.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Navigation destination content: kind 0 shows the pro account password screen,
 * any other kind the forgot-password new password screen.
 */
public final class AccountPasswordComposable implements p_2 {
    /**
     * Set at construction and never changed, so an instance always renders the same branch.
     */
    public final int kind;

    /**
     * With kind 0 it goes into PasswordEventHandler together with the credential id; with any
     * other kind it is handed unchanged to the new-password content.
     */
    public final Function1 onSubmit;

    /**
     * With kind 0 it goes into PasswordEventHandler; with any other kind it is first wrapped in an
     * EventInvoker and then passed to the content.
     */
    public final Function1 onBack;

    public AccountPasswordComposable(Function1 onSubmit, Function1 onBack, int kind) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
    }

    /**
     * Receives the navigation scope, the back-stack entry, the composer and an Integer of change
     * flags, and returns Unit once the screen is emitted, unless a required argument check throws
     * first.
     */
    @Override
    public final Object a(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                a0.k_2 navigationScope = (a0.k_2) scopeArg;
                F4.k_2 backStackEntry = (F4.k_2) entryArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                androidx.fragment.app.p_2.r((Integer) changedArg, navigationScope, "$this$composable", backStackEntry, "entry");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The credential id is computed only while its slot is empty, that is on first
                // composition; later recompositions reuse the stored string and never read the
                // bundle again.
                Object rememberedId = composerImpl.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (rememberedId == empty) {
                    // A bundle without credentialId throws IllegalStateException naming the key. A
                    // missing bundle leaves the id null, which fails just below with
                    // IllegalArgumentException instead.
                    BaseBundle arguments = backStackEntry.h.a();
                    if (arguments != null) {
                        rememberedId = arguments.getString("credentialId");
                        if (rememberedId == null) {
                            throw new IllegalStateException("credentialId string value is required but not present in the bundle.");
                        }
                    } else {
                        rememberedId = null;
                    }
                    if (rememberedId == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    composerImpl.updateRememberedValue(rememberedId);
                }

                String credentialId = (String) rememberedId;
                // Each view model lookup opens two replaceable groups with fixed keys and closes
                // them with two endReplaceGroup calls. Dropping or reordering one of these calls
                // unbalances the composer's group structure.
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = o3.a_2.a(composerImpl);
                // Without a ViewModelStoreOwner the screen cannot get its view models, so
                // composition stops here with IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                ViewModelFactory2 factory = TextComponent.factoryFor(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // creation extras; any other owner gets the fixed fallback value.
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : n3.a_2.b;
                ViewModel viewModel = TextComponent.viewModel(VerifyPasswordViewModel.class, owner, null, factory, creationExtras, composerImpl);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                VerifyPasswordViewModel verifyPasswordViewModel = (VerifyPasswordViewModel) viewModel;
                // verifyState is read several times below: for the check result, for the password
                // rules and as a key of the result collector.
                MutableState verifyState = androidx.compose.runtime.f_2.b(verifyPasswordViewModel.state, composerImpl, 0);
                // The second view model goes through the same owner lookup and the same group
                // sequence as the first.
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner2 = o3.a_2.a(composerImpl);
                if (owner2 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                ViewModelFactory2 factory2 = TextComponent.factoryFor(owner2, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras creationExtras2 = owner2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner2).getDefaultViewModelCreationExtras() : n3.a_2.b;
                ViewModel viewModel2 = TextComponent.viewModel(GalneMexPasswordViewModel.class, owner2, null, factory2, creationExtras2, composerImpl);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                GalneMexPasswordViewModel galneMexPasswordViewModel = (GalneMexPasswordViewModel) viewModel2;
                MutableState accountState = androidx.compose.runtime.f_2.b(galneMexPasswordViewModel.state, composerImpl, 0);
                Resources localResources = ComposeHelpers.getLocalResources(composerImpl);
                GalneMexPasswordState.Event event = ((GalneMexPasswordState) accountState.getValue()).event;
                // The handler is rebuilt when the account state object or either callback changes
                // (compared by equals), or when the resources or the view model instance change
                // (compared by identity), so it never keeps stale references. The credential id
                // needs no key because it is fixed after first composition.
                boolean eventHandlerChanged = composerImpl.changed(accountState) | composerImpl.changed(this.onSubmit) | composerImpl.changed(this.onBack) | composerImpl.changedInstance(localResources) | composerImpl.changedInstance(galneMexPasswordViewModel);
                Object eventHandler = composerImpl.rememberedValue();
                if (eventHandlerChanged || eventHandler == empty) {
                    PasswordEventHandler passwordEventHandler = new PasswordEventHandler(this.onSubmit, credentialId, this.onBack, localResources, galneMexPasswordViewModel, accountState, null);
                    composerImpl.updateRememberedValue(passwordEventHandler);
                    eventHandler = passwordEventHandler;
                }

                L0.w_2.g(composerImpl, (Function2) eventHandler, event);
                VerifyPasswordState.PasswordCheckResult passwordCheckResult = ((VerifyPasswordState) verifyState.getValue()).passwordCheckResult;
                // The collector holds both the account view model and the verify state. It is
                // rebuilt only when either one changes, and it is passed along with the current
                // check result.
                boolean resultCollectorChanged = composerImpl.changedInstance(galneMexPasswordViewModel) | composerImpl.changed(verifyState);
                Object resultCollector = composerImpl.rememberedValue();
                if (resultCollectorChanged || resultCollector == empty) {
                    resultCollector = new PasswordResultCollector(galneMexPasswordViewModel, verifyState, null);
                    composerImpl.updateRememberedValue(resultCollector);
                }

                L0.w_2.g(composerImpl, (Function2) resultCollector, passwordCheckResult);
                // Screen inputs are read from state at this point, so each recomposition passes
                // the latest account state and password rules.
                GalneMexPasswordState galneMexPasswordState = (GalneMexPasswordState) accountState.getValue();
                kotlinx.collections.immutable.ImmutableList passwordRules = ((VerifyPasswordState) verifyState.getValue()).passwordRules;
                boolean submitChanged = composerImpl.changedInstance(galneMexPasswordViewModel);
                Object submitReference = composerImpl.rememberedValue();
                if (submitChanged || submitReference == empty) {
                    // Refers to the view model's onFormSubmitted method, which takes one String
                    // and returns nothing. It is remembered, so the screen gets the same function
                    // object until the view model instance changes.
                    submitReference = new OnFormSubmittedReference(1, galneMexPasswordViewModel, GalneMexPasswordViewModel.class,
                            "onFormSubmitted", "onFormSubmitted(Ljava/lang/String;)V", 0, 0);
                    composerImpl.updateRememberedValue(submitReference);
                }

                Function1 onFormSubmitted = (Function1) submitReference;
                // The password callback captures both view models, so a new instance of either one
                // rebuilds it.
                boolean viewModelsChanged = composerImpl.changedInstance(galneMexPasswordViewModel) | composerImpl.changedInstance(verifyPasswordViewModel);
                Object passwordCallback = composerImpl.rememberedValue();
                if (viewModelsChanged || passwordCallback == empty) {
                    passwordCallback = new LambdaSwitch(18, galneMexPasswordViewModel, verifyPasswordViewModel);
                    composerImpl.updateRememberedValue(passwordCallback);
                }

                GalneMexPasswordScreenKt.PasswordScreen(galneMexPasswordState, passwordRules, onFormSubmitted, (Function1) passwordCallback, null, composerImpl, 0);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 reads two required strings from the entry's arguments and
            // drives the forgot-password new-password content.
            default: {
                a0.k_2 navigationScope = (a0.k_2) scopeArg;
                F4.k_2 backStackEntry = (F4.k_2) entryArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                androidx.fragment.app.p_2.r((Integer) changedArg, navigationScope, "$this$composable", backStackEntry, "entry");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The whole bundle is remembered first. A missing bundle throws
                // IllegalArgumentException at once, rather than letting the string lookups below
                // see null.
                Object rememberedArguments = composerImpl.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (rememberedArguments == empty) {
                    rememberedArguments = backStackEntry.h.a();
                    if (rememberedArguments == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    composerImpl.updateRememberedValue(rememberedArguments);
                }

                BaseBundle bundle = (Bundle) rememberedArguments;
                // The challenge and the request id each get their own remembered slot and are read
                // from the bundle only while that slot is empty. A missing key throws
                // IllegalStateException naming it, for example arguments:requestId.
                Object rememberedChallenge = composerImpl.rememberedValue();
                if (rememberedChallenge == empty) {
                    rememberedChallenge = bundle.getString("arguments:challenge");
                    if (rememberedChallenge == null) {
                        throw new IllegalStateException("arguments:challenge string value is required but not present in the bundle.");
                    }
                    composerImpl.updateRememberedValue(rememberedChallenge);
                }

                String challenge = (String) rememberedChallenge;
                Object rememberedRequestId = composerImpl.rememberedValue();
                if (rememberedRequestId == empty) {
                    rememberedRequestId = bundle.getString("arguments:requestId");
                    if (rememberedRequestId == null) {
                        throw new IllegalStateException("arguments:requestId string value is required but not present in the bundle.");
                    }
                    composerImpl.updateRememberedValue(rememberedRequestId);
                }

                String requestId = (String) rememberedRequestId;
                // Same two-level group and owner lookup as in kind 0, here for the new-password
                // view model and then for the verify view model.
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = o3.a_2.a(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                ViewModelFactory2 factory = TextComponent.factoryFor(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : n3.a_2.b;
                ViewModel viewModel = TextComponent.viewModel(NewPasswordViewModel.class, owner, null, factory, creationExtras, composerImpl);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                NewPasswordViewModel newPasswordViewModel = (NewPasswordViewModel) viewModel;
                // newPasswordState only supplies the content state below; it keys no remembered
                // value.
                State newPasswordState = androidx.compose.runtime.f_2.b(newPasswordViewModel.stateFlow, composerImpl, 0);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner2 = o3.a_2.a(composerImpl);
                if (owner2 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                ViewModelFactory2 factory2 = TextComponent.factoryFor(owner2, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras creationExtras2 = owner2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner2).getDefaultViewModelCreationExtras() : n3.a_2.b;
                ViewModel viewModel2 = TextComponent.viewModel(VerifyPasswordViewModel.class, owner2, null, factory2, creationExtras2, composerImpl);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                VerifyPasswordViewModel verifyPasswordViewModel = (VerifyPasswordViewModel) viewModel2;
                MutableState verifyState = androidx.compose.runtime.f_2.b(verifyPasswordViewModel.state, composerImpl, 0);
                VerifyPasswordState.PasswordCheckResult passwordCheckResult = ((VerifyPasswordState) verifyState.getValue()).passwordCheckResult;
                // The check effect holds the new-password view model and the verify state, and is
                // rebuilt only when either one changes.
                boolean checkEffectChanged = composerImpl.changedInstance(newPasswordViewModel) | composerImpl.changed(verifyState);
                Object checkEffect = composerImpl.rememberedValue();
                if (checkEffectChanged || checkEffect == empty) {
                    checkEffect = new PasswordCheckEffect(newPasswordViewModel, verifyState, null);
                    composerImpl.updateRememberedValue(checkEffect);
                }

                L0.w_2.g(composerImpl, (Function2) checkEffect, passwordCheckResult);
                final ForgotPasswordNewPasswordState forgotPasswordNewPasswordState = (ForgotPasswordNewPasswordState) newPasswordState.getValue();
                kotlinx.collections.immutable.ImmutableList passwordRules = ((VerifyPasswordState) verifyState.getValue()).passwordRules;
                // Only the view model instance keys the submit callback: requestId and challenge
                // are fixed after first composition, so capturing them once is enough.
                boolean submitChanged = composerImpl.changedInstance(newPasswordViewModel);
                Object submitCallback = composerImpl.rememberedValue();
                if (submitChanged || submitCallback == empty) {
                    submitCallback = new ContinuationDispatcher(newPasswordViewModel, requestId, challenge, 19);
                    composerImpl.updateRememberedValue(submitCallback);
                }

                Function1 onPasswordSubmitted = (Function1) submitCallback;
                // The password callback captures both view models, so a new instance of either one
                // rebuilds it.
                boolean viewModelsChanged = composerImpl.changedInstance(newPasswordViewModel) | composerImpl.changedInstance(verifyPasswordViewModel);
                Object passwordCallback = composerImpl.rememberedValue();
                if (viewModelsChanged || passwordCallback == empty) {
                    passwordCallback = new LambdaDispatcher(18, newPasswordViewModel, verifyPasswordViewModel);
                    composerImpl.updateRememberedValue(passwordCallback);
                }

                Function1 onPasswordChanged = (Function1) passwordCallback;
                Function1 onBack = this.onBack;
                // onBack is compared by equals, so a new but equal function keeps the existing
                // EventInvoker.
                boolean backChanged = composerImpl.changed(onBack);
                Object backCallback = composerImpl.rememberedValue();
                if (backChanged || backCallback == empty) {
                    backCallback = new EventInvoker(onBack, 1);
                    composerImpl.updateRememberedValue(backCallback);
                }

                Function2 onBackEvent = (Function2) backCallback;
                // onSubmit is passed straight through as the fifth argument, without a wrapper.
                ForgotPasswordNewPasswordScreenKt.ForgotPasswordNewPasswordContent(forgotPasswordNewPasswordState, passwordRules, onPasswordSubmitted, onPasswordChanged, this.onSubmit, onBackEvent, null, composerImpl, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
