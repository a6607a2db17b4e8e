/*
 * Wires a dialog fragment into dependency injection: every context it hands out is a
 * FragmentContextWrapper tied to the fragment, and its legalsViewModel field comes from the
 * singleton component's provider. State is kept in fields: the wrapper, a context-fix flag, an
 * injected flag and a lazily built FragmentComponentManager. Both onAttach overloads call super,
 * then initComponentManager, then inject, in that order, because inject needs the component and
 * getContext needs the wrapper. A second attach is accepted only when it targets the same
 * activity.
 */
package fr.ixvator.libraries.evdevo.ui;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import legals.LegalsViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

import contactlegalsdi.EvdeVoComponent;

/**
 * Hilt base for EvdeVoFragment: builds the component lazily and injects legalsViewModel
 * once, on first attach.
 */
public abstract class Hilt_EvdeVoFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Stays null until initComponentManager first runs; once set, it marks that an attach already
     * happened, which the activity check in onAttach(Activity) relies on.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Read by getContext: when true, the wrapper is still returned even after the base context has
     * gone away.
     */
    public boolean isContextAvailable;
    /**
     * Lets inject assign the view model at most once, however many times the fragment is attached.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so the unlocked first read in generatedComponent sees a fully built manager without
     * taking the lock every call.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    /**
     * Checks for the manager outside the lock, then again inside it, so two threads racing here
     * still create only one FragmentComponentManager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    /**
     * Passes the superclass factory through DefaultViewModelFactories.getFragmentFactory and
     * returns whatever that call produces.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        defaultViewModelProviderFactory = DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
        return defaultViewModelProviderFactory;
    }

    /**
     * Only the first call builds the wrapper, so later calls keep the one made from the first base
     * context.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new FragmentContextWrapper(context, this);
            // Uses super.getContext() rather than this.getContext(), which would call back into
            // this method.
            this.isContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag is set before the lookup, so if the provider throws, a later attach does not try
     * again.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((EvdeVoFragment) this).legalsViewModel = (LegalsViewModel) ((FragmentComponent) ((EvdeVoComponent) this.generatedComponent())).singletonComponent.legalsViewModelProvider.get();
        }
    }

    /**
     * super.onAttach runs first so the base context exists before initComponentManager reads it.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    /**
     * Clones the inflater into a wrapper bound to this fragment, so inflated views see the
     * fragment's context rather than the bare host context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater;
        layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    /**
     * Returns null only when there is no base context and the flag is false; after detach with the
     * flag true, the earlier wrapper is returned instead.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.isContextAvailable) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    /**
     * Checks that a repeated attach targets the same activity: findActivity unwraps the existing
     * wrapper, and a different activity makes checkArgument throw with the message given.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper componentManager = this.componentManager;
        boolean isFirstAttach;
        // A null wrapper means this is the first attach, so the activity comparison is skipped.
        if (componentManager == null) {
            isFirstAttach = true;
        } else {
            isFirstAttach = false;
        }
        Preconditions.checkArgument(isFirstAttach || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }
}
