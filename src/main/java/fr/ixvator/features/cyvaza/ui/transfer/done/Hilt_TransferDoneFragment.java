/*
 * Hooks a dialog fragment into Hilt injection. The host context is wrapped once in a wrapper bound
 * to this fragment, and a single component manager is built lazily. The first attach casts the
 * component to TransferDoneMarker. getContext and the layout inflater both hand out the wrapper
 * instead of the raw host context, and ViewModels come from a Hilt-aware factory. Both onAttach
 * overloads share the wrapper and the injected flag, so whichever runs first does the setup and
 * the other only checks it.
 */
package fr.ixvator.features.cyvaza.ui.transfer.done;

import dagger.hilt.internal.Preconditions;

import app.transferdone.TransferDoneMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TransferDoneFragment extends DialogFragment implements GeneratedComponentManager {

	/**
	 * Stays null until the first attach or getContext call, and is never replaced after that.
	 */
	public ViewComponentManager.FragmentContextWrapper componentContext;
	public boolean disableGetContextFix;
	/**
	 * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
	 * from any thread.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	public Hilt_TransferDoneFragment() {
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
		// A detached fragment reports null unless the flag read at first initialization disabled
		// the fix, in which case the earlier wrapper keeps being returned. Before any
		// initialization the flag is false, so the result is null.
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
		// Super runs first so that super.getContext() is set when the wrapper is built.
		super.onAttach(context);
		initializeComponentContext();
		// The flag is set before the cast so the lookup runs once even though both onAttach
		// overloads reach this point. A component lacking the marker type throws
		// ClassCastException here.
		if (!this.injected) {
			this.injected = true;
			final TransferDoneMarker fragmentComponentManager = (TransferDoneMarker)this.generatedComponent();
			TransferDoneFragment fragmentContextWrapper = (TransferDoneFragment) this;
			// only a null check on the component
			fragmentComponentManager.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Views inflated through this inflater get a new wrapper around the inflater's context,
		// tied to this fragment.
		return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		final ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
		// The wrapper is kept for good, so reattaching to a different activity would leave it
		// pointing at the old one; this check throws IllegalStateException instead.
		Preconditions.checkState(fragmentContextWrapper == null
				|| FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained.");
		initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			final TransferDoneMarker fragmentComponentManager = (TransferDoneMarker) this.generatedComponent();
			TransferDoneFragment fragmentContextWrapper2 = (TransferDoneFragment) this;
			// only a null check on the component
			fragmentComponentManager.getClass();
		}
	}
}
