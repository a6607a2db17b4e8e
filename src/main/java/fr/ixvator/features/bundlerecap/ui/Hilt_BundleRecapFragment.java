/*
 * Injects a dialog fragment for a bundle recap through Hilt. Either onAttach overload wraps the
 * host context. Then inject gets a BundleRecapDependency from a provider on the generated
 * component's metadataCompanion and stores it on the subclass, once per instance. getContext and
 * onGetLayoutInflater expose wrappers tied to this fragment, and generatedComponent creates its
 * manager lazily so that injection and callers share one component.
 */
package fr.ixvator.features.bundlerecap.ui;

import Y5.DynamicAddDepositComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import fu.BundleRecapComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import i.FragmentFactoryHelper;
import i.Preconditions;

import tr.BundleRecapDependency;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BundleRecapFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Null until the first attach. After that, getContext returns this wrapper instead of the raw
     * host context.
     */
    public FragmentContextWrapper viewComponentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that the two onAttach overloads, and any later reattach, do not inject
     * twice.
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
        // Lock-free fast path once the manager exists; because the field is volatile, it is safe
        // to read here.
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
        // Example: before attach, the host context is null and the flag is still false, so the
        // method returns null.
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

    public Hilt_BundleRecapFragment() {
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
            // The component must also be a DynamicAddDepositComponent for the cast that follows,
            // and each injection takes one value from the provider.
            BundleRecapComponent component = (BundleRecapComponent) generatedComponent();
            ((BundleRecapFragment) this).bundleRecapDependency = (BundleRecapDependency) ((DynamicAddDepositComponent) component).metadataCompanion.bundleRecapDependencyProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the inflater's settings while swapping in a fresh wrapper bound to this
        // fragment for the views it inflates.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.viewComponentManager;
        // Allows the first attach, or a reattach to the same activity; any other activity makes
        // the check fail with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
