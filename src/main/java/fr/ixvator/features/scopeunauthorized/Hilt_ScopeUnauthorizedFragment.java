/*
 * Supplies Hilt wiring for a dialog fragment. On the first attach the host context is wrapped and
 * inject runs once. It takes the app-level component from the fragment component's parentComponent
 * and hands two dependencies to the fragment through ScopeUnauthorizedComposables setters.
 * getContext and inflated views use the wrapper, the view-model factory goes through Hilt, and the
 * component manager is built lazily under a lock.
 */
package fr.ixvator.features.scopeunauthorized;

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
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.AppComponent;
import app.di2.FragmentComponent;

import app.customerservice.CustomerServiceIntents;

abstract class Hilt_ScopeUnauthorizedFragment extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ScopeUnauthorizedFragment() {}

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read comes first so the lock is only taken until the manager exists, and
        // the recheck inside keeps it single.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Gives null while detached unless the fix flag is disabled, and that flag is only read
        // once the wrapper is first built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Runs once per instance, although both onAttach overloads call it.
        if (!this.injected) {
            this.injected = true;
            ScopeUnauthorizedFragment scopeUnauthorizedFragment = (ScopeUnauthorizedFragment) this;
            // Casts through ScopeUnauthorizedMarker to FragmentComponent, so a component of
            // another type fails here with ClassCastException.
            FragmentComponent fragmentComponent = (FragmentComponent) ((ScopeUnauthorizedMarker) generatedComponent());
            AppComponent appComponent = fragmentComponent.parentComponent;
            // Dependencies are set through static setters on ScopeUnauthorizedComposables rather
            // than by direct field writes. The tracker comes from the app component's provider.
            ScopeUnauthorizedComposables.setAnalyticsTracker(scopeUnauthorizedFragment, (CustomerServiceIntents) appComponent.customerServiceIntentsProvider.get());
            // Set after the tracker, using a value built by the app component rather than read
            // from a provider field.
            ScopeUnauthorizedComposables.setNavigator(scopeUnauthorizedFragment, appComponent.createSocketRepository());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if an earlier wrapper points at a different activity, which a retained fragment
        // would hit.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
