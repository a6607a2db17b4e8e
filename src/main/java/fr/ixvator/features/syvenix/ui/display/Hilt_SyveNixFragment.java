/*
 * Injects SyveNixFragment's view model factory and tracker from its fragment component when the
 * fragment first attaches. generatedComponent creates one FragmentComponentManager using
 * double-checked locking. initializeComponentContext runs before inject in both onAttach
 * overloads, and the injected flag keeps the pair from injecting twice. Contexts handed out by
 * getContext and onGetLayoutInflater are wrapped around this fragment.
 */
package fr.ixvator.features.syvenix.ui.display;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.J_2;
import androidx.lifecycle.ViewModelProvider;

import checks.NoneErrorCreator;
import checks.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import contexts.NativeVerifyAccountCreator;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import di.DynamicAddDepositComponent;

import display.SyveNixEntryPoint;

import factories.ViewModelFactories;

import tracking.NorroTraTracker;

/**
 * Base that supplies SyveNixFragment with an activity-scoped view model factory and a
 * singleton tracker.
 */
public abstract class Hilt_SyveNixFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile, and assigned only inside componentManagerLock, so the unlocked read in
     * generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Idempotent: after the first call, componentContext is non-null and both fields keep the
     * values taken from the first host context.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = NativeVerifyAccountCreator.isHiltContext(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The repeated check inside the lock means a thread that lost the race reuses the
                // manager the other thread created.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null is returned only when there is no host context and disableGetContextFix is false;
        // that holds before the first attach because the flag defaults to false.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return NoneErrorCreator.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Reaches the providers by casting the SyveNixEntryPoint component to
     * DynamicAddDepositComponent; if the component is not that type, the cast throws
     * ClassCastException.
     */
    public final void inject() {
        if (this.injected) {
            return;
        }
        // Marked before the providers are called, so a failure during injection is not retried on
        // a later attach.
        this.injected = true;
        SyveNixEntryPoint entryPoint = (SyveNixEntryPoint) generatedComponent();
        SyveNixFragment fragment = (SyveNixFragment) this;
        DynamicAddDepositComponent fragmentComponent = (DynamicAddDepositComponent) entryPoint;
        // The factory comes from the activity provider, while the tracker on the next line is
        // taken from the singleton component.
        fragment.viewModelFactory = ViewModelFactories.create((J_2) fragmentComponent.activityComponent.activityProvider.get());
        fragment.tracker = (NorroTraTracker) fragmentComponent.singletonComponent.trackerProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Often a no-op, because super.onAttach(Context) has already routed through
        // onAttach(Activity) and injected for activity hosts.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes on the first attach and on a re-attach to the same activity; it fails
        // when a retained instance is attached to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
