/*
 * Base for a fragment that builds its dependency component on demand and fills the subclass's
 * chatInitializer and callbackMarker once per instance, while it attaches. Both onAttach overloads
 * call ensureComponentManager and then inject. androidx's onAttach(Context) itself calls
 * onAttach(Activity) when the host is an activity, so the work usually runs in the Activity
 * overload first and the injected flag turns the later call into a no-op. generatedComponent
 * lazily creates the single FragmentComponentManager that inject reads from, and getContext and
 * onGetLayoutInflater hand out context wrappers tied to this fragment.
 */
package fr.ixvator.features.adview.verticals.jobs.cta;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dorritor.BririVexRecompose;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;

/**
 * Base class for DaldaVelCtaFragment. It holds the fragment's component and fills the subclass's
 * fields when the fragment attaches.
 */
public abstract class Hilt_DaldaVelCtaFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Set once by ensureComponentManager and never cleared in this class, so after a detach it
     * still wraps the first host.
     */
    public ContextWrapper fragmentComponentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Does nothing once the wrapper exists. Until its first run disableGetContextFix stays false,
     * which is why getContext returns null before attach.
     */
    public final void ensureComponentManager() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists, and the second check inside
        // the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after a detach super.getContext() is null, so this returns null; with the fix
        // disabled it returns the wrapper kept from the earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before any field is filled, so the call from the second onAttach overload
     * returns at once.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            BririVexRecompose superContext = (BririVexRecompose) generatedComponent();
            DaldaVelCtaFragment fragment = (DaldaVelCtaFragment) this;
            FragmentComponent uiComponent = (FragmentComponent) superContext;

            fragment.chatInitializer = uiComponent.parentComponent.createChatInitializer();
            fragment.callbackMarker = (CallbackMarker) uiComponent.presenterProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be attached to a second activity.
        ContextWrapper contextWrapper = fragmentComponentManager;
        // On the first attach the wrapper is still null and the check passes; a later attach to a
        // different activity makes checkState throw IllegalStateException.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        ensureComponentManager();
        inject();
    }
}
