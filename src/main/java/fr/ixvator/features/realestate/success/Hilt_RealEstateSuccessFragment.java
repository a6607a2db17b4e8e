/*
 * Supplies the Hilt plumbing for a DialogFragment. It keeps one wrapper around the host context,
 * builds the Hilt component once per instance under a lock, and hands Hilt's wrappers to
 * getContext, the layout inflater and the view-model factory. On the first attach it fetches the
 * component as a SuccessScreenMarker. onAttach(Activity) first checks that a fragment re-attached
 * after its wrapper exists goes back to the same activity.
 */
package fr.ixvator.features.realestate.success;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.actions3.SuccessScreenMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_RealEstateSuccessFragment extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Copied from the host context at the same moment as the wrapper and never re-read, so it
     * reflects the first host only.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    public final void ensureComponentManager() {
        // The guard keeps the first wrapper for the life of the instance; re-attaching reuses it
        // instead of wrapping the new host context.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While the host is gone, callers get null unless the flag read at first attach disabled
        // this behaviour, in which case the stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // The framework attach runs before wrapping so that super.getContext() refers to the host
        // that was just attached.
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the component does not implement
            // SuccessScreenMarker, so a mismatch surfaces on the first attach.
            SuccessScreenMarker component = (SuccessScreenMarker) generatedComponent();
            RealEstateSuccessFragment fragment = (RealEstateSuccessFragment) this;
            // Nothing is injected into this fragment; only the component is checked.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // A null wrapper means no earlier attach and always passes; otherwise the activity found
        // from the wrapper must be this exact instance, compared by reference.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            SuccessScreenMarker component = (SuccessScreenMarker) generatedComponent();
            RealEstateSuccessFragment fragment = (RealEstateSuccessFragment) this;
            // Nothing is injected into this fragment; only the component is checked.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflation gets a fresh wrapper around the inflater's own context, tied to this
        // fragment, instead of the stored componentManager.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
