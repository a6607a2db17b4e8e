/*
 * Base for the warranty fragment that injects navigator from presenterProvider and creates its own
 * checkoutHelper when the fragment attaches. Each onAttach overload sets up one fragment-scoped
 * context wrapper and then calls inject, which does its work once per instance. getContext and the
 * cloned layout inflater expose that wrapper, the component manager is built lazily under a lock,
 * and ViewModels go through Hilt's default factory.
 */
package fr.ixvator.features.adview.verticals.bdc.warranty;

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

import app.adview.warranty.AdViewWarrantyComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

import app.payment8.CheckoutHelper;

public abstract class Hilt_AdViewWarrantyFragment extends Fragment implements GeneratedComponentManager
{
    /**
     * Kept after detach; onAttach(Activity) compares its activity with a new host to block a move
     * to another activity.
     */
    public FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked first test in generatedComponent is enough once the manager exists.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        FragmentContextWrapper previous = this.componentManager;
        // Throws if the fragment was attached before and the old wrapper's activity differs from
        // this one.
        Preconditions.checkArgument(previous == null || FragmentComponentManager.findActivity(previous) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentManager();
        inject();
    }

    /**
     * Shared by both onAttach overloads, which both run for an activity host; setting the flag
     * first leaves the second call nothing to do.
     */
    public final void inject()
    {
        if (!injected)
        {
            injected = true;
            // Needs the component to implement both AdViewWarrantyComponent and FragmentComponent,
            // and this to be an AdViewWarrantyFragment, or a ClassCastException is thrown.
            AdViewWarrantyComponent injector = ((AdViewWarrantyComponent)generatedComponent());
            AdViewWarrantyFragment fragment = (AdViewWarrantyFragment)this;
            fragment.navigator = (CallbackMarker)(((FragmentComponent)injector).presenterProvider.get());
            // Made directly instead of through a provider, so every instance holds its own helper.
            fragment.checkoutHelper = new CheckoutHelper(0);
        }
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        this.initializeComponentManager();
        this.inject();
    }

    @Override
    public final Object generatedComponent()
    {
        if (this.component == null)
        {
            Object lock = this.componentLock;
            synchronized (lock)
            {
                if (this.component == null)
                {
                    this.component = new FragmentComponentManager((Fragment)this);
                }
            }
        }

        return this.component.generatedComponent();
    }

    public final void initializeComponentManager()
    {
        if (this.componentManager == null)
        {
            // The overridden getContext would call back into this method, so the base context is
            // read through super to avoid recursion.
            Context baseContext = super.getContext();
            this.componentManager = new FragmentContextWrapper(baseContext, (Fragment)this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext()
    {
        // Not attached yet: expose no context unless the get-context fix is disabled
        if ((super.getContext() == null) && !this.disableGetContextFix)
        {
            return null;
        }
        this.initializeComponentManager();
        // Only reached when attached, or after detach when the fix is disabled, which returns the
        // stale wrapper.
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views the fragment-aware wrapper as their context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, (Fragment)this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
