/*
 * Attaches a rounded bottom-sheet dialog fragment to a fragment-scoped injection component. On
 * attach it wraps the host context once in componentContext, then lazily builds one
 * FragmentComponentManager and casts its component to ScreenMarker. No fields are filled.
 * getContext and onGetLayoutInflater return component-aware wrappers instead of the raw host
 * context. The injected flag limits the cast to one run, even though both onAttach overloads may
 * fire for a single attach.
 */
package fr.ixvator.features.partprofilepicture.ui.edit;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.ui.compose10.ScreenMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ZalvaVikPictureEditDialogFragment extends RoundedBottomSheetDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only here, so it stays false until the first attach; before that,
            // getContext returns null for a fragment that is not attached.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check under the lock stops two racing threads from each creating a
            // manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached, this returns null unless the flag is set; with the flag set, it returns
        // the wrapper cached from an earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so that super.getContext() is non-null when initComponentContext wraps
        // it.
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component type is checked.
            ScreenMarker component = (ScreenMarker) generatedComponent();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Example: first attached to activity A, the wrapper's activity is A; a later attach to
        // activity B finds A != B and the check fails, since componentContext is never cleared.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component type is checked.
            ScreenMarker component = (ScreenMarker) generatedComponent();
        }
    }
}
