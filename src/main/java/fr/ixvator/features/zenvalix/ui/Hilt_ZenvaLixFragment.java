/*
 * Hilt base class for a plain DialogFragment that fills two navigation-related fields from the app
 * component's providers when the fragment attaches. Both onAttach overloads ensure the
 * FragmentContextWrapper exists and then call inject. inject runs once and gets the component
 * through generatedComponent, which builds its manager lazily under a lock. getContext and
 * onGetLayoutInflater expose wrapper contexts bound to this fragment, and
 * getDefaultViewModelProviderFactory layers Hilt's fragment factory over the inherited one.
 */
package fr.ixvator.features.zenvalix.ui;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import zenvalix.ZenvaLixComponent;

import app.di2.AppComponent;
import app.di2.FragmentComponent;

import adview2.AdViewNavigator;

import app.bundle.intents.BundleActionIntentFactory;

public abstract class Hilt_ZenvaLixFragment extends DialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper fragmentComponentManager;
    public boolean disableGetContextFix;
    public boolean inject = false;
    public volatile FragmentComponentManager viewComponentManager;
    public final Object viewComponentManagerLock = new Object();

    public final void ensureComponentManager() {
        // The wrapper is built once, and disableGetContextFix is taken from the base context
        // available at that first call.
        if (this.fragmentComponentManager == null) {
            this.fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a fragment-bound wrapper, so views inflated by this fragment
        // see that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory, androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Without a base context the wrapper is only handed out when the fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.fragmentComponentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before injection, which resolves the component from this
        // fragment.
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.fragmentComponentManager;
        // A wrapper from an earlier attach must belong to the same activity, or checkState throws
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    /**
     * Runs once per instance, because one attach can call inject through both onAttach overloads.
     */
    public final void inject() {
        if (!this.inject) {
            this.inject = true;
            // The component has to implement both ZenvaLixComponent and FragmentComponent for
            // these casts to succeed.
            ZenvaLixComponent component = (ZenvaLixComponent) generatedComponent();
            ZenvaLixFragment fragment = (ZenvaLixFragment) this;
            AppComponent appComponent = ((FragmentComponent) component).appComponent;
            // Both fields come from providers on the app component rather than being constructed
            // here.
            fragment.adViewNavigator = (AdViewNavigator) appComponent.adViewNavigatorProvider.get();
            fragment.bundleActionIntentFactory = (BundleActionIntentFactory) appComponent.bundleActionIntentFactoryProvider.get();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets readers skip the lock once set, and the
        // second check under the lock keeps creation to one manager.
        if (this.viewComponentManager == null) {
            synchronized (this.viewComponentManagerLock) {
                if (this.viewComponentManager == null) {
                    this.viewComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.viewComponentManager.generatedComponent();
    }
}
