/*
 * Hooks the delete-pro-ad dialog into a fragment-scoped injection component. On attach, the host
 * context is wrapped once, a component manager is built lazily, and inject fills the subclass's
 * viewModelFactory from that component. getContext and onGetLayoutInflater hand out the wrapper
 * instead of the raw host context, and ViewModels are created through Hilt's fragment factory.
 */
package fr.ixvator.features.deletead.pro;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.deletead2.AdIdViewModelFactory;
import app.deletead2.DeleteProAdEvent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fr.ixvator.common.android.ui.fragments.BaseDialogFragment;

import dalrotix.journey.errors.JourneyErrorResolver;

import app.di2.FragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_DeleteProAdDialogFragment extends BaseDialogFragment implements GeneratedComponentManager {
    /**
     * Assigned only while null, so the host context from the first attach is the one kept.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so that the double-checked lock in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean usesHiltContext;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Read once, alongside the wrapper; when true, getContext keeps returning the wrapper
            // after the host is gone.
            this.usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Checked again inside the lock so that two racing threads still create just one manager,
        // and later calls skip locking.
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
        // usesHiltContext starts false, so before the first attach this reports null like a plain
        // Fragment.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Both onAttach overloads call this and one attach can reach both, so the flag limits
        // injection to once per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // A component of the wrong type fails here with ClassCastException at attach time.
        DeleteProAdEvent deleteProAdEvent = (DeleteProAdEvent) generatedComponent();
        DeleteProAdDialogFragment deleteProAdDialogFragment = (DeleteProAdDialogFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) deleteProAdEvent;
        // The error resolver takes its dependency from the parent component, and the factory is
        // built on this single injection.
        deleteProAdDialogFragment.viewModelFactory = new AdIdViewModelFactory(new JourneyErrorResolver(fragmentComponent.parentComponent.journeyErrorResolverDependency()));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super runs first so that super.getContext() is set before the wrapper is built around
        // it.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the fragment wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Fails if a fragment whose wrapper already exists is attached to a different activity,
        // because the wrapper stays bound to the first one.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
