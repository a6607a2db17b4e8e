/*
 * Adds Hilt support to a candidate profile fragment. It wraps the host context once, creates the
 * fragment component lazily under a lock, and passes getContext, inflation and the default
 * view-model factory through Hilt. Attaching leads to inject, which builds two objects from the
 * fragment component's fields and an app-level provider, then stores them as viewModelFactory and
 * featureNavigator. onAttach(Activity) checks that any existing wrapper belongs to the activity
 * being attached.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.compose12.PendingAction;

import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;

import app.config4.ActionDispatcher;

import app.di2.AppComponent;
import app.di2.FragmentComponent;

public abstract class Hilt_SeltaVikDashboardCandidateProfileFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    /**
     * Sets both the wrapper and the flag in one step, on the first call only, so later calls are
     * cheap no-ops.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // A null host with the fix enabled gives null; this fragment's own code therefore sees
        // null rather than a wrapper around no context.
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
     * The guard makes construction happen once per instance; new objects are not built on
     * re-attach, so the fields keep the first attach's values.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is viewed as FragmentComponent for its fragment, viewModelHolder and
            // parentComponent fields; it throws ClassCastException if it is not a PendingAction.
            PendingAction pendingAction = (PendingAction) generatedComponent();
            AppComponent appComponent = ((FragmentComponent) pendingAction).parentComponent;
            SeltaVikDashboardCandidateProfileFragment seltaVikDashboardCandidateProfileFragment = (SeltaVikDashboardCandidateProfileFragment) this;
            // ProfileNavigator takes the component's fragment, the instance from
            // viewModelHolder.provideInstance(), and a MessagingConversationNavigator from the
            // createRoutingHelper provider.
            seltaVikDashboardCandidateProfileFragment.viewModelFactory = new ProfileNavigator(((FragmentComponent) pendingAction).fragment, ((FragmentComponent) pendingAction).viewModelHolder.provideInstance(), (MessagingConversationNavigator) appComponent.createRoutingHelper.get());
            // createRoutingHelper.get() is called again here, so whether both objects share one
            // navigator depends on that provider's scoping.
            seltaVikDashboardCandidateProfileFragment.featureNavigator = new ActionDispatcher(((FragmentComponent) pendingAction).fragment, (MessagingConversationNavigator) appComponent.createRoutingHelper.get());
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
        // The check passes only with no wrapper yet or with a wrapper whose activity is this same
        // instance; otherwise the precondition fails with the message below.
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
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
