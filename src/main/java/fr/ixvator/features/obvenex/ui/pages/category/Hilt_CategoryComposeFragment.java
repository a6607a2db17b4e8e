/*
 * Wires a category screen fragment into Hilt and copies two dependencies onto it. On either
 * onAttach overload the host context is wrapped. Then inject takes the generated component's
 * metadataCompanion and assigns its categoryDependency and addDepositDependency to the subclass,
 * once per instance. Requests for a context or an inflater get wrappers tied to this fragment, and
 * generatedComponent builds its manager on first use.
 */
package fr.ixvator.features.obvenex.ui.pages.category;

import Y5.DynamicAddDepositComponent;
import Y5.MetadataCompanion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import ew.CategoryComposeComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import i.FragmentFactoryHelper;
import i.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CategoryComposeFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built once from the host context; getContext keeps returning it afterwards.
     */
    public FragmentContextWrapper viewComponentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component is read, which makes inject do nothing on every call after the
     * first.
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
        // Fast unsynchronized read; the lock is taken only while the manager is still missing.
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
        // A null result means the fragment is not attached: with no host context and the flag
        // false, nothing has been wrapped yet.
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

    public Hilt_CategoryComposeFragment() {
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
            CategoryComposeComponent component = (CategoryComposeComponent) generatedComponent();
            CategoryComposeFragment fragment = (CategoryComposeFragment) this;
            // Both fields get the same references the companion holds, so the fragment shares
            // those objects rather than owning copies.
            MetadataCompanion metadataCompanion = ((DynamicAddDepositComponent) component).metadataCompanion;
            fragment.categoryDependency = metadataCompanion.categoryDependency;
            fragment.addDepositDependency = metadataCompanion.addDepositDependency;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new wrapper, and views inflated through the clone see this fragment in
        // their context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.viewComponentManager;
        // The first attach has no wrapper and passes; a later attach must be to the activity that
        // the wrapper already found.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Calling inject here is harmless when onAttach(Context) also calls it, because the
        // injected flag stops the second run.
        inject();
    }
}
