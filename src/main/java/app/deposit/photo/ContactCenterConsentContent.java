/*
 * Renders the contact center consent screen as a Compose function object that switches on variant.
 * Variant 0 hands s_2.e a remembered composable lambda, which is a new variant-1 instance using
 * the same activity. Variant 1 gets a ConsentViewModel from the current ViewModelStoreOwner, reads
 * its state and event flow, and remembers four callbacks bound to the view model and to the
 * activity's back dispatcher. It then passes all of these to ConsentScreen. Both variants return
 * Unit, and both skip their body when the composer reports that nothing has changed.
 */
package app.deposit.photo;

import Aj.g_2;

import androidx.compose.runtime.State;
import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import bindings.OneArgFunctionReference;

import app.notificationpreferences.ui.w_2;

import consentmodel.ConsentEvent;
import app.consent4.ConsentState;
import consentmodel.IdleConsentEvent;

import consentui.ConsentScreenKt;

import fr.ixvator.features.contactcenterconsent.ContactCenterConsentActivity;

import kotlin.jvm.functions.Function2;

import app.dispatch10.s_2;

import refs.NoArgFunctionReference;

// Composable content of the contact center consent screen: variant 0 wraps variant 1 in the theme.
public final class ContactCenterConsentContent implements Function2 {

    /**
     * A value of 0 selects the outer wrapper; any other value falls to the default branch, which
     * renders the screen body.
     */
    public final int variant;

    /**
     * Supplies the back dispatcher for the back callback, and is passed unchanged to the nested
     * variant-1 instance.
     */
    public final ContactCenterConsentActivity activity;

    public ContactCenterConsentContent(ContactCenterConsentActivity contactCenterConsentActivity, int variant) {
        this.variant = variant;
        this.activity = contactCenterConsentActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the lowest two bits of changed equal 2, the first argument becomes false
                // and the composer may skip the body; for example, changed 2 gives false and
                // changed 3 gives true.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The key 131051189 identifies the remembered lambda, so it is kept across
                    // recompositions instead of being created again each time.
                    s_2.e(false, false, ComposableLambdaKt.rememberComposableLambda(131051189, true, new ContactCenterConsentContent(this.activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    // Skipping leaves the content emitted earlier in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Opens the first of two nested groups, which are closed by the two
                    // endReplaceGroup calls after the view model is obtained.
                    composerImpl.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = o3.a_2.a(composerImpl);
                    // Without an owner there is nowhere to get the view model from, so composition
                    // stops here with an exception.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    g_2 factory = w_2.p(owner, composerImpl);
                    composerImpl.startReplaceableGroup(1729797275);
                    // Uses the owner's default creation extras when the owner provides them;
                    // otherwise it falls back to n3.a_2.b.
                    CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : n3.a_2.b;
                    // Requests a ConsentViewModel from this owner, using the factory and extras
                    // prepared just above.
                    ViewModel viewModel = w_2.v(ConsentViewModel.class, owner, null, factory, defaultViewModelCreationExtras, composerImpl);
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    ConsentViewModel consentViewModel = (ConsentViewModel) viewModel;
                    // Reads the view model's state and its event flow; IdleConsentEvent.INSTANCE
                    // is passed together with the event flow.
                    State stateHolder = l3.b.c(consentViewModel.state, composerImpl, 0);
                    State eventHolder = l3.b.a(consentViewModel.eventFlow, IdleConsentEvent.INSTANCE, null, composerImpl, 48, 14);
                    ContactCenterConsentActivity contactCenterConsentActivity = this.activity;
                    ConsentState consentState = (ConsentState) stateHolder.getValue();
                    ConsentEvent consentEvent = (ConsentEvent) eventHolder.getValue();
                    // Each callback sits in its own remembered slot, and rememberedValue returns
                    // slots by position, so these four blocks must keep their order. A new
                    // reference is built only when its key instance changes or the slot is empty,
                    // which means ConsentScreen gets the same callback objects on every
                    // recomposition.
                    boolean viewModelChanged = composerImpl.changedInstance(consentViewModel);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (viewModelChanged || remembered == empty) {
                        // Creates a bound reference to consentViewModel.getDataConsent that takes
                        // no arguments.
                        NoArgFunctionReference getDataConsent = new NoArgFunctionReference(0, consentViewModel, ConsentViewModel.class, "getDataConsent", "getDataConsent()V", 0, 5);
                        composerImpl.updateRememberedValue(getDataConsent);
                        remembered = getDataConsent;
                    }
                    oe0.g_2 onGetDataConsent = (oe0.g_2) remembered;
                    boolean viewModelChanged2 = composerImpl.changedInstance(consentViewModel);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (viewModelChanged2 || remembered2 == empty) {
                        // Creates a bound reference to updateDataConsent; its signature (Z)V shows
                        // that it takes one boolean.
                        OneArgFunctionReference updateDataConsent = new OneArgFunctionReference(1, consentViewModel, ConsentViewModel.class, "updateDataConsent", "updateDataConsent(Z)V", 0, 29);
                        composerImpl.updateRememberedValue(updateDataConsent);
                        remembered2 = updateDataConsent;
                    }
                    oe0.g_2 onUpdateDataConsent = (oe0.g_2) remembered2;
                    // Back handling is delegated to the activity's dispatcher, so this slot is
                    // keyed on the dispatcher instance rather than on the view model.
                    OnBackPressedDispatcher onBackPressedDispatcher = contactCenterConsentActivity.getOnBackPressedDispatcher();
                    boolean dispatcherChanged = composerImpl.changedInstance(onBackPressedDispatcher);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (dispatcherChanged || remembered3 == empty) {
                        remembered3 = new NoArgFunctionReference(0, onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0, 6);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    oe0.g_2 onBack = (oe0.g_2) remembered3;
                    boolean viewModelChanged3 = composerImpl.changedInstance(consentViewModel);
                    Object remembered4 = composerImpl.rememberedValue();
                    if (viewModelChanged3 || remembered4 == empty) {
                        // Creates a bound reference to consentViewModel.onResetEvent that takes no
                        // arguments.
                        NoArgFunctionReference onResetEvent = new NoArgFunctionReference(0, consentViewModel, ConsentViewModel.class, "onResetEvent", "onResetEvent()V", 0, 7);
                        composerImpl.updateRememberedValue(onResetEvent);
                        remembered4 = onResetEvent;
                    }
                    oe0.g_2 onResetEvent = (oe0.g_2) remembered4;
                    // The arguments are positional: state, event, data-consent fetch, back, event
                    // reset, the one-argument update callback, and then null and 0, which are
                    // passed through as they are.
                    ConsentScreenKt.ConsentScreen(consentState, consentEvent, (kotlin.jvm.functions.Function0) onGetDataConsent, (kotlin.jvm.functions.Function0) onBack, (kotlin.jvm.functions.Function0) onResetEvent, (kotlin.jvm.functions.Function1) onUpdateDataConsent, null, composerImpl, 0);
                } else {
                    // Skipping leaves the screen emitted earlier in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
