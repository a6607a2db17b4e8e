/*
 * Hooks a fragment into Hilt injection. On first attach, the host context is wrapped in a
 * fragment-bound wrapper, and the lazily built component is cast to WalletCancelWaitListener
 * exactly once, guarded by the injected flag. getContext returns that wrapper, layouts inflate
 * with a fresh wrapper, and ViewModels come from a Hilt-aware factory. Both onAttach overloads
 * share this state; the Activity overload also confirms that an existing wrapper still belongs to
 * the same activity.
 */
package fr.ixvator.features.ralrono.ui.cancel.wait;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dorranix.ui.terms.WalletCancelWaitListener;

public abstract class Hilt_WalletCancelWaitFragment extends Fragment implements GeneratedComponentManager {

	/**
	 * Created lazily and kept for good. Its base context is whatever super.getContext() held at
	 * creation.
	 */
	public ViewComponentManager.FragmentContextWrapper componentContext;
	public boolean disableGetContextFix;
	/**
	 * Guarded by componentManagerLock on creation and volatile for the unlocked fast path.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	public Hilt_WalletCancelWaitFragment() {
	}

	public final void initializeComponentContext() {
		if (this.componentContext == null) {
			this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
			this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			// Only one thread builds the manager, and the second null check inside the lock stops
			// a duplicate.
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
		// Returns null when detached unless the fix was disabled at first initialization; in that
		// case the earlier wrapper is still returned.
		if (super.getContext() == null && !this.disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return this.componentContext;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the superclass factory so that Hilt ViewModels can be created, with the original
		// factory as the fallback.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Context context) {
		// Must precede initializeComponentContext so that the wrapper is built over a non-null
		// host context.
		super.onAttach(context);
		initializeComponentContext();
		// Both overloads can run for a single attach, so the flag keeps the cast and lookup to one
		// run. A component without the listener type throws ClassCastException.
		if (!this.injected) {
			this.injected = true;
			final WalletCancelWaitListener fragmentComponentManager = (WalletCancelWaitListener)this.generatedComponent();
			WalletCancelWaitFragment fragmentContextWrapper = (WalletCancelWaitFragment) this;
			// only a null check on the component
			fragmentComponentManager.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Each inflater clone wraps the inflater's context anew, tied to this fragment.
		return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		final ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
		// Because the wrapper is never rebuilt, reattaching to a different activity throws
		// IllegalStateException here.
		Preconditions.checkState(fragmentContextWrapper == null
				|| FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained.");
		initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			final WalletCancelWaitListener fragmentComponentManager = (WalletCancelWaitListener) this.generatedComponent();
			WalletCancelWaitFragment fragmentContextWrapper2 = (WalletCancelWaitFragment) this;
			// only a null check on the component
			fragmentComponentManager.getClass();
		}
	}
}
