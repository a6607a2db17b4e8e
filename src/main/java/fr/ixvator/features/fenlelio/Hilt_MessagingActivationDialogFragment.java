/*
 * Connects the messaging activation dialog fragment to a Hilt fragment component. On first attach
 * it wraps the host context, creates the component manager lazily, and sets
 * messagingActivationProvider from the app component. getContext and onGetLayoutInflater return
 * fragment-bound context wrappers, and ViewModel creation goes through Hilt's default factories.
 * Both onAttach overloads share the cached wrapper and the injected flag, so only the first one to
 * run injects, and any later attach must keep the same host activity.
 */
package fr.ixvator.features.fenlelio;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import messagingactivation.MessagingActivationDialogFragment_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

public abstract class Hilt_MessagingActivationDialogFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Created at most once per instance by generatedComponent. It is volatile so that a thread
     * which reads it as non-null also sees the finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    /**
     * Set before any field is assigned, so injection happens at most once per instance even when
     * attach runs again.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * Builds the wrapper only on the first call and reads the get-context flag at the same time.
     * Later calls keep that first wrapper.
     */
    public final void initializeComponentContext() {
        if (fragmentComponentManager == null) {
            Context localContext = super.getContext();
            fragmentComponentManager = new FragmentContextWrapper(localContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Object generatedComponent() {
        // The first null check skips the lock once the manager exists. The second check, inside
        // the lock, stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    @Override
    public final Context getContext() {
        // Example: when detached, super.getContext() is null; with the flag false this returns
        // null, as a plain Fragment would, and with the flag true the wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return fragmentComponentManager;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Whichever overload runs first injects; the flag turns the other into a no-op.
        if (!injected) {
            injected = true;
            MessagingActivationDialogFragment_GeneratedInjector injector = (MessagingActivationDialogFragment_GeneratedInjector) generatedComponent();
            ((MessagingActivationDialogFragment) this).messagingActivationProvider = ((FragmentComponent) injector).appComponent.messagingActivationProvider;
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Creates a new wrapper on each call, separate from the cached one, so views inflated for
        // this fragment get a fragment-bound context.
        return localInflater.cloneInContext(new FragmentContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = fragmentComponentManager;
        // Passes on the first attach, when there is no wrapper yet, or when the wrapper's activity
        // is the same one. Attaching to activity B after activity A fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            MessagingActivationDialogFragment_GeneratedInjector injector = (MessagingActivationDialogFragment_GeneratedInjector) generatedComponent();
            ((MessagingActivationDialogFragment) this).messagingActivationProvider = ((FragmentComponent) injector).appComponent.messagingActivationProvider;
        }
    }
    public FragmentContextWrapper fragmentComponentManager;
}
