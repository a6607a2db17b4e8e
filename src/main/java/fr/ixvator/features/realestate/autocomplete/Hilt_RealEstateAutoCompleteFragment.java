/*
 * Prepares a fragment for Hilt by wrapping the host context in a Hilt context wrapper, creating
 * the fragment's Hilt component on demand, and sending getContext, layout inflation and the
 * default view-model factory through Hilt. The attach callbacks drive it: each one calls
 * ensureComponentManager after the framework attach, then fetches the component only on the first
 * attach. The Activity overload also requires that a fragment already holding a wrapper is
 * attached to the same activity as before.
 */
package fr.ixvator.features.realestate.autocomplete;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_RealEstateAutoCompleteFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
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
        // With no host and the fix not disabled, this returns null like a detached Fragment
        // instead of wrapping a null context; disableGetContextFix stays false until the first
        // wrap.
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
        super.onAttach(context);
        ensureComponentManager();
        // Setting the flag first means any later attach skips this block, including when both
        // onAttach overloads run for a single attach.
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            RealEstateAutoCompleteFragment fragment = (RealEstateAutoCompleteFragment) this;
            // Nothing is injected into this fragment; only the component is checked.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // The check passes on the first attach, when there is no wrapper yet, or when the stored
        // wrapper leads back to this activity; a fragment first attached to activity A and later
        // to B fails it.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            RealEstateAutoCompleteFragment fragment = (RealEstateAutoCompleteFragment) this;
            // Nothing is injected into this fragment; only the component is checked.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped around this fragment rather
        // than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
