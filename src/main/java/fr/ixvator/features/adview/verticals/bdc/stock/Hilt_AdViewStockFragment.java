/*
 * Hooks Hilt injection into the stock fragment's lifecycle. Attaching builds one context wrapper,
 * lazily creates the component manager and fills the subclass's navigator field once from
 * presenterProvider. getContext and the layout inflater hand out that wrapper instead of the host
 * context, and ViewModels come through Hilt's default factories. Until the first attach,
 * getContext returns null.
 */
package fr.ixvator.features.adview.verticals.bdc.stock;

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

import adview3.AdViewStockComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

public abstract class Hilt_AdViewStockFragment extends Fragment
        implements GeneratedComponentManager
{
    /**
     * Built on the first attach and never cleared, so it keeps pointing at the first host
     * activity.
     */
    public FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * androidx's onAttach(Context) calls onAttach(Activity) for an activity host, so both
     * overloads run for one attach; this flag keeps injection to the first of them.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        FragmentContextWrapper result = componentManager;
        // A later attach to a different activity fails here, because the kept wrapper still
        // resolves to the old activity and the check throws.
        Preconditions.checkArgument(
                result == null || FragmentComponentManager.findActivity(result) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentManager();
        if (!injected)
        {
            injected = true;
            // Throws ClassCastException unless the component also implements FragmentComponent and
            // this object is an AdViewStockFragment.
            AdViewStockComponent injector = ((AdViewStockComponent)this.generatedComponent());
            AdViewStockFragment retryFragment = (AdViewStockFragment)this;
            retryFragment.navigator = (CallbackMarker)((FragmentComponent)injector).presenterProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        // With an activity host, super.onAttach has already built the wrapper and injected, so the
        // steps below do nothing.
        this.initializeComponentManager();
        if (!injected)
        {
            injected = true;
            AdViewStockComponent injector = ((AdViewStockComponent)this.generatedComponent());
            AdViewStockFragment retryFragment = (AdViewStockFragment)this;
            retryFragment.navigator = (CallbackMarker)((FragmentComponent)injector).presenterProvider.get();
        }
    }

    public final void initializeComponentManager()
    {
        if (componentManager == null)
        {
            // Calls super.getContext because this class's getContext calls back into this method
            // and would recurse while the wrapper is still null.
            Context context = super.getContext();
            componentManager = new FragmentContextWrapper(context, this);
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
        // After detach the base context is null again, so the stale wrapper is returned only when
        // the fix is disabled.
        this.initializeComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater result =
                super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent()
    {
        if (component == null)
        {
            Object object;
            // Double-checked locking: the volatile field lets the outer test skip the lock, and
            // the inner test stops two threads that both saw null from each building a manager.
            synchronized ((object = componentLock))
            {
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
