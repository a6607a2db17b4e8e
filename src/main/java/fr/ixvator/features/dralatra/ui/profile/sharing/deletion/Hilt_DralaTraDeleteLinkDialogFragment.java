/*
 * Hooks a dialog fragment into Hilt's dependency graph. On attach, ensureComponentContext wraps
 * the host context so that the fragment's component can be found from it. A one-time injection
 * step then only casts the component to DeleteLinkComponent and the instance to
 * DralaTraDeleteLinkDialogFragment. getContext and onGetLayoutInflater hand out that wrapper, the
 * view-model factory is wrapped for Hilt, and the component manager is built lazily on first
 * request.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing.deletion;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.removelink.DeleteLinkComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_DralaTraDeleteLinkDialogFragment extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Wraps the context and reads the flag only on the first call. The wrapper then stays fixed,
     * which is what lets onAttach(Activity) detect a later attach to a different activity.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: once the manager is set, no lock is taken,
        // and the inner check stops two racing threads from each building a manager.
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
        // A null base context means the fragment is not attached, and unless the flag disables
        // this, callers get null rather than a stale wrapper. Before the first attach the flag is
        // still false, so this path is taken.
        if (super.getContext() == null && !this.disableGetContextFix) {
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
        super.onAttach(context);
        ensureComponentContext();
        // Each onAttach overload has this block, and the flag lets only the first one that runs do
        // the work.
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the casts only check the component and fragment types.
            DralaTraDeleteLinkDialogFragment fragment = (DralaTraDeleteLinkDialogFragment) this;
            ((DeleteLinkComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper exists and belongs to another activity, as
        // with a fragment kept across activity re-creation.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the casts only check the component and fragment types.
            DralaTraDeleteLinkDialogFragment fragment = (DralaTraDeleteLinkDialogFragment) this;
            ((DeleteLinkComponent) generatedComponent()).getClass();
        }
    }
}
