/*
 * Hilt base for the ad view error fragment. It lazily builds one fragment component, wraps the
 * host context and the layout inflater in FragmentContextWrapper, and routes ViewModel creation
 * through Hilt's fragment factory. Each onAttach overload builds the context wrapper first and
 * then runs the one-time component lookup guarded by injected.
 */
package fr.ixvator.features.adview.container.error;

import adview.error.AdViewErrorAction;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_AdViewErrorFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    /**
     * Set before the component lookup, so the attach body runs at most once per instance, even if
     * both onAttach overloads run.
     */
    public boolean injected = false;
    /**
     * Holds the FragmentGetContextFix flag sampled when the wrapper was built. When it is true,
     * getContext keeps returning the wrapper even after the base context has become null.
     */
    public boolean contextReady = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, either before attach or after detach, null is returned unless
        // contextReady is true. In every other case callers get the wrapper, never the raw host
        // context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; the casts only check the component and fragment types.
            AdViewErrorAction component = (AdViewErrorAction) generatedComponent();
            AdViewErrorFragment fragment = (AdViewErrorFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // On the first attach the wrapper is null and the check passes. A later attach keeps the
        // wrapper built for the first activity, so a different host activity fails the check with
        // this message.
        Preconditions.check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; the casts only check the component and fragment types.
            AdViewErrorAction component = (AdViewErrorAction) generatedComponent();
            AdViewErrorFragment fragment = (AdViewErrorFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new FragmentContextWrapper, so views inflated from the
        // clone get a context tied to this fragment.
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }
}
