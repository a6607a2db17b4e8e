/*
 * Bottom sheet dialog base that joins Hilt's fragment component, wraps its context and inflater,
 * and fills the subclass's tracker field during attach. initComponentContext sets the shared
 * wrapper and the getContext-fix flag once, and generatedComponent creates the component manager
 * on first use. Both onAttach overloads then call inject, which uses the injected flag so the
 * lookup runs only once. The Activity overload also checks that the fragment is not being
 * reattached to a different activity.
 */
package fr.ixvator.features.solbenia.ui;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import serialization.DescriptionResponseSerializer;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

import app.solbenia.SolbeNiaListener;

public abstract class Hilt_SolbeNiaBottomSheetFragment extends RoundedBottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Built from the base context at first initialization and returned by getContext from then on.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * volatile so a manager assigned inside the lock is seen fully by threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Taken from FragmentGetContextFix at wrapper creation and used only by getContext.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * The wrapper and flag are set together, once, and only while the wrapper is null.
     */
    public final void initComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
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
        // Later calls skip the lock and return the component held by the existing manager.
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When there is no base context and the fix is not disabled, callers get null instead of a
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested here go through Hilt's factory, which falls back to the inherited
        // default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected guard keeps the tracker from being reassigned when both onAttach overloads run.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            SolbeNiaListener solbeNiaListener = (SolbeNiaListener) generatedComponent();
            SolbeNiaBottomSheetFragment solbeNiaBottomSheetFragment = (SolbeNiaBottomSheetFragment) this;
            // Casts the component to FragmentComponent, goes to its parentComponent, and stores
            // the result of referredCell.get(), cast to DescriptionResponseSerializer, as the
            // tracker; either cast throws ClassCastException if the object has a different type.
            solbeNiaBottomSheetFragment.tracker = (DescriptionResponseSerializer) ((FragmentComponent) solbeNiaListener).parentComponent.referredCell.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Must follow super.onAttach so the base context exists before the wrapper is built from
        // it.
        initComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built around the parent inflater on every call, so views inflated here
        // get a context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // The check is skipped when no wrapper exists yet, so the first attach always passes.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        // Throws IllegalStateException with this message when the fragment is reattached to a
        // different activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
