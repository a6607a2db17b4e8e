/*
 * One-argument function object for consent actions on a ConsentActivity, picked by variant; the
 * Integer argument is unboxed but does not change the outcome. Variant 0 dispatches a
 * ContinueWithoutAccepting event and asks Didomi to record disagreement with all purposes. It logs
 * a warning if the SDK is not ready, then passes a SuspendStateMachine for the view model to
 * E_2.B. Any other variant opens Didomi's vendor preferences for this activity. Both branches
 * return Unit.
 */
package app.consent;

import Nf0.E_2;

import app.analytics.consent2.ContinueWithoutAccepting;

import androidx.lifecycle.m0_2;

import app.welletra.r0_2;

import app.pipeline2.ConsentManager;

import app.consent2.ConsentViewModel;

import fr.ixvator.features.consentdialog.ConsentActivity;
import fr.ixvator.libraries.consentmanagement.didomi.DidomiConsentManager;

import cyrenex.ui.DispatchingFunctionReference;

import io.didomi.sdk.exceptions.DidomiNotReadyException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.content.SuspendStateMachine;

import wrapper.DidomiWrapper;

public final class ConsentClickHandler implements Function1 {
    // Selects which consent action the lambda runs.
    public final int variant;
    public final ConsentActivity activity;

    public ConsentClickHandler(ConsentActivity consentActivity, int variant) {
        this.variant = variant;
        this.activity = consentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                ConsentActivity activity = this.activity;
                ((Integer) obj).intValue();
                int i = ConsentActivity.NO_FLAGS;
                ConsentViewModel viewModel = activity.getViewModel();
                DidomiConsentManager didomiConsentManager = viewModel.consentManager.didomiConsent;
                // The event is dispatched before the SDK call, so it goes out even when Didomi is
                // not ready.
                didomiConsentManager.eventDispatcher.dispatchConsentEvent(ContinueWithoutAccepting.INSTANCE);
                DidomiWrapper didomiWrapper = didomiConsentManager.didomiWrapper;
                try {
                    // Lets the checked exception be caught although the call does not declare it.
                    if (false) {
                        throw (DidomiNotReadyException) null;
                    }
                    didomiWrapper.didomi.setUserDisagreeToAll();
                } catch (DidomiNotReadyException exception) {
                    e9.b logLevel = e9.b.WARN;
                    e9.c_2.a.getClass();
                    e9.c_2 logger = e9.a_2.b;
                    if (logger.a(logLevel)) {
                        logger.d(logLevel, r0_2.z(didomiWrapper), r0_2.i(exception));
                    }
                }
                // Runs in every case once the try finishes, whether or not setUserDisagreeToAll
                // succeeded.
                E_2.B(m0_2.d(viewModel), null, null, new SuspendStateMachine(26, null, viewModel), 3);
                break;
            }
            default: {
                ConsentActivity activity = this.activity;
                ((Integer) obj).intValue();
                int i2 = ConsentActivity.NO_FLAGS;
                ConsentManager consentManager = activity.getViewModel().consentManager;
                // getClass() throws NullPointerException if consentManager is null, before the
                // reference is built.
                consentManager.getClass();
                // Builds a one-argument reference to
                // DidomiConsentManager.showConsentVendorsPreferences, bound to the manager's
                // didomiConsent, and invokes it with this activity as the AppCompatActivity
                // argument.
                new DispatchingFunctionReference(1, consentManager.didomiConsent, DidomiConsentManager.class, "showConsentVendorsPreferences", "showConsentVendorsPreferences(Landroidx/appcompat/app/AppCompatActivity;)V", 0, 4).invoke(activity);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
