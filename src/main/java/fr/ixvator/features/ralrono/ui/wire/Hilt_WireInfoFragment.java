/*
 * Backs a Hilt-injected DialogFragment by giving it a fragment-scoped context and component. On
 * attach it wraps the host context once and lazily creates one FragmentComponentManager for the
 * instance. That wrapper is then served through getContext, the layout inflater and the view-model
 * factory. Both onAttach overloads run the same steps, then a one-time injection that only casts
 * the component to WireMarker.
 */
package fr.ixvator.features.ralrono.ui.wire;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.ralrono.WireMarker;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_WireInfoFragment extends DialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Copied from the FragmentGetContextFix flag; when true, getContext keeps returning the
     * wrapper after the fragment's own context becomes null.
     */
    public boolean hasBaseContext;
    public boolean injected = false;

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent callers end up sharing a
        // single manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment whose flag is false reports null, as a plain Fragment would.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first makes super.getContext() non-null when the wrapper is built.
        super.onAttach(context);
        ensureComponentContext();
        // The flag keeps injection to one run when both onAttach overloads fire for the same
        // attach.
        if (!this.injected) {
            this.injected = true;
            WireInfoFragment wireInfoFragment = (WireInfoFragment) this;
            ((WireMarker) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone makes views inflated here see the fragment-scoped wrapper, not the bare host
        // context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists for a different activity, so
        // one instance cannot move between hosts.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            WireInfoFragment wireInfoFragment = (WireInfoFragment) this;
            ((WireMarker) generatedComponent()).getClass();
        }
    }
}
