/*
 * Base for the old user-report dialog that gives it a fragment-scoped component without checking
 * its host. Either attach callback builds the context wrapper once and then, guarded by the
 * injected flag, creates the component through a lazily made manager. getContext, the layout
 * inflater and the view-model factory all return objects tied to this fragment.
 */
package fr.ixvator.features.userreport.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import componentholder.ComponentHolder;

import contextfix.GetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import hiltsupport.Preconditions;
import hiltsupport.ViewModelFactories;

import userreportcomponent.OldUserReportDialogComponent;

public abstract class Hilt_OldUserReportDialogFragment extends DialogFragment implements ComponentHolder {
    public FragmentContextWrapper componentContext;
    /**
     * Read from GetContextFix on first initialization; until then it is false, so getContext
     * returns null for a fragment with no base context.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.disableGetContextFix = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock make sure only one manager exists per fragment, even
        // when first calls race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix active a missing base context yields null; with it disabled the wrapper is
        // built or reused and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Unlike a host-checked base, the default factory is always wrapped here.
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag is set before the component is fetched, so running both attach callbacks
        // creates and checks the component only once.
        if (!this.injected) {
            this.injected = true;
            OldUserReportDialogComponent component = (OldUserReportDialogComponent) generatedComponent();
            OldUserReportDialogFragment fragment = (OldUserReportDialogFragment) this;
            // Nothing to inject; the component is only checked for null
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made per call, separate from componentContext, so inflated views
        // resolve back to this fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // An existing wrapper is never rebuilt, so attaching to a second activity would leave it
        // pointing at the first; this check allows only the first attach or the same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            OldUserReportDialogComponent component = (OldUserReportDialogComponent) generatedComponent();
            OldUserReportDialogFragment fragment = (OldUserReportDialogFragment) this;
            // Nothing to inject; the component is only checked for null
            component.getClass();
        }
    }
}
