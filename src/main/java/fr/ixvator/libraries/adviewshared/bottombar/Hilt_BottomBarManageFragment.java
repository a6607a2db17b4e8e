/*
 * Wires BottomBarManageFragment, a rounded bottom sheet dialog, into Hilt injection. Attaching
 * creates the wrapping context. On the first attach only, it also resolves the fragment component
 * from generatedComponent, but assigns no fields from it. getContext, onGetLayoutInflater and the
 * view model factory expose that wrapper and component to the fragment's views and view models.
 */
package fr.ixvator.libraries.adviewshared.bottombar;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import ad.bottombar.AdStateMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_BottomBarManageFragment extends RoundedBottomSheetDialogFragment implements GeneratedComponentManager {
    
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean needsContextFix;
    /**
     * Volatile and created under componentLock, so every thread gets the same
     * FragmentComponentManager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Read only on the call that creates the wrapper, so the flag stays fixed for the
            // fragment's lifetime.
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
        // in which case the wrapper made on attach is kept.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Resolving the component here forces it to be created on the first attach even though
        // nothing is assigned. The flag keeps this to one run across both onAttach overloads.
        if (!injected) {
            injected = true;
            AdStateMarker adStateMarker = (AdStateMarker) generatedComponent();
            BottomBarManageFragment fragment = (BottomBarManageFragment) this;
            // This fragment has no dependencies to inject.
            adStateMarker.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see a context wrapping this fragment rather than
        // the plain host context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // The check applies only on a reattach, when a wrapper already exists. If the new activity
        // differs from the wrapper's, it throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            AdStateMarker adStateMarker = (AdStateMarker) generatedComponent();
            BottomBarManageFragment fragment = (BottomBarManageFragment) this;
            // This fragment has no dependencies to inject.
            adStateMarker.getClass();
        }
    }
}
