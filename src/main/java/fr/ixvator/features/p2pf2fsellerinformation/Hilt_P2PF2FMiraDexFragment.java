/*
 * Links a dialog fragment to a fragment-scoped injection component. Unlike a plain setup, it also
 * fills one field of P2PF2FMiraDexFragment. onAttach wraps the host context, then inject checks
 * the component type once and stores a new CheckoutHelper in fenneRaNavigator. Manager creation
 * goes through getComponentManager, which calls the overridable createComponentManager under a
 * lock, so subclasses can supply a different manager. The fields are private and most methods are
 * not final, so subclasses change behaviour by overriding rather than by touching state.
 */
package fr.ixvator.features.p2pf2fsellerinformation;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import miradex.MiraDexFragmentCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.payment8.CheckoutHelper;

public abstract class Hilt_P2PF2FMiraDexFragment extends DialogFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the same lazily built manager as getComponentManager, with the manager type hidden
     * behind GeneratedComponentManager.
     */
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Called at most once per instance, from inside the lock in getComponentManager; an override
     * therefore needs no locking of its own.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before the first attach, disableGetContextFix is still false, so a detached fragment
        // gets null here.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Both onAttach overloads call this method; the injected flag makes the work happen once per
     * instance.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The cast fails with ClassCastException if the built component does not implement
            // MiraDexFragmentCallback; the value itself is not used.
            MiraDexFragmentCallback component = (MiraDexFragmentCallback) generatedComponent();
            // This cast throws ClassCastException if the concrete subclass is not
            // P2PF2FMiraDexFragment.
            P2PF2FMiraDexFragment fragment = (P2PF2FMiraDexFragment) this;
            // The field gets a new CheckoutHelper rather than an instance taken from the
            // component.
            fragment.fenneRaNavigator = new CheckoutHelper(0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // The unlocked first check skips the lock on every call after the manager exists; the
        // volatile field makes that check see a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check fails when an existing wrapper's activity differs from the one passed in,
        // because componentContext is never cleared between attaches.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
