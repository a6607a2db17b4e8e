package fr.ixvator.features.dralatra.ui.premium;

import Dj.b;

import ads.followme.ContextUtils;

import app.di2.FragmentComponent;
import app.dralatra.DralaTraUpsellFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;
import payment.fragment.PaymentFragmentFactory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.I1_2;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.k_2;

/**
 * Base class for the dialog fragment that attaches it to its Hilt component and wraps its context
 * for injection.
 */
public abstract class Hilt_DralaTraUpsellFragment extends DialogFragment implements b {
    public volatile h_2 componentManager;
    public k_2 contextWrapper;
    public boolean hasBaseContext;
    public boolean injected;
    public final Object componentLock = new Object();
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is created once and reused; later attaches keep the first wrapper.
            this.contextWrapper = new k_2(super.getContext(), this);
            this.hasBaseContext = ContextUtils.hasBaseContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context, null is returned instead of a wrapper around a null
        // context.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return I1_2.m(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field creates the component manager at most once
        // across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new h_2(this);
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

    public final void inject() {
        // Runs once per instance; paymentFragmentFactory is read from the singleton component's
        // provider on first attach.
        if (!this.injected) {
            this.injected = true;
            DralaTraUpsellFragment_GeneratedInjector injector = (DralaTraUpsellFragment_GeneratedInjector) generatedComponent();
            ((DralaTraUpsellFragment) this).paymentFragmentFactory = (PaymentFragmentFactory) ((FragmentComponent) injector).singletonComponent.paymentFragmentFactoryProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterCloneInContext = super.onGetLayoutInflater(bundle);
        return layoutInflaterCloneInContext.cloneInContext(new k_2(layoutInflaterCloneInContext, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 wrapper = this.contextWrapper;
        // Reattaching to a different activity would leave the wrapper pointing at the old one, so
        // that case fails fast.
        Preconditions.check(wrapper == null || h_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
