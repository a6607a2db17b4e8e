/*
 * Base for the self-promotion banner fragment that joins it to a fragment-scoped dependency graph
 * only when its host takes part in injection. On attach it builds one context wrapper. It then
 * fills the subclass's dependency from the singleton component, reached through a component
 * manager made lazily. Contexts, inflaters and view-model factories handed out are tied to this
 * fragment, and isInjected reports whether injection ran.
 */
package fr.ixvator.features.selfpromotion.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import appcomponent.FragmentComponentImpl;

import componentholder.ComponentHolder;

import contextfix.GetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import hiltsupport.Preconditions;
import hiltsupport.ViewModelFactories;

import injectionstate.InjectionState;

import selfpromotioncomponent.FragmentComponent;

public abstract class Hilt_SelfPromotionModalBannerFragment extends Fragment implements ComponentHolder, InjectionState {
    public FragmentContextWrapper componentContext;
    /**
     * While false, getContext returns null whenever the base context is missing; it starts false,
     * so a detached fragment reports no context before first initialization.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    // The host takes part in injection unless it opted out and was not injected itself
    public static boolean usesHilt(Object host) {
        // For example, a ComponentHolder host that is not an InjectionState counts as using
        // injection, while one implementing both with isInjected false does not.
        return host instanceof ComponentHolder && (!(host instanceof InjectionState) || ((InjectionState) host).isInjected());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            // A host outside injection forces the fix off, so getContext keeps returning the
            // wrapper instead of null.
            if (usesHilt(getHost())) {
                this.disableGetContextFix = GetContextFix.isDisabled(super.getContext());
            } else {
                this.disableGetContextFix = true;
            }
        }
    }

    @Override
    public final boolean isInjected() {
        return this.injected;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read sees only a fully built manager, and the lock
        // keeps racing threads from making two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Trace: after detach super.getContext() is null; with the fix active this returns null,
        // with it disabled the wrapper from the earlier attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (!usesHilt(getHost())) {
            return super.getDefaultViewModelProviderFactory();
        }
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!usesHilt(getHost())) {
            return;
        }
        // The flag is set first, so whichever attach callback runs second skips injection; the
        // cast needs the runtime class to be SelfPromotionModalBannerFragment or a subclass.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            ((SelfPromotionModalBannerFragment) this).injectedDependency =
                    ((FragmentComponentImpl) component).singletonComponent.selfPromotionDependency();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // initializeComponentContext keeps an existing wrapper, so a fragment re-attached to
        // another activity would keep the old one; this check rejects that, and passes on first
        // attach while the wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
