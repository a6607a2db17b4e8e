/*
 * Hooks a fragment into Hilt. It lazily builds one fragment component, wraps the host context so
 * that lookups and inflated views reach that component, and runs injection once on attach. Both
 * onAttach overloads set up the wrapper before injecting, so getContext and onGetLayoutInflater
 * return wrappers tied to the same component afterwards. Injection only casts the component to
 * FormEvent and this to SponsoredSectionFormComposeFragment, so a type mismatch fails during
 * attach.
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

import pelvevia.FormEvent;

public abstract class Hilt_SponsoredSectionFormComposeFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile, so the double-checked creation in generatedComponent hands other threads a fully
     * built manager without locking on every read.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before the first attach the base context is null and the flag is still false, so null
        // comes back and no wrapper is built. The flag can only be true once a wrapper exists, and
        // in that case the cached wrapper is returned even when the base context is gone.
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
        // On the first attach no wrapper exists yet, so the check passes. A later attach must
        // resolve to the same activity, or checkArgument throws IllegalArgumentException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // androidx's onAttach(Context) calls onAttach(Activity) when the host is an activity, so
        // this flag keeps the two overloads from injecting twice. It is set before the component
        // is fetched, so a failing cast still leaves it true.
        if (!this.injected) {
            this.injected = true;
            FormEvent formEvent = (FormEvent) generatedComponent();
            SponsoredSectionFormComposeFragment sponsoredSectionFormComposeFragment = (SponsoredSectionFormComposeFragment) this;
            formEvent.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FormEvent formEvent = (FormEvent) generatedComponent();
            SponsoredSectionFormComposeFragment sponsoredSectionFormComposeFragment = (SponsoredSectionFormComposeFragment) this;
            formEvent.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
