/*
 * Hilt base fragment for AdOptionsFragment. On attach it builds a component-aware context wrapper
 * and obtains the fragment component, with the injection step written inline in both onAttach
 * overloads rather than in a shared inject method. generatedComponent creates the
 * FragmentComponentManager lazily. getContext and onGetLayoutInflater hand out the wrapper, so
 * inflated views see the component. The injected flag limits the component lookup to one per
 * instance, even when both overloads run for one attach.
 */
package fr.ixvator.features.adoptions.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import optionsinjection.AdOptionsFragment_GeneratedInjector;

public abstract class Hilt_AdOptionsFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean hasContext;
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Computed once, together with the wrapper. getContext reads it to decide whether a
            // detached fragment still returns the wrapper.
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the holder exists. The second check under
        // componentLock stops two threads from each creating a manager.
        if (this.generatedComponentHolder == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory through DefaultViewModelFactories, so view models for this
        // fragment can be supplied by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            AdOptionsFragment_GeneratedInjector adOptionsFragment_GeneratedInjector = (AdOptionsFragment_GeneratedInjector) generatedComponent();
            AdOptionsFragment adOptionsFragment = (AdOptionsFragment) this;
            // The only use of the component is getClass(), so no field of the fragment is
            // assigned. A null component throws NullPointerException here.
            adOptionsFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a wrapper bound to this fragment, so views inflated through it
        // get the component-aware context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Fails with IllegalArgumentException if a wrapper from an earlier attach belongs to
        // another activity. The first attach passes because the wrapper is still null.
        Preconditions.checkArgument(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            AdOptionsFragment_GeneratedInjector adOptionsFragment_GeneratedInjector = (AdOptionsFragment_GeneratedInjector) generatedComponent();
            AdOptionsFragment adOptionsFragment = (AdOptionsFragment) this;
            adOptionsFragment_GeneratedInjector.getClass();
        }
    }
}
