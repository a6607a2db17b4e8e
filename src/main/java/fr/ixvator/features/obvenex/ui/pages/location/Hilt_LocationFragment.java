/*
 * Connects a location page fragment to its Hilt component. Both onAttach overloads wrap the host
 * context. Once per instance, they fetch the generated component as an AnimatedConfigCompanion and
 * cast this to LocationFragment, assigning nothing. After attach, getContext returns the stored
 * wrapper and onGetLayoutInflater hands out inflaters bound to this fragment. generatedComponent
 * builds its manager lazily under componentManagerLock.
 */
package fr.ixvator.features.obvenex.ui.pages.location;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import i.FragmentFactoryHelper;
import i.Preconditions;

import rw.AnimatedConfigCompanion;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LocationFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Holds the single wrapper from the first attach, and is also used to find the activity the
     * fragment is bound to.
     */
    public FragmentContextWrapper viewComponentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile to support the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        // Only the first call does anything, so repeated attaches keep the original wrapper and
        // flag.
        if (this.viewComponentManager == null) {
            this.viewComponentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before the first attach. After it, if the fix flag is true, the wrapper is
        // still returned even when the host context is gone.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.viewComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentFactoryHelper.provideFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_LocationFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Mirrors the block in onAttach(Activity); the flag lets only the first of the two
        // overloads do the lookup.
        if (!this.injected) {
            this.injected = true;
            // These casts throw ClassCastException if the component or this instance has another
            // type.
            AnimatedConfigCompanion component = (AnimatedConfigCompanion) generatedComponent();
            LocationFragment fragment = (LocationFragment) this;
            // null check on the component
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.viewComponentManager;
        // Example: a fragment attached to activity A and then attached to A again passes, but
        // attaching it to activity B fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AnimatedConfigCompanion component = (AnimatedConfigCompanion) generatedComponent();
            LocationFragment fragment = (LocationFragment) this;
            // null check on the component
            component.getClass();
        }
    }
}
