/*
 * Gives a rounded bottom-sheet dialog fragment its Hilt setup. Attaching wraps the host context,
 * and then inject runs once. It checks by cast that the component is a
 * SavedSearchCreationCallbacks and a FragmentComponent, then assigns the fragment's
 * savedSearchCreationNavigator. getContext, the layout inflater and the view-model factory all
 * route through the wrapper or through Hilt, and the component manager is created lazily.
 */
package fr.ixvator.features.savedsearchcreation;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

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

import app.di2.FragmentComponent;

import app.savedsearch6.SavedSearchCreationCallbacks;

import app.savedsearch.util.SavedSearchUtils;

public abstract class Hilt_SavedSearchCreationDialogFragment extends RoundedBottomSheetDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Wraps super.getContext(), the raw host context, not this class's getContext, which
            // would call back into this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The inner check keeps one manager when two threads pass the outer check together.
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
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called from both onAttach overloads, and the flag makes the second call a no-op. The casts
     * throw ClassCastException if this is not a SavedSearchCreationDialogFragment or if the
     * component lacks either type.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            SavedSearchCreationDialogFragment savedSearchCreationDialogFragment = (SavedSearchCreationDialogFragment) this;
            ((FragmentComponent) ((SavedSearchCreationCallbacks) generatedComponent())).getClass();
            // A new SavedSearchUtils is built here rather than taken from the component, so each
            // fragment instance gets its own.
            savedSearchCreationDialogFragment.savedSearchCreationNavigator = new SavedSearchUtils(0);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloned so that inflation here sees the wrapped context without changing the parent's
        // inflater.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast if the fragment is re-attached to a different activity than the one already
        // wrapped.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
