/*
 * Sets up Hilt injection for KeepAdDialogFragment. It wraps the host context in a
 * FragmentContextWrapper on first use, builds one FragmentComponentManager on demand, and on first
 * attach fetches the component and checks its type and the fragment's type. getContext and
 * onGetLayoutInflater hand out the wrapped context. The injected flag, shared by both onAttach
 * overloads, runs that check once, and re-attaching to another activity is rejected.
 */
package fr.ixvator.features.keepad;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.deletion.DeletionOutcome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.ViewModelFactoryHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_KeepAdDialogFragment extends DialogFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextCheckPassed = false;

    public final void injectIfNeeded() {
        // The wrapper is built only once, and later calls keep it even if the host context has
        // changed.
        if (this.fragmentContextWrapper == null) {
            Context context = super.getContext();
            this.fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextCheckPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager is set, and the
     * second check inside the lock stops two threads from each building one.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing to inject; only the casts are checked.
        DeletionOutcome deletionOutcome = (DeletionOutcome) generatedComponent();
        KeepAdDialogFragment fragment = (KeepAdDialogFragment) this;
        // getClass() throws NullPointerException if the component is null.
        deletionOutcome.getClass();
    }

    @Override
    public final Context getContext() {
        // With no host context and contextCheckPassed false, returns null instead of building a
        // wrapper around a null context.
        if (super.getContext() == null && !this.contextCheckPassed) {
            return null;
        }
        injectIfNeeded();
        return this.fragmentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that views it inflates see the wrapped context instead of the
        // base one.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        Context context = this.fragmentContextWrapper;
        // Fails only when a wrapper already exists and belongs to another activity, so a first
        // attach with no wrapper always passes.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            z = false;
        }
        Preconditions.checkArgument(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing to inject; only the casts are checked.
        DeletionOutcome deletionOutcome = (DeletionOutcome) generatedComponent();
        KeepAdDialogFragment fragment = (KeepAdDialogFragment) this;
        deletionOutcome.getClass();
    }
}
