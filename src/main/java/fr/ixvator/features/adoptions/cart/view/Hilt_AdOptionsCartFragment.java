/*
 * Hilt base fragment that gives AdOptionsCartFragment a component-aware context and fills its
 * navigator field on attach. Either onAttach overload builds the context wrapper once through
 * ensureComponentManager and then calls inject, which gets the fragment component lazily from
 * generatedComponent. getContext and onGetLayoutInflater hand out that same wrapper, so views and
 * lookups resolve through the component. The injected flag keeps injection to at most one run,
 * even when attach is called repeatedly.
 */
package fr.ixvator.features.adoptions.cart.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cartinjection.AdOptionsCartFragment_GeneratedInjector;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.di2.FragmentComponent;

import app.subscriptions.SubscriptionIntents;

public abstract class Hilt_AdOptionsCartFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean hasContext;
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The body runs only while componentManager is null, so the wrapper and hasContext are both
     * fixed by the first call.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile holder is read without the lock, then
        // checked again under componentLock, so two threads never each create a
        // FragmentComponentManager.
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
        // A detached fragment returns null unless the get-context fix is disabled. In that case
        // the wrapper is returned even after detach.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the injector type and then to FragmentComponent. The
            // navigator comes from the provider on the app-level parent component.
            AdOptionsCartFragment_GeneratedInjector adOptionsCartFragment_GeneratedInjector = (AdOptionsCartFragment_GeneratedInjector) generatedComponent();
            ((AdOptionsCartFragment) this).navigator = (SubscriptionIntents) ((FragmentComponent) adOptionsCartFragment_GeneratedInjector).parentComponent.subscriptionIntentsProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Throws IllegalArgumentException when an existing wrapper belongs to a different
        // activity, so attaching one instance to a new activity fails. The first attach always
        // passes because the wrapper is still null.
        Preconditions.checkArgument(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
