/*
 * Wires QuadeRaExperienceModificationFragment, a plain DialogFragment, into Hilt injection. No
 * fields are filled. On attach it wraps the host context once and, on the first attach only,
 * resolves the fragment component through generatedComponent. getContext, the layout inflater and
 * the view model factory route through that wrapper and component, so views and view models of the
 * dialog can use them.
 */
package fr.ixvator.quadera.form.experience.modification;

import dagger.hilt.internal.GeneratedComponentManager;

import app.markers2.ContentMarker;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_QuadeRaExperienceModificationFragment extends DialogFragment implements GeneratedComponentManager {
    
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean needsContextFix;
    /**
     * Volatile and created under componentLock, so all threads share one FragmentComponentManager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Evaluated only when the wrapper is first made, so later attaches keep the original
            // setting.
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach. After detach it returns null unless needsContextFix is true,
        // in which case the earlier wrapper is still returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models can be created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Resolving the component creates it on the first attach even though nothing is injected.
        // The shared flag stops a second run when the Context overload triggers the Activity
        // overload.
        if (!injected) {
            injected = true;
            ContentMarker contentMarker = (ContentMarker) generatedComponent();
            QuadeRaExperienceModificationFragment fragment = (QuadeRaExperienceModificationFragment) this;
            // This fragment has no dependencies to inject.
            contentMarker.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context that wraps this fragment rather than the bare host
        // context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // On a reattach to a different activity than the existing wrapper's, this throws
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ContentMarker contentMarker = (ContentMarker) generatedComponent();
            QuadeRaExperienceModificationFragment fragment = (QuadeRaExperienceModificationFragment) this;
            // This fragment has no dependencies to inject.
            contentMarker.getClass();
        }
    }
}
