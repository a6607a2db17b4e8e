/*
 * Base class for a dialog fragment that gives its subclass a Hilt fragment component and a context
 * wrapped around the host context. Either onAttach overload builds the wrapper. On the first
 * attach, it then has the component manager create the component and casts it and the fragment to
 * their expected types. The injected flag makes later attaches skip that step. onAttach(Activity)
 * first rejects reattachment to a different activity, and onAttach(Context) is the one lifecycle
 * method here a subclass may override.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.cancel;

import dagger.hilt.internal.GeneratedComponentManager;

import app.support.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import cancel.ui.AvailabilityListener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_CancelAvailabilityPurchaseModalFragment extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Recorded when the wrapper is built; if true, getContext keeps returning the wrapper once the
     * base context is null.
     */
    public boolean hasHiltContext;
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper; later calls leave both fields as they are, which
     * lets both attach paths call it.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field avoids locking once set, and the inner check
        // keeps a race from making two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: once detached, super.getContext() is null, so this returns null unless
        // hasHiltContext is true, in which case it returns the wrapper.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to Hilt's helper, which supplies the factory used to create
        // this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            AvailabilityListener injector = (AvailabilityListener) generatedComponent();
            CancelAvailabilityPurchaseModalFragment fragment = (CancelAvailabilityPurchaseModalFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater wraps its context in the component wrapper, so inflated views
        // resolve against this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // Fails only if a wrapper already exists and belongs to another activity; a first attach
        // always passes.
        if (!(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity)) {
            sameActivity = false;
        }
        // A retained fragment reattached to a new activity would keep the old wrapper, so this
        // throws instead.
        Preconditions.check(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Same once-only step as in onAttach(Context); the shared flag means whichever overload
        // runs first does it.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            AvailabilityListener injector = (AvailabilityListener) generatedComponent();
            CancelAvailabilityPurchaseModalFragment fragment = (CancelAvailabilityPurchaseModalFragment) this;
        }
    }
}
