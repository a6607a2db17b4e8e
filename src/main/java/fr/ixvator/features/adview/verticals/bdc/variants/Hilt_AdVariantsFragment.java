/*
 * Base for the variants fragment that wires Hilt into attach, context and ViewModel creation. On
 * attach it makes one context wrapper, then asks the lazily built component for presenterProvider
 * and stores the result in the subclass's navigator field, once per instance. getContext returns
 * that wrapper, the layout inflater is cloned around a new wrapper, and the ViewModel factory
 * wraps the base one. Before any attach getContext yields null.
 */
package fr.ixvator.features.adview.verticals.bdc.variants;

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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import variantscomponent.AdVariantsComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

import app.contract.CallbackMarker;

public abstract class Hilt_AdVariantsFragment extends Fragment implements GeneratedComponentManager
{
    /**
     * Created once; its non-null value also marks that the fragment has been attached before.
     */
    public FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile so a thread taking the lock-free path in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Guards against double injection, since an activity-hosted attach runs onAttach(Activity)
     * from inside onAttach(Context).
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        FragmentContextWrapper result = componentManager;
        // Fails when the earlier wrapper resolves to another activity than the new host, so this
        // fragment cannot move between activities.
        Preconditions.checkArgument(
                result == null || FragmentComponentManager.findActivity(result) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentManager();
        if (!injected)
        {
            injected = true;
            AdVariantsComponent injector = ((AdVariantsComponent)this.generatedComponent());
            AdVariantsFragment retryFragment = (AdVariantsFragment)this;
            // Asks the provider exactly once per instance; a later attach reuses the navigator
            // already stored.
            retryFragment.navigator = (CallbackMarker)((FragmentComponent)injector).presenterProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        // Any setup already done through onAttach(Activity) makes this call and the injection
        // below no-ops.
        this.initializeComponentManager();
        if (!injected)
        {
            injected = true;
            AdVariantsComponent injector = ((AdVariantsComponent)this.generatedComponent());
            AdVariantsFragment retryFragment = (AdVariantsFragment)this;
            retryFragment.navigator = (CallbackMarker)((FragmentComponent)injector).presenterProvider.get();
        }
    }

    public final void initializeComponentManager()
    {
        if (componentManager == null)
        {
            // Goes to super.getContext, since the override below calls back into this method and
            // would loop.
            Context context = super.getContext();
            componentManager = new FragmentContextWrapper(context, this);
            // Read only here, so it stays false until the first attach and getContext returns null
            // before then.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext()
    {
        // Not attached yet: expose no context unless the get-context fix is disabled
        if ((super.getContext() == null) && !disableGetContextFix)
        {
            return null;
        }
        this.initializeComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater result =
                super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the clone see the fragment-aware wrapper as their context rather
        // than the bare host context.
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent()
    {
        if (component == null)
        {
            Object object;
            synchronized ((object = componentLock))
            {
                // Second test under the lock, so two threads that both saw null build only one
                // manager.
                if (component == null)
                {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Hands the base factory to Hilt's helper, which returns the factory this fragment uses
        // for its ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
