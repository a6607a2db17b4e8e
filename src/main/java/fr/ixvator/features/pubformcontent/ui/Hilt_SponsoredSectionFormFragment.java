/*
 * Gives SponsoredSectionFormFragment a Hilt component. generatedComponent creates a
 * FragmentComponentManager on first use, the attach callbacks wrap the base context around it, and
 * injection runs at most once. getContext and the layout inflater hand out the wrapped context, so
 * inflated views can find the same component. The injection step casts the component to Listener
 * and this to SponsoredSectionFormFragment and sets no fields.
 */
package fr.ixvator.features.pubformcontent.ui;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider$Factory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import pelvevia.Listener;

public abstract class Hilt_SponsoredSectionFormFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;
    /**
     * Dedicated monitor for creating componentManager; it is final, so every thread synchronizes
     * on the same object.
     */
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Re-checked under the lock, so two threads that both saw null before entering
                // still create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // The wrapper is built once from the base context at first attach and kept. The fix
            // flag is read from that same context at that moment and is never read again.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // generatedComponent returns Object, so this cast throws ClassCastException if the
            // component does not implement Listener.
            Listener listener = (Listener) generatedComponent();
            SponsoredSectionFormFragment sponsoredSectionFormFragment = (SponsoredSectionFormFragment) this;
            listener.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call puts a new wrapper around the inflater itself, so views inflated from the
        // clone get a Hilt-aware context instead of the plain host one.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            Listener listener = (Listener) generatedComponent();
            SponsoredSectionFormFragment sponsoredSectionFormFragment = (SponsoredSectionFormFragment) this;
            listener.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's factory, which creates Hilt-bound ViewModels and
        // passes other requests on to the wrapped factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
