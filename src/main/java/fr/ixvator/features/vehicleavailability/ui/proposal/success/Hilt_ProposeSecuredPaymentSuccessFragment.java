package fr.ixvator.features.vehicleavailability.ui.proposal.success;

import components.GeneratedComponentOwner;

import app.support.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.I1_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import ads.followme.ContextUtils;

import app.proposal.success.ProposeSuccessListener;

/**
 * Base for the success dialog after proposing; the injection step resolves the component but sets
 * no fields.
 */
public abstract class Hilt_ProposeSecuredPaymentSuccessFragment extends DialogFragment implements GeneratedComponentOwner {

    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    public k_2 componentManager;

    public boolean hasHostContext;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Avoids locking once built; the inner check prevents creating two managers under
        // contention.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // The wrapper is created once and reused for the rest of the fragment's life.
            componentManager =
                    new k_2(super.getContext(), this);
            hasHostContext = ContextUtils.isHostContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before any attach, hasHostContext is false and super has no context, so null is
        // returned.
        if (super.getContext() == null && !hasHostContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return I1_2.m(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentManager();
        // The same guarded block appears in the Activity overload; whichever runs first does the
        // work.
        if (!injected) {
            injected = true;
            ProposeSuccessListener proposeSecuredPaymentDialog = (ProposeSuccessListener) generatedComponent();
            ProposeSecuredPaymentSuccessFragment proposeSecuredPaymentSuccessFragment = (ProposeSecuredPaymentSuccessFragment) this;

            // Nothing is assigned; the cast and call still fail early if the component has the
            // wrong type or is null.
            proposeSecuredPaymentDialog.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so the fragment-scoped context only affects views from this
        // fragment.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        k_2 wrappedContext = componentManager;
        // Fails when reattached to another activity, since the cached wrapper still points at the
        // old one.
        Preconditions.check(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                         + " be retained.");

        ensureComponentManager();
        if (!injected) {
            injected = true;
            ProposeSuccessListener proposeSecuredPaymentDialog = (ProposeSuccessListener) generatedComponent();
            ProposeSecuredPaymentSuccessFragment proposeSecuredPaymentSuccessFragment = (ProposeSecuredPaymentSuccessFragment) this;

            proposeSecuredPaymentDialog.getClass();
        }
    }
}
