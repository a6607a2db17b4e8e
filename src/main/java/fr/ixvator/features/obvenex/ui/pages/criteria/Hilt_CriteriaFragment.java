/*
 * Gives the criteria page a fragment-scoped injection component while injecting no fields into it.
 * The first attach wraps the host context and calls inject, which creates the component and checks
 * its type. That wrapper then serves getContext and the layout inflater, and ViewModels are built
 * through Hilt's fragment factory.
 */
package fr.ixvator.features.obvenex.ui.pages.criteria;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.obvenex.criteria.CriteriaCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_CriteriaFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Set once around the host context and reused on every later attach.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so that the double-checked lock in generatedComponent publishes a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean usesHiltContext;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Captured with the wrapper; when true, getContext returns the wrapper even after
            // detachment.
            this.usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists, and the second test inside keeps
        // creation to one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // usesHiltContext is false until the first attach, so a fragment never attached yields
        // null here.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the stock factory to Hilt's fragment factory as delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void inject() {
        // Prevents repeat work when both onAttach overloads run for the same attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing is injected into this fragment; the casts only check the component and fragment types.
        CriteriaCallback criteriaCallback = (CriteriaCallback) generatedComponent();
        CriteriaFragment criteriaFragment = (CriteriaFragment) this;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super must run first or the wrapper would be built around a null host context.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gives inflated views the fragment wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Stops a fragment whose wrapper already exists from being attached to another activity.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
