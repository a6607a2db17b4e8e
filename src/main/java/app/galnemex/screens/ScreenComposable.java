/*
 * Renders one of two navigation destinations, picked by kind. Kind 0 reads biometric enrollment
 * args and a connection flag from the entry's bundle, then shows a summary whose callback forwards
 * the args through CallbackInvoker. Any other kind builds a ConfirmationViewModel, collects its
 * uiState and shows a confirmation screen. The action of that screen holds the dismiss and result
 * callbacks, the entry and that state.
 */
package app.galnemex.screens;

import androidx.compose.runtime.State;
import java.lang.Object;
import androidx.compose.runtime.ComposerImpl;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import biometric.BiometricEnrollmentArgs;
import app.accountpassword.ui.CaptureDispatch;
import app.dispatch10.MessageComposablesKt;
import app.notificationpreferences.ui.TextComponent;
import app.lanmetra.creation.ComposeHost;
import app.ui.compose15.MeltaRexSummaryKt;
import app.ui4.ConfirmationComposables;
import app.verification.ConfirmationData;
import app.verification.ConfirmationViewModel;
import app.viewmodel.ViewModelFactory2;

import he0.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Navigation destination content: kind 0 shows the account summary for the
 * biometric enrollment args of the entry, any other kind the confirmation screen.
 */
public final class ScreenComposable implements p_2 {
    /**
     * Set only by which constructor is used, and never changed afterwards.
     */
    public final int kind;

    /**
     * Kind 0 passes it to the summary directly; other kinds capture it in the confirmation action.
     */
    public final Function0 onDismiss;

    /**
     * Kind 0 wraps it in a CallbackInvoker together with the args; other kinds capture it in the
     * confirmation action.
     */
    public final Function1 onResult;

    /**
     * Parameter order picks the branch: putting onDismiss first gives kind 1, the confirmation
     * screen.
     */
    public ScreenComposable(Function0 onDismiss, Function1 onResult) {
        this.kind = 1;
        this.onDismiss = onDismiss;
        this.onResult = onResult;
    }

    /**
     * Putting onResult first gives kind 0, the summary screen; swapping the argument order swaps
     * the screens without any compile error.
     */
    public ScreenComposable(Function1 onResult, Function0 onDismiss) {
        this.kind = 0;
        this.onResult = onResult;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object a(Object navigationScope, Object backStackEntry, Object composerAny, Object flagInt) {
        a0.k_2 scope = (a0.k_2) navigationScope;
        switch (this.kind) {
            case 0: {

                F4.k_2 entry = (F4.k_2) backStackEntry;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerAny;
                androidx.fragment.app.p_2.r((Integer) flagInt, scope, "$this$composable", entry, "entry");
                K4.d_2 arguments = entry.h;
                Bundle bundle = arguments.a();
                BiometricEnrollmentArgs biometricEnrollmentArgs;
                // A missing bundle gives null args. Unlike the connection flag below, the args are
                // read again on every composition.
                if (bundle != null) {
                    biometricEnrollmentArgs = (BiometricEnrollmentArgs) MessageComposablesKt.getSerializableCompat(bundle, BiometricEnrollmentArgs.class, "biometric_enrollment_args");
                } else {
                    biometricEnrollmentArgs = null;
                }

                ComposerImpl c = (ComposerImpl) composer;
                Object rememberedConnected = c.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // The flag is read once and remembered; it is false when the bundle is missing,
                // and also when the key is absent, since getBoolean then returns false.
                if (rememberedConnected == empty) {
                    BaseBundle bundle2 = arguments.a();
                    rememberedConnected = bundle2 != null ? bundle2.getBoolean("isConnected") : false;
                    c.updateRememberedValue(rememberedConnected);
                }

                boolean isConnected = ((Boolean) rememberedConnected).booleanValue();
                Function1 onResult = this.onResult;
                // onResult is compared by equals and the args by identity, so a different args
                // instance rebuilds the callback even when its content is equal.
                boolean changed = c.changed(onResult) | c.changedInstance(biometricEnrollmentArgs);
                Object callback = c.rememberedValue();
                if (changed || callback == empty) {
                    callback = new CallbackInvoker(onResult, biometricEnrollmentArgs, 0);
                    c.updateRememberedValue(callback);
                }

                MeltaRexSummaryKt.showMeltaRexSummary(isConnected, (Function0) callback, onDismiss, c, 6);
                return Unit.INSTANCE;
            }
            // Any other kind shows the confirmation screen backed by ConfirmationViewModel.
            default: {

                F4.k_2 entry = (F4.k_2) backStackEntry;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerAny;
                androidx.fragment.app.p_2.r((Integer) flagInt, scope, "$this$composable", entry, "entry");
                ComposerImpl c = (ComposerImpl) composer;
                c.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = o3.a_2.a(c);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                ViewModelFactory2 factory = TextComponent.factoryFor(owner, c);
                c.startReplaceableGroup(1729797275);
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : n3.a_2.b;
                ViewModel viewModel = TextComponent.viewModel(ConfirmationViewModel.class, owner, null, factory, creationExtras, c);
                c.endReplaceGroup();
                c.endReplaceGroup();
                final State uiState = androidx.compose.runtime.f_2.b(((ConfirmationViewModel) viewModel).uiState, c, 0);
                // Remembered with no keys: the action built on first composition keeps that first
                // onDismiss, onResult, entry and state object for as long as this slot lives.
                Object rememberedAction = c.rememberedValue();
                if (rememberedAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    CaptureDispatch captureDispatch = new CaptureDispatch(this.onDismiss, this.onResult, entry, uiState, 16);
                    c.updateRememberedValue(captureDispatch);
                    rememberedAction = captureDispatch;
                }

                Function0 confirmationAction = (Function0) rememberedAction;
                // The screen receives the current uiState value, so its data follows state changes
                // while the action object stays the same.
                ConfirmationComposables.ConfirmationScreen((ConfirmationData) uiState.getValue(), confirmationAction,
                        ComposeHost.applyModifier(androidx.compose.foundation.layout.e_2.c(Y0.ComposerImpl.b, 1.0F),
                                ComposeHost.defaultModifier(c), 14), c,
                        48);
                return Unit.INSTANCE;
            }
        }
    }
}
