package fr.ixvator.features.dralatra.ui.create.success;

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

import successinjection.ValtaVoCreateProfileSuccessFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

/**
 * Hilt base for the success dialog: it owns the per-fragment component and a context wrapper, and
 * the concrete fragment must extend it so the casts in onAttach hold.
 */
public abstract class Hilt_ValtaVoCreateProfileSuccessFragment extends DialogFragment implements GeneratedComponentOwner {
    public k_2 componentContext;
    public boolean componentContextDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean inject = false;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new k_2(super.getContext(), this);
            this.componentContextDisabled = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override // components.GeneratedComponentOwner
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field plus the lock make every thread see one
        // manager, so one component per fragment.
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
        // With no host context this returns null, unless the context fix is disabled, in which
        // case the old wrapper is still handed out after detach.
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

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The flag makes injection run once even though both onAttach overloads reach it on the
        // same attach.
        if (!this.inject) {
            this.inject = true;
            // nothing to inject; the component is only resolved and checked
            ValtaVoCreateProfileSuccessFragment_GeneratedInjector injector = (ValtaVoCreateProfileSuccessFragment_GeneratedInjector) generatedComponent();
            ValtaVoCreateProfileSuccessFragment fragment = (ValtaVoCreateProfileSuccessFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapper, so they can reach the fragment's
        // component.
        return defaultInflater.cloneInContext(new k_2(defaultInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 contextWrapper = this.componentContext;
        // Attaching again is allowed only to the same activity; a retained fragment moved to a new
        // activity would keep a wrapper and component bound to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.inject) {
            this.inject = true;
            // nothing to inject; the component is only resolved and checked
            ValtaVoCreateProfileSuccessFragment_GeneratedInjector injector = (ValtaVoCreateProfileSuccessFragment_GeneratedInjector) generatedComponent();
            ValtaVoCreateProfileSuccessFragment fragment = (ValtaVoCreateProfileSuccessFragment) this;
            injector.getClass();
        }
    }
}
