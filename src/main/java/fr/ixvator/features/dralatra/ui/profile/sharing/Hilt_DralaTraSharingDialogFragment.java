package fr.ixvator.features.dralatra.ui.profile.sharing;

import components.GeneratedComponentOwner;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.I1_2;

import ads.followme.ContextUtils;

import adview2.AdViewNavigator;

import sharinginjection.DralaTraSharingDialogFragment_GeneratedInjector;

import app.di2.FragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

/**
 * Hilt base for the sharing dialog; its subclass must expose adViewNavigator, which inject fills.
 */
public abstract class Hilt_DralaTraSharingDialogFragment extends DialogFragment implements GeneratedComponentOwner {
    public k_2 componentContext;
    public boolean componentContextDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new k_2(super.getContext(), this);
            this.componentContextDisabled = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override // components.GeneratedComponentOwner
    public final Object generatedComponent() {
        // Double-checked locking keeps one manager per fragment across threads.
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
    public final Context getContext() {
        // Returns null when detached unless the context fix is disabled.
        if (super.getContext() == null && !this.componentContextDisabled) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return I1_2.m(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Fills adViewNavigator once per instance; repeated attaches keep the first value.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            DralaTraSharingDialogFragment_GeneratedInjector injector = (DralaTraSharingDialogFragment_GeneratedInjector) generatedComponent();
            ((DralaTraSharingDialogFragment) this).adViewNavigator = (AdViewNavigator) ((FragmentComponent) injector).singletonComponent.adViewNavigatorProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The wrapper has to exist first, since resolving the component goes through the
        // fragment's context.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        return defaultInflater.cloneInContext(new k_2(defaultInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 contextWrapper = this.componentContext;
        // Reattaching to a different activity is rejected; the cached wrapper would still refer to
        // the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
