/*
 * Base for the title-and-price fragment that injects three fields when it attaches: navigator from
 * presenterProvider, titlePriceDependency from navigatorProvider, and a checkoutHelper it builds
 * itself. Both onAttach overloads first set up one fragment-scoped context wrapper and then call
 * inject, which runs its body once per instance. The same wrapper backs getContext and the layout
 * inflater, and the component manager is created lazily under a lock on first use.
 */
package fr.ixvator.features.adview.verticals.bdc.titleprice;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;
import app.di2.TitlePriceDependency;

import app.payment8.CheckoutHelper;

import adview.titleprice.ui.EltaVanComponent;

public abstract class Hilt_EltaVanFragment extends Fragment implements GeneratedComponentManager
{
    /**
     * Set once and kept after detach; the check in onAttach(Activity) relies on it to find the
     * earlier host activity.
     */
    public FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Never reset, so a detached and reattached fragment keeps the fields from its first
     * injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        FragmentContextWrapper previous = this.componentManager;
        // Throws when the fragment is attached to a second, different activity, since the kept
        // wrapper still resolves to the first one.
        Preconditions.checkArgument(previous == null || FragmentComponentManager.findActivity(previous) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentManager();
        inject();
    }

    /**
     * Both onAttach overloads call this, and for an activity host both run on one attach, so the
     * flag is set before any lookup to make the second call a no-op.
     */
    public final void inject()
    {
        if (!injected)
        {
            injected = true;
            EltaVanComponent injector = ((EltaVanComponent)generatedComponent());
            EltaVanFragment fragment = (EltaVanFragment)this;
            // The object returned by generatedComponent must implement both EltaVanComponent and
            // FragmentComponent, or the casts throw ClassCastException.
            FragmentComponent fragmentComponent = ((FragmentComponent)injector);
            fragment.navigator = (CallbackMarker)(((FragmentComponent)fragmentComponent).presenterProvider.get());
            fragment.titlePriceDependency = (TitlePriceDependency)(((FragmentComponent)fragmentComponent).navigatorProvider.get());
            // Built directly rather than taken from a provider, so each fragment instance gets its
            // own helper.
            fragment.checkoutHelper = new CheckoutHelper(0);
        }
    }

    @Override
    public void onAttach(Context context)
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
            // Reads the base context through super, because the overridden getContext would call
            // back into this method and recurse.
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
        // Reached when attached, or after detach only if the fix is disabled, in which case the
        // old wrapper is still handed out.
        this.initializeComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater gives inflated views the fragment-aware wrapper as their context
        // instead of the plain host context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, (Fragment)this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
