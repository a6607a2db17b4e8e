/*
 * Hilt base for QuickReplyDialogFragment, built on RoundedBottomSheetDialogFragment. It lazily
 * creates a fragment component, wraps the host context at attach, and then calls inject, which
 * fills two fields of the subclass. inject reaches its provider through the FragmentComponent that
 * the generated component is cast to, so the component must implement both QuickReplyUiEvent and
 * FragmentComponent. getContext and onGetLayoutInflater return wrappers tied to the same
 * component, so views and lookups share it.
 */
package fr.ixvator.features.quickreply;

import dagger.hilt.internal.GeneratedComponentManager;

import app.quickreply.QuickReplyUiEvent;
import app.quickreply.AdTimerViewModelFactory;

import dagger.hilt.internal.Preconditions;

import app.bridge.AppBridge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

public abstract class Hilt_QuickReplyDialogFragment extends RoundedBottomSheetDialogFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A detached fragment with the fix enabled therefore reports no context, as the base
        // Fragment would.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        // Throws IllegalArgumentException if a wrapper already exists for a different activity;
        // the initialization and injection below are then skipped.
        Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Shares inject with the Activity overload, and the injected flag inside it makes
        // whichever call runs second a no-op.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs at most once per instance. Both attach paths call it after the wrapper is set, so the
     * fields are filled before the fragment's onCreate.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            QuickReplyUiEvent quickReplyUiEvent = (QuickReplyUiEvent) generatedComponent();
            QuickReplyDialogFragment quickReplyDialogFragment = (QuickReplyDialogFragment) this;
            // The same object as quickReplyUiEvent, seen through FragmentComponent, which exposes
            // the provider used below. The cast throws if the component lacks that type.
            FragmentComponent fragmentComponent = (FragmentComponent) quickReplyUiEvent;
            fragmentComponent.getClass();
            // A new AppBridge is built on each injection rather than taken from the component.
            quickReplyDialogFragment.bridge = new AppBridge(11);
            // The provider's instance is cast and passed to a fresh AdTimerViewModelFactory, so
            // the fragment holds its own factory wrapping the provided one.
            quickReplyDialogFragment.adTimer1hViewModelFactory = new AdTimerViewModelFactory((AdTimerViewModelFactory) fragmentComponent.adTimerViewModelFactoryProvider.get());
        }
    }
}
