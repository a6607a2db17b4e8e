/*
 * Hilt base class for SeltaVikDashboardChallengeIdFragment. It wraps the fragment's context and
 * layout inflater, creates the fragment component lazily, and on first attach sets
 * challengeCallbacks from the activity component. Both onAttach overloads build the wrapper first
 * and then call inject, which is guarded so the field is assigned once.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.challenge;

import Dj.b;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.challenge.SeltaVikDashboardChallengeIdFragment_GeneratedInjector;
import app.di2.FragmentComponent;
import app.support.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_SeltaVikDashboardChallengeIdFragment extends Fragment implements b {
    /**
     * Volatile for the double-checked locking in generatedComponent, so other threads see a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    /**
     * Both onAttach overloads call inject, so this flag keeps challengeCallbacks from being
     * assigned twice.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Only the first call creates the wrapper. The FragmentGetContextFix flag is read from
            // that same base context.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so null is returned unless hasBaseContext was
        // set.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Checked outside and again inside the lock, so racing callers share one manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    private void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the generated injector and then to FragmentComponent, so a
            // component of another type fails with a ClassCastException. The callbacks come from
            // the activity component reached through it.
            SeltaVikDashboardChallengeIdFragment_GeneratedInjector injector = (SeltaVikDashboardChallengeIdFragment_GeneratedInjector) generatedComponent();
            ((SeltaVikDashboardChallengeIdFragment) this).challengeCallbacks = ((FragmentComponent) injector).activityComponent.challengeCallbacks();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterCloneInContext = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone resolve the Hilt-wrapped context.
        return layoutInflaterCloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterCloneInContext, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The condition is true only when no wrapper exists yet or the wrapper's activity is the
        // one now attaching.
        Preconditions.check(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
