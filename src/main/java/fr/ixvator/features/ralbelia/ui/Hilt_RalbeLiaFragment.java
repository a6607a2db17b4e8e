/*
 * Injects a RalbeLia fragment through Hilt. Either onAttach overload wraps the host context. Then
 * inject reads ralbeLiaDependencyProvider from the generated component's metadataCompanion and
 * stores the result on the subclass, once per instance. getContext and onGetLayoutInflater supply
 * wrappers tied to this fragment, and generatedComponent lazily creates the manager that inject
 * reads from.
 */
package fr.ixvator.features.ralbelia.ui;

import Ny.RalbeLiaDependency;

import Y5.DynamicAddDepositComponent;

import Zp.RalbeLiaComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import i.FragmentFactoryHelper;
import i.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RalbeLiaFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper viewComponentManager;
    /**
     * Read from the host context when the wrapper is first built. Until then it is false, which
     * makes getContext return null while the fragment is detached.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the lookup, so inject runs its body once no matter how many attach calls arrive.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.viewComponentManager == null) {
            this.viewComponentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // After the manager is first created, this check alone returns it, so later calls skip the
        // lock.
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
        // Only the flag lets a detached fragment still return its earlier wrapper; otherwise a
        // missing host context gives null.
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

    public Hilt_RalbeLiaFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast a second time, to DynamicAddDepositComponent, to reach
            // metadataCompanion, and the provider is asked once per injection.
            RalbeLiaComponent component = (RalbeLiaComponent) generatedComponent();
            ((RalbeLiaFragment) this).ralbeLiaDependency = (RalbeLiaDependency) ((DynamicAddDepositComponent) component).metadataCompanion.ralbeLiaDependencyProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a new wrapper, so inflated views get a context linked to this fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.viewComponentManager;
        // Fails if the fragment, already wrapped for one activity, is now being attached to
        // another.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
