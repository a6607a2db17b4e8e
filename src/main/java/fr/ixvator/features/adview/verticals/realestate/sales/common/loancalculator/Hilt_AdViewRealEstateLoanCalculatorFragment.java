/*
 * Base fragment that wires Hilt dependency injection for the real-estate loan calculator fragment.
 * On attach it builds a context wrapper and then injects once. Injection pulls the component from
 * generatedComponent, which creates a FragmentComponentManager lazily under a lock, and writes two
 * fields of the subclass. getContext and onGetLayoutInflater hand out wrappers tied to this
 * fragment, so lookups made through them reach the same component. The injected flag and
 * componentManager are shared by these methods, and each is set at most once per instance.
 */
package fr.ixvator.features.adview.verticals.realestate.sales.common.loancalculator;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.ViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.loancalculator.ui.LoanCalculatorComponent;

import app.di2.FragmentComponent;

import app.environment.ConfigProvider;

public abstract class Hilt_AdViewRealEstateLoanCalculatorFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    /**
     * Holds the FragmentGetContextFix result: when true, getContext keeps returning the wrapper
     * even after the host context has become null.
     */
    public boolean contextAvailable;
    public boolean injected = false;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();

    /**
     * Runs its body only while no wrapper exists, so repeat calls keep the first wrapper and the
     * first flag value.
     */
    public final void initHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // If both onAttach overloads run for one attach, the injected flag in inject keeps
        // injection to a single pass.
        initHiltContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.hiltContext;
        // Passes when no wrapper exists yet. It fails if an earlier attach to activity A built the
        // wrapper and this attach passes activity B.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and contextAvailable is false. Otherwise
        // it returns the wrapper, never the raw context.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initHiltContext();
        return this.hiltContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Makes a new wrapper on each call, so views inflated for this fragment get a context that
        // leads back to it.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void inject() {
        // The flag is set before any lookup, so a cast that throws below still leaves the fragment
        // marked as injected.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Both casts need the generated component to implement LoanCalculatorComponent and
        // FragmentComponent, and this object to be an AdViewRealEstateLoanCalculatorFragment, or a
        // ClassCastException is thrown.
        LoanCalculatorComponent loanCalculatorComponent = (LoanCalculatorComponent) generatedComponent();
        AdViewRealEstateLoanCalculatorFragment adViewRealEstateLoanCalculatorFragment = (AdViewRealEstateLoanCalculatorFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) loanCalculatorComponent;
        adViewRealEstateLoanCalculatorFragment.adViewDynamicStore = (CallbackMarker) fragmentComponent.callbackMarkerProvider.get();
        // Unlike adViewDynamicStore, this value comes from the parent component's
        // configProviderProvider, not from the fragment component itself.
        adViewRealEstateLoanCalculatorFragment.tracker = (ConfigProvider) fragmentComponent.parentComponent.configProviderProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default ViewModel factory through ViewModelFactories, passing
        // this fragment along with it.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
