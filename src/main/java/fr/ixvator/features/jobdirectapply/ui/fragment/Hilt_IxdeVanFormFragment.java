/*
 * Connects IxdeVanFormFragment to a Hilt fragment component, obtained through generated injector
 * DirectApplyFormFragment_GeneratedInjector, and sets its contentResolverHolder. The first attach
 * builds and caches a FragmentContextWrapper, which becomes the fragment's visible context.
 * generatedComponent then supplies the component whose app component holds the context used for
 * the holder. Shared state across calls: the cached wrapper, the lazily created manager, and an
 * injected flag that limits injection to one per instance.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import jobapply.DirectApplyFormFragment_GeneratedInjector;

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

public abstract class Hilt_IxdeVanFormFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Null until the first generatedComponent call, then fixed for the life of the instance.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;
    /**
     * Dedicated lock object for the one-time creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * The wrapper is built from super.getContext(), the raw host context, because this class's own
     * getContext returns the wrapper.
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
        // Double-checked creation: without the second check inside the lock, two threads could
        // each build and overwrite a manager.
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
        // Example: before attach, super.getContext() is null and the flag is still false, so null
        // is returned and no wrapper is built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return fragmentComponentManager;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation through Hilt, keeping the superclass factory as the fallback
        // it is given.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both overloads can reach this block for one attach; the flag makes only the first assign
        // the field.
        if (!injected) {
            injected = true;
            DirectApplyFormFragment_GeneratedInjector injector = (DirectApplyFormFragment_GeneratedInjector) generatedComponent();
            IxdeVanFormFragment fragment = (IxdeVanFormFragment) this;
            FragmentComponent component = (FragmentComponent) injector;
            // A new ContentResolverHolder for each injection, built from the app component's
            // context module instead of a provider.
            fragment.contentResolverHolder = new ContentResolverHolder(component.appComponent.contextModule.context);
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives views inflated for this fragment a context that wraps the inflater and this
        // fragment.
        return localInflater.cloneInContext(new FragmentContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = fragmentComponentManager;
        // Rejects reuse across hosts: a cached wrapper whose activity differs from the new one
        // fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            DirectApplyFormFragment_GeneratedInjector injector = (DirectApplyFormFragment_GeneratedInjector) generatedComponent();
            IxdeVanFormFragment fragment = (IxdeVanFormFragment) this;
            FragmentComponent component = (FragmentComponent) injector;
            fragment.contentResolverHolder = new ContentResolverHolder(component.appComponent.contextModule.context);
        }
    }
    public FragmentContextWrapper fragmentComponentManager;
}
