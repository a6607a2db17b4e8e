/*
 * Hooks a fragment into Hilt injection by wrapping its host context and building one component
 * manager on demand. On first attach, the component is cast to WalletCancelRequestEvent, and the
 * injected flag keeps that from happening twice. getContext and the layout inflater substitute the
 * fragment-bound wrapper for the host context, and ViewModels come from a Hilt-aware factory. Both
 * onAttach overloads share the wrapper, which is created once and kept, so the Activity overload
 * rejects reattachment to another activity.
 */
package fr.ixvator.features.ralrono.ui.cancel.request;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ralrono.cancel.WalletCancelRequestEvent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_WalletCancelRequestFragment extends Fragment implements GeneratedComponentManager {

	/**
	 * Null until first initialization; after that it keeps wrapping the context seen at that
	 * moment.
	 */
	public ViewComponentManager.FragmentContextWrapper componentContext;
	public boolean disableGetContextFix;
	public volatile FragmentComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	/**
	 * Shared by both onAttach overloads so that the component lookup happens once per instance.
	 */
	public boolean injected = false;

	public Hilt_WalletCancelRequestFragment() {
	}

	public final void initializeComponentContext() {
		if (this.componentContext == null) {
			this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
			this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the outer check skips the lock once set, and the inner one stops
		// two threads from both building a manager.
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
		// For example, once detached with the fix enabled (flag false), this returns null; with
		// the fix disabled, it falls through and returns the existing wrapper.
		if (super.getContext() == null && !this.disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return this.componentContext;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Context context) {
		// Called first so that super.getContext() is non-null when initializeComponentContext
		// builds the wrapper.
		super.onAttach(context);
		initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			// Throws ClassCastException if the component does not implement the event type.
			// Because injected was already set, no retry happens.
			final WalletCancelRequestEvent fragmentComponentManager = (WalletCancelRequestEvent)this.generatedComponent();
			WalletCancelRequestFragment fragmentContextWrapper = (WalletCancelRequestFragment) this;
			// only a null check on the component
			fragmentComponentManager.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Clones the inflater with a fresh wrapper so that inflated views see this fragment's
		// context.
		return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		final ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
		// The wrapper is never rebuilt, so a new activity after attaching would go unseen; this
		// throws IllegalStateException instead.
		Preconditions.checkState(fragmentContextWrapper == null
				|| FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained.");
		initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			final WalletCancelRequestEvent fragmentComponentManager = (WalletCancelRequestEvent) this.generatedComponent();
			WalletCancelRequestFragment fragmentContextWrapper2 = (WalletCancelRequestFragment) this;
			// only a null check on the component
			fragmentComponentManager.getClass();
		}
	}
}
