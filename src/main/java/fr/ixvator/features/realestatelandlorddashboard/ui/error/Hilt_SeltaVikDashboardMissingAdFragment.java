/*
 * Provides Hilt support for a fragment that needs a DashboardNavigator. It wraps the host context
 * once, creates the fragment's component lazily, and passes that wrapping to getContext, inflation
 * and the view-model factory. Both attach callbacks end in inject, which uses the component to set
 * the subclass field factory. The Activity overload first rejects an attach to an activity other
 * than the one the existing wrapper came from.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.error;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import navigation.DashboardNavigator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.dashboard.ui.DashboardStateMarker;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

public abstract class Hilt_SeltaVikDashboardMissingAdFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    /**
     * Only the first call does any work, and it needs a host already attached, which is why both
     * onAttach methods call it after super.onAttach.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock covers only creation, so once the manager is set, later calls return its
        // component without synchronising.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs its body once per instance: the flag is set before resolving anything, so a second
     * attach, or both overloads on one attach, leave the field as first set.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is reached as FragmentComponent to use its parentComponent, whose
            // createShareRepository provider supplies the object stored, cast to
            // DashboardNavigator.
            DashboardStateMarker component = (DashboardStateMarker) generatedComponent();
            ((SeltaVikDashboardMissingAdFragment) this).factory = (DashboardNavigator) ((FragmentComponent) component).parentComponent.createShareRepository.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // The attach is accepted if there is no wrapper yet or the wrapper's activity is the same
        // object as the activity passed in; anything else fails the check below.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a context wrapper built from the inflater and this fragment,
        // so inflated views see that wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
