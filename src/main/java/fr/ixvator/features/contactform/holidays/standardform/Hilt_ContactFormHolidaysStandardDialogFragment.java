/*
 * Hilt base class for the standard contact-form bottom sheet; it wires the fragment into
 * dependency injection when the fragment attaches. Each onAttach overload first makes sure a
 * FragmentContextWrapper exists around the host context, then calls inject. inject runs once, gets
 * the component lazily through generatedComponent and fills the subclass's fields. getContext and
 * onGetLayoutInflater hand out wrapper contexts bound to this fragment, and
 * getDefaultViewModelProviderFactory wraps the inherited factory with Hilt's fragment factory. The
 * wrapper, the inject flag and the component manager are per-instance state, each set at most
 * once.
 */
package fr.ixvator.features.contactform.holidays.standardform;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

import areacode2.AreaCodeSheet;

import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_ContactFormHolidaysStandardDialogFragment extends RoundedBottomSheetDialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper fragmentComponentManager;
    public boolean disableGetContextFix;
    public boolean inject = false;
    public volatile FragmentComponentManager viewComponentManager;
    public final Object viewComponentManagerLock = new Object();

    public Hilt_ContactFormHolidaysStandardDialogFragment() {
    }

    /**
     * The wrapper is created only on first use, and disableGetContextFix is read at that same
     * moment. Later calls keep both values even if the base context has changed since.
     */
    public final void ensureComponentManager() {
        if (this.fragmentComponentManager == null) {
            this.fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that views it inflates see a wrapper bound to this fragment
        // rather than the bare host context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory, androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Without a base context the wrapper is only handed out when the fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.fragmentComponentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject, because the component lookup starts from this
        // fragment and its context.
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.fragmentComponentManager;
        // A wrapper left over from an earlier attach must belong to this same activity; otherwise
        // checkState throws, so one instance cannot be moved to another host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    /**
     * One attach can reach inject from both onAttach overloads, so the flag keeps the fields from
     * being assigned twice.
     */
    public final void inject() {
        if (!this.inject) {
            this.inject = true;
            // The generated component must implement both StandardFormComponent and
            // FragmentComponent, or these casts throw ClassCastException.
            StandardFormComponent component = (StandardFormComponent) generatedComponent();
            ContactFormHolidaysStandardDialogFragment fragment = (ContactFormHolidaysStandardDialogFragment) this;
            fragment.contactFormDependency = ((FragmentComponent) component).contactFormDependency();
            // A new AreaCodeSheet is built on each injection rather than taken from the component.
            fragment.areaCodeSheet = new AreaCodeSheet();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (this.viewComponentManager == null) {
            synchronized (this.viewComponentManagerLock) {
                if (this.viewComponentManager == null) {
                    this.viewComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.viewComponentManager.generatedComponent();
    }
}
