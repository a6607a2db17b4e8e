/*
 * Connects the application form fragment to a Hilt fragment component and gives it a
 * ContentResolverHolder built from the app-level context. The first onAttach caches a
 * FragmentContextWrapper, which getContext then returns. The first onAttach also gets the
 * component through a lazily created FragmentComponentManager and assigns the holder. The injected
 * flag keeps the assignment to one per instance, and the activity check stops reuse across hosts.
 * ViewModel factories and layout inflaters are routed through Hilt-aware wrappers.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import jobapply.ApplicationFormFragment_GeneratedInjector;

import app.providers.ContentResolverHolder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

public abstract class Hilt_ApplicationFormFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Lazily set once under componentManagerLock. Volatile makes the published reference visible
     * to other threads without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    /**
     * Guards the single injection shared by both onAttach overloads.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * Does nothing once the wrapper exists, so the flag read here reflects the context seen on
     * first initialization.
     */
    public final void initializeComponentContext() {
        if (fragmentComponentManager == null) {
            Context localContext = super.getContext();
            fragmentComponentManager = new FragmentContextWrapper(localContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Object generatedComponent() {
        // This read outside the lock is the fast path. The repeat check inside the lock stops a
        // second FragmentComponentManager from being created.
        if (this.componentManager == null) {
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    @Override
    public final Context getContext() {
        // Matches plain Fragment behaviour when detached, unless the flag saved at initialization
        // disables the check. In that case the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return fragmentComponentManager;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt, which returns the factory used for ViewModels
        // requested without an explicit one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Runs only for the first attach; a second call finds injected already true.
        if (!injected) {
            injected = true;
            ApplicationFormFragment_GeneratedInjector injector = (ApplicationFormFragment_GeneratedInjector) generatedComponent();
            ApplicationFormFragment fragment = (ApplicationFormFragment) this;
            FragmentComponent component = (FragmentComponent) injector;
            // Builds a new holder at each injection from the context held by the app component's
            // context module, not from the fragment's own context.
            fragment.contentResolverHolder = new ContentResolverHolder(component.appComponent.contextModule.context);
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper for each inflater request, so inflated views resolve to a context tied
        // to this fragment.
        return localInflater.cloneInContext(new FragmentContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = fragmentComponentManager;
        // Example: the first attach has a null wrapper and passes. A later attach to the same
        // activity also passes, but a different activity fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ApplicationFormFragment_GeneratedInjector injector = (ApplicationFormFragment_GeneratedInjector) generatedComponent();
            ApplicationFormFragment fragment = (ApplicationFormFragment) this;
            FragmentComponent component = (FragmentComponent) injector;
            fragment.contentResolverHolder = new ContentResolverHolder(component.appComponent.contextModule.context);
        }
    }
    public FragmentContextWrapper fragmentComponentManager;
}
