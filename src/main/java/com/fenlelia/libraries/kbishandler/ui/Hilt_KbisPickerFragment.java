/*
 * Base fragment that runs Hilt injection for KbisPickerFragment. On attach it wraps the host
 * context in a FragmentContextWrapper and builds the fragment component lazily. It then fills the
 * subclass's viewModelFactory from the app component's picker provider, and the injected flag
 * limits this to one run. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups
 * and inflated views go through the fragment's component.
 */
package com.fenlelia.libraries.kbishandler.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di2.AppComponent;
import app.di2.FragmentComponent;
import lambdas.IndexedLambda;

abstract class Hilt_KbisPickerFragment extends Fragment implements Dj.b {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextReady;
    /**
     * The field is volatile so a reader that sees a non-null value also sees a fully built
     * manager. It pairs with componentLock for the double-checked creation below.
     */
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_KbisPickerFragment() {
    }

    /**
     * The wrapper is created only on the first call and kept afterwards, even if the base context
     * later changes.
     */
    public final void inject() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextReady = oA.f_2.r(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null is returned only when there is no base context and contextReady is false. Otherwise
        // the wrapper is ensured and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        inject();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the fragment's default one, which it receives as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // Both onAttach overloads run this block, and the framework's onAttach(Context) may call
        // the Activity one. The flag makes only the first run build the factory.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast holds only when the concrete fragment is KbisPickerFragment; any other subclass
        // throws ClassCastException.
        KbisPickerFragment kbisPickerFragment = (KbisPickerFragment) this;
        AppComponent appComponent = ((FragmentComponent) ((KbisPickerMarker) generatedComponent())).appComponent;
        kbisPickerFragment.viewModelFactory = new KbisPickerViewModelFactory(new IndexedLambda(27), T10.a_2.B(appComponent.pickerProvider));
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper gives views inflated by this fragment the wrapped
        // context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // The flag turns false only when a wrapper already exists and its activity differs from
        // the one attaching. A first attach, or a re-attach to the same activity, leaves it true.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Ge.g_2.c(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        KbisPickerFragment kbisPickerFragment = (KbisPickerFragment) this;
        AppComponent appComponent = ((FragmentComponent) ((KbisPickerMarker) generatedComponent())).appComponent;
        kbisPickerFragment.viewModelFactory = new KbisPickerViewModelFactory(new IndexedLambda(27), T10.a_2.B(appComponent.pickerProvider));
    }
}
