/*
 * Base for the split payment method fragment that hooks it into Hilt and supplies its
 * viewModelFactory. Attaching creates the context wrapper once, resolves the fragment's component
 * lazily and copies the factory from that component's parent. The injection steps are written out
 * in both onAttach overloads instead of a shared inject method. The injected flag ensures they
 * take effect only once, since androidx's onAttach(Context) calls onAttach(Activity) for activity
 * hosts. getContext and onGetLayoutInflater expose FragmentContextWrapper instances in place of
 * the bare host context.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ralrono.common.WalletCancelMarker;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

public abstract class Hilt_SelectPaymentMethodFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Must follow attach because super.getContext() is null before it; once the wrapper exists the
     * null check keeps it and the flag unchanged.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock-free read relies on the field being volatile, and the re-check under lock
        // prevents a second manager when two threads arrive together.
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach the flag is still false, so null comes back; after detach with
        // the fix disabled the wrapper from the earlier attach is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives Hilt the fragment and the superclass default factory; Hilt returns the factory
        // ViewModelProvider falls back to.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Whichever overload runs first sets the flag, so viewModelFactory is assigned once; it
        // comes from the fragment component's parentComponent, and the casts throw
        // ClassCastException if either type does not match.
        if (!injected) {
            injected = true;
            WalletCancelMarker walletCancelMarker = (WalletCancelMarker) generatedComponent();
            SelectPaymentMethodFragment selectPaymentMethodFragment = (SelectPaymentMethodFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) walletCancelMarker;
            selectPaymentMethodFragment.viewModelFactory = fragmentComponent.parentComponent.provideViewModelFactory();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater anew, apart from componentManager, so inflated views see a
        // context tied to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // which happens if the instance was kept and re-attached elsewhere.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            WalletCancelMarker walletCancelMarker = (WalletCancelMarker) generatedComponent();
            SelectPaymentMethodFragment selectPaymentMethodFragment = (SelectPaymentMethodFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) walletCancelMarker;
            selectPaymentMethodFragment.viewModelFactory = fragmentComponent.parentComponent.provideViewModelFactory();
        }
    }
}
