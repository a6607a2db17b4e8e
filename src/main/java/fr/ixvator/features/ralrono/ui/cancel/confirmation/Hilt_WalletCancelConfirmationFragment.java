/*
 * Hooks a plain fragment into Hilt injection. On first use, the host context is wrapped in a
 * fragment-bound wrapper and a lazily built component manager is cast to WalletCancelMarker.
 * getContext and inflated views see that wrapper rather than the host context, and the default
 * ViewModel factory is swapped for a Hilt-aware one. The onAttach overloads share the wrapper and
 * the injected flag: the first to run sets them up, and later calls only verify that the host
 * activity has not changed.
 */
package fr.ixvator.features.ralrono.ui.cancel.confirmation;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.confirm.WalletCancelMarker;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_WalletCancelConfirmationFragment extends Fragment implements GeneratedComponentManager {

	public ViewComponentManager.FragmentContextWrapper componentContext;
	public boolean disableGetContextFix;
	/**
	 * Built at most once through double-checked locking on componentManagerLock. The volatile
	 * write publishes it safely to threads that skip the lock.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	public Hilt_WalletCancelConfirmationFragment() {
	}

	public final void initializeComponentContext() {
		if (this.componentContext == null) {
			this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
			// The flag is sampled together with the wrapper and never re-read, so it follows the
			// context present at first initialization.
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
		// Once detached, super.getContext() is null and null is returned, unless the fix was
		// disabled, in which case the stale wrapper from the earlier attach is returned.
		if (super.getContext() == null && !this.disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return this.componentContext;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The superclass factory is passed in as the fallback for ViewModels that Hilt does not
		// supply.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		// Guards against a second injection when both overloads run for one attach. The flag flips
		// before the cast, so a ClassCastException from a component without the marker type leaves
		// it true.
		if (!this.injected) {
			this.injected = true;
			final WalletCancelMarker fragmentComponentManager = (WalletCancelMarker)this.generatedComponent();
			WalletCancelConfirmationFragment fragmentContextWrapper = (WalletCancelConfirmationFragment) this;
			// only a null check on the component
			fragmentComponentManager.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Each call wraps anew, so every inflated view resolves its context to this fragment.
		return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		final ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
		// Passes when no wrapper exists yet, or when the wrapper resolves to the same activity; a
		// different activity throws IllegalStateException.
		Preconditions.checkState(fragmentContextWrapper == null
				|| FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained.");
		initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			final WalletCancelMarker fragmentComponentManager = (WalletCancelMarker) this.generatedComponent();
			WalletCancelConfirmationFragment fragmentContextWrapper2 = (WalletCancelConfirmationFragment) this;
			// only a null check on the component
			fragmentComponentManager.getClass();
		}
	}
}
