/*
 * Base for the criteria fragment that connects it to Hilt. Attaching builds one context wrapper,
 * creates the component manager on first use under a lock, and fills the subclass's navigator
 * field from presenterProvider, once per instance. The wrapper is what getContext returns and what
 * the cloned layout inflater uses, and the ViewModel factory wraps the default one through Hilt.
 * getContext stays null until the first attach.
 */
package fr.ixvator.features.adview.verticals.common.criteria;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import adview4.CriteriaItem;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

public abstract class Hilt_AdViewCriteriaFragment extends Fragment implements GeneratedComponentManager
{
    /**
     * Never cleared, so after a detach it still names the first host activity.
     */
    public FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * An activity-hosted attach calls onAttach(Activity) from within onAttach(Context), so without
     * this flag the fields would be injected twice.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        FragmentContextWrapper result = componentManager;
        // A fragment attached once cannot be attached to a different activity: the kept wrapper
        // finds the old one and the check throws.
        Preconditions.checkArgument(
                result == null || FragmentComponentManager.findActivity(result) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentManager();
        if (!injected)
        {
            injected = true;
            // The component has to implement both CriteriaItem and FragmentComponent, and this
            // object must be an AdViewCriteriaFragment, or the casts fail.
            CriteriaItem injector = ((CriteriaItem)this.generatedComponent());
            AdViewCriteriaFragment retryFragment = (AdViewCriteriaFragment)this;
            retryFragment.navigator = (CallbackMarker)((FragmentComponent)injector).presenterProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        // After an activity-hosted super.onAttach, the wrapper and injection are already done, so
        // these calls change nothing.
        this.initializeComponentManager();
        if (!injected)
        {
            injected = true;
            CriteriaItem injector = ((CriteriaItem)this.generatedComponent());
            AdViewCriteriaFragment retryFragment = (AdViewCriteriaFragment)this;
            retryFragment.navigator = (CallbackMarker)((FragmentComponent)injector).presenterProvider.get();
        }
    }

    public final void initializeComponentManager()
    {
        if (componentManager == null)
        {
            // Uses the base getContext so that the override, which calls this method, is not
            // entered again.
            Context context = super.getContext();
            componentManager = new FragmentContextWrapper(context, this);
            // Stays false before the first attach, which is why getContext returns null until
            // then.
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
        // The clone's context is a fragment-aware wrapper, so views inflated through it do not see
        // only the host context.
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
                // Checked again inside the lock so threads racing past the first test create a
                // single manager.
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
        // Delegates to Hilt's helper with the base factory, and the returned factory builds this
        // fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
