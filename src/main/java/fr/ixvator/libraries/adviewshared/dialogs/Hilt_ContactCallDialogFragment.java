/*
 * Wires ContactCallDialogFragment into Hilt injection. On attach it wraps the host context once.
 * On the first attach only, it sets the fragment's adLoader from the app-level parent of the
 * fragment component. The overridden getContext, layout inflater and view model factory all route
 * through that wrapper and component, so the dialog's views and view models resolve dependencies
 * from it.
 */
package fr.ixvator.libraries.adviewshared.dialogs;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contact2.ContactMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fr.ixvator.common.android.ui.fragments.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

public abstract class Hilt_ContactCallDialogFragment extends BaseDialogFragment implements GeneratedComponentManager {
    
    /**
     * Created by ensureComponentManager on the first attach. It is reused on every later attach
     * and returned by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean needsContextFix;
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile holder yields a single component manager even if
        // several threads ask at once.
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
        // in which case the old wrapper is returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment factory layers Hilt view model creation over the default factory from the
        // superclass.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Both onAttach overloads share this flag. adLoader is therefore assigned only once, even
        // though the Context overload triggers the Activity one.
        if (!injected) {
            injected = true;
            ContactMarker contactMarker = (ContactMarker) generatedComponent();
            ContactCallDialogFragment fragment = (ContactCallDialogFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) contactMarker;
            // The value comes from the parent, application-level component, not from the fragment
            // component itself.
            fragment.adLoader = fragmentComponent.parentComponent.createOcRepository();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapping this fragment, so they can look up its component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Reattaching to a different activity than the existing wrapper's throws
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ContactMarker contactMarker = (ContactMarker) generatedComponent();
            ContactCallDialogFragment fragment = (ContactCallDialogFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) contactMarker;
            fragment.adLoader = fragmentComponent.parentComponent.createOcRepository();
        }
    }
}
