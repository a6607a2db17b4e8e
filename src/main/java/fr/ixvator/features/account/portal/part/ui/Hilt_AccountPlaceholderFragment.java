/*
 * Sets up dependency injection for an account placeholder fragment using Hilt's fragment component
 * machinery. Both onAttach overloads wrap the host context and then call inject, which fills the
 * subclass's accountPlaceholderDependency once per instance. getContext and onGetLayoutInflater
 * hand out context wrappers tied to this fragment. generatedComponent lazily builds the component
 * manager that inject reads from.
 */
package fr.ixvator.features.account.portal.part.ui;

import Y5.DynamicAddDepositComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cp.AccountPlaceholderDependency;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import ep.AccountPlaceholderComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import i.FragmentFactoryHelper;
import i.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AccountPlaceholderFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created once, on the first attach, and returned by getContext from then on;
     * onAttach(Activity) also reads it to detect a reattachment.
     */
    public FragmentContextWrapper viewComponentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.viewComponentManager == null) {
            this.viewComponentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only a caller that finds no manager takes the lock and builds
        // one, and later calls return straight away.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before any attach the host context is null and the flag is still false, so this returns
        // null. Once the flag is true, the stored wrapper is returned even without a host.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.viewComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentFactoryHelper.provideFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_AccountPlaceholderFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void inject() {
        // Both onAttach overloads call this method, so the flag keeps injection to once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            AccountPlaceholderComponent component = (AccountPlaceholderComponent) generatedComponent();
            AccountPlaceholderFragment fragment = (AccountPlaceholderFragment) this;
            // null check on the component
            ((DynamicAddDepositComponent) component).getClass();
            // The component is only cast and checked; the field gets a newly constructed
            // dependency rather than one taken from the component.
            fragment.accountPlaceholderDependency = new AccountPlaceholderDependency();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new wrapper and clones it into the inflater, so inflated views get a
        // context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.viewComponentManager;
        // The check passes on the first attach, when no wrapper exists yet, or when the new
        // activity is the one the wrapper already belongs to; any other activity fails it with
        // this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
