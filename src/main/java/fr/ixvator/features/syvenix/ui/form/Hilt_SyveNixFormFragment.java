/*
 * Lets SyveNixFormFragment obtain its fragment component and wrapped contexts, and on the first
 * attach sets its viewModelFactory from the component's activity provider. A single
 * FragmentComponentManager is created lazily under componentManagerLock. The injected flag makes
 * the nested onAttach(Activity) and onAttach(Context) calls inject only once. The default view
 * model factory is passed through NoneErrorCreator.
 */
package fr.ixvator.features.syvenix.ui.form;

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

import factories.ViewModelFactories;

import form.RealEstateSimilarAdFormEntryPoint;

/**
 * Base that only injects the view model factory into SyveNixFormFragment; injection is
 * written inline in each onAttach instead of in a shared method.
 */
public abstract class Hilt_SyveNixFormFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile because generatedComponent reads it without the lock; writes happen only while the
     * lock is held.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Sets componentContext and disableGetContextFix together, and only while componentContext is
     * null, so neither follows a later change of host.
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
                // Checked again under the lock; threads that wait on the lock then find the
                // manager already set and skip creating another.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach this returns null because the flag defaults to false. After the flag turns
        // true, the cached wrapper is returned whether or not a host context exists.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory and this fragment go to NoneErrorCreator.createFactory,
        // and its return value is used as this fragment's default.
        return NoneErrorCreator.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // For activity hosts, super.onAttach(Context) has already entered onAttach(Activity),
        // which set this flag, so this block normally runs only for non-activity hosts.
        if (!this.injected) {
            this.injected = true;
            // The cast to RealEstateSimilarAdFormEntryPoint and the cast to
            // DynamicAddDepositComponent on the next line both throw ClassCastException if the
            // component has another type. The flag is already true at that point, so a failure is
            // not retried.
            RealEstateSimilarAdFormEntryPoint entryPoint = (RealEstateSimilarAdFormEntryPoint) generatedComponent();
            ((SyveNixFormFragment) this).viewModelFactory = ViewModelFactories.create((J_2) ((DynamicAddDepositComponent) entryPoint).activityComponent.activityProvider.get());
        }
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
        // The condition passes when no wrapper exists yet or when the wrapper's activity is the
        // one now attaching; any other activity makes it false.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            RealEstateSimilarAdFormEntryPoint entryPoint = (RealEstateSimilarAdFormEntryPoint) generatedComponent();
            ((SyveNixFormFragment) this).viewModelFactory = ViewModelFactories.create((J_2) ((DynamicAddDepositComponent) entryPoint).activityComponent.activityProvider.get());
        }
    }
}
