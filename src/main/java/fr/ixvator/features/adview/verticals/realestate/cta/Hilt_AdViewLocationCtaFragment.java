/*
 * Sets up AdViewLocationCtaFragment when it attaches: it gets a context wrapper tied to its
 * component and a LocationCtaNavigator. Injection is written inline in both onAttach overloads and
 * sets only locationCtaNavigator, read from the provider on the component viewed as
 * DynamicAddDepositComponent. The injected flag keeps the lookup to one per instance. The context,
 * inflater, lazy component and view-model factory logic works as in the ad view base class.
 */
package fr.ixvator.features.adview.verticals.realestate.cta;

import loop.AnimatedLoopCompanion;

import deposit.DynamicAddDepositComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import contextfix.FragmentContextFix;

import hiltsupport.FragmentViewModelFactories;
import hiltsupport.StateChecks;

import locationcta.LocationCtaNavigator;

import components.ComponentHolder;

public abstract class Hilt_AdViewLocationCtaFragment extends Fragment implements ComponentHolder {
    /**
     * Read from FragmentContextFix when the wrapper is first built. It decides whether getContext
     * may return the cached wrapper while detached.
     */
    public boolean contextFallbackEnabled;
    /**
     * Set before the provider lookup, so whichever overload runs first is the only one that
     * injects.
     */
    public boolean injected;
    /**
     * Volatile for the double-checked creation in generatedComponent; it is created once and never
     * replaced.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock;
    /**
     * Cached wrapper around the context of the first attach.
     */
    public FragmentContextWrapper componentManager;

    public Hilt_AdViewLocationCtaFragment() {
        super();
        this.injected = false;
        this.componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        // Detached with the flag false gives null. Detached with the flag true gives the wrapper
        // built earlier.
        if (super.getContext() == null && !this.contextFallbackEnabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both
        // unchanged.
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.contextFallbackEnabled = FragmentContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((AdViewLocationCtaFragment) this).locationCtaNavigator = (LocationCtaNavigator) ((DynamicAddDepositComponent) ((AnimatedLoopCompanion) generatedComponent())).locationCtaNavigatorProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentManager;
        // On the first attach the wrapper is null, so the check passes. Later it requires the same
        // activity, because the wrapper is never rebuilt.
        StateChecks.check(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // This usually runs first, since androidx calls this overload from onAttach(Context) for
        // activity hosts. The Context overload then finds the flag set and skips the lookup.
        if (!this.injected) {
            this.injected = true;
            ((AdViewLocationCtaFragment) this).locationCtaNavigator = (LocationCtaNavigator) ((DynamicAddDepositComponent) ((AnimatedLoopCompanion) generatedComponent())).locationCtaNavigatorProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context linked to it, while the inflater from
        // super stays unchanged.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read avoids the monitor once the manager exists; the locked read stops a
        // second creation.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to FragmentViewModelFactories, passing the plain default factory to it.
        return FragmentViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
