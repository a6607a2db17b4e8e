/*
 * Base class for FenleTraFragment. It attaches a dependency component to the fragment and runs a
 * one-time injection step, which casts the component to FenleTraListener and assigns nothing. The
 * attach callbacks wrap the host context once in componentContext, and getContext and
 * onGetLayoutInflater pass that wrapper to callers. generatedComponent creates the
 * FragmentComponentManager lazily under componentManagerLock. The injected flag limits the
 * injection block to one run, even though both onAttach overloads contain it.
 */
package fr.ixvator.features.dorvovel.ui.legal;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.fenletra.FenleTraListener;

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

public abstract class Hilt_FenleTraFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Stays null until something first needs a context, then holds the wrapper used by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean hasActivityContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads so that the injection block runs at most once per
     * instance.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Built from super.getContext() rather than this.getContext(), because the override
            // below would return the wrapper itself.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Only the first call creates the manager; later calls skip the lock once the volatile
            // field is set.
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
        // For example, after detach super.getContext() is null; if the flag is false the result is
        // null, and if it is true the old wrapper is returned.
        if (super.getContext() == null && !this.hasActivityContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to DefaultViewModelFactories, passing the superclass default factory along.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // For an activity host this call already runs onAttach(Activity), which sets up the
        // wrapper and the injection flag.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // A component that does not implement FenleTraListener fails here with
            // ClassCastException.
            FenleTraListener fenleTraListener = (FenleTraListener) generatedComponent();
            FenleTraFragment fragment = (FenleTraFragment) this;
            fenleTraListener.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation through this fragment uses a context that wraps both the inflater and the
        // fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentContext = this.componentContext;
        // A wrapper from a previous attach must map back to this activity; otherwise this throws
        // IllegalStateException, because a retained fragment would keep a stale context.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FenleTraListener fenleTraListener = (FenleTraListener) generatedComponent();
            FenleTraFragment fragment = (FenleTraFragment) this;
            fenleTraListener.getClass();
        }
    }
}
