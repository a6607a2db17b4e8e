/*
 * Hooks a fragment into Hilt injection. A wrapper around the host context is made once and handed
 * out by getContext, and a fresh wrapper is given to each inflated layout. A lazily built
 * component manager is cast to WalletCancelShownEvent on the first attach only. The default
 * ViewModel factory is routed through Hilt. The wrapper and the injected flag are shared across
 * both onAttach overloads, and the Activity overload checks that the host has not changed since
 * the wrapper was made.
 */
package fr.ixvator.features.ralrono.ui.cancel.success;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.coroutines13.WalletCancelShownEvent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WalletCancelSuccessFragment extends Fragment implements GeneratedComponentManager {

	public ViewComponentManager.FragmentContextWrapper componentContext;
	public boolean disableGetContextFix;
	/**
	 * Volatile so that the lock-free read in generatedComponent never sees a half-built manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	/**
	 * Flips once and never resets, so reattaching the same instance skips injection.
	 */
	public boolean injected = false;

	public Hilt_WalletCancelSuccessFragment() {
	}

	public final void initializeComponentContext() {
		if (this.componentContext == null) {
			this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
			// Read once from the context at first initialization and then fixed for the life of
			// the instance.
			this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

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

	@Override
	public final Context getContext() {
		// Before any initialization, the flag is false, so a detached fragment with no wrapper
		// returns null. After initialization with the fix disabled, the stale wrapper is returned
		// even when detached.
		if (super.getContext() == null && !this.disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return this.componentContext;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The superclass factory remains the fallback for ViewModels that Hilt does not provide.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		// Set before the cast, so even a ClassCastException from a component without the event
		// type stops a repeat lookup from the other overload.
		if (!this.injected) {
			this.injected = true;
			final WalletCancelShownEvent fragmentComponentManager = (WalletCancelShownEvent)this.generatedComponent();
			WalletCancelSuccessFragment fragmentContextWrapper = (WalletCancelSuccessFragment) this;
			// only a null check on the component
			fragmentComponentManager.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Inflated views get a new wrapper per call around the inflater's own context.
		return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		final ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
		// Throws IllegalStateException when the kept wrapper resolves to another activity, because
		// it is never replaced.
		Preconditions.checkState(fragmentContextWrapper == null
				|| FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained.");
		initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			final WalletCancelShownEvent fragmentComponentManager = (WalletCancelShownEvent) this.generatedComponent();
			WalletCancelSuccessFragment fragmentContextWrapper2 = (WalletCancelSuccessFragment) this;
			// only a null check on the component
			fragmentComponentManager.getClass();
		}
	}
}
