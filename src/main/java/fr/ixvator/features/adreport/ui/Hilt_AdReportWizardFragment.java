/*
 * Gives an ad report wizard fragment Hilt's fragment-scoped context handling and component access.
 * Each onAttach overload wraps the host context. On the first run only, it fetches the generated
 * component and casts it and this fragment to their expected types, without assigning any field.
 * getContext and onGetLayoutInflater return wrappers tied to this fragment, and generatedComponent
 * builds its manager lazily under a lock.
 */
package fr.ixvator.features.adreport.ui;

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

import sr.AdReportWizardComponent;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AdReportWizardFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper viewComponentManager;
    /**
     * Stays false until the wrapper is first built, because only initContextWrapper assigns it.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.viewComponentManager == null) {
            // The wrapper and the flag both come from the host context that is available after
            // super.onAttach, and neither is rebuilt on later attaches.
            this.viewComponentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // The value is checked again inside the lock, so two threads that both pass the
                // outer check still build only one manager.
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before the first attach. After it, if the fix is disabled, the wrapper is
        // returned even once the host is gone.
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

    public Hilt_AdReportWizardFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // This is the same guarded block as in onAttach(Activity); whichever overload runs first
        // does the work and the other skips it.
        if (!this.injected) {
            this.injected = true;
            AdReportWizardComponent component = (AdReportWizardComponent) generatedComponent();
            AdReportWizardFragment fragment = (AdReportWizardFragment) this;
            // null check on the component
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.viewComponentManager;
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // this same activity, so a fragment reattached to a new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AdReportWizardComponent component = (AdReportWizardComponent) generatedComponent();
            AdReportWizardFragment fragment = (AdReportWizardFragment) this;
            // null check on the component
            component.getClass();
        }
    }
}
