/*
 * Connects a media fragment to Hilt dependency injection. Its FragmentComponentManager is created
 * lazily and only once, on the first generatedComponent call. Attaching wraps the host context in
 * a FragmentContextWrapper tied to this fragment, and getContext then returns that wrapper. Both
 * onAttach overloads share the injected flag, so the component is resolved only once. The layout
 * inflater and the view model factory are routed through Hilt helpers in the same way.
 */
package fr.ixvator.features.obvenex.ui.pages.media;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import hiltsupport.HiltViewModelFactoryProvider;
import hiltsupport.Preconditions;

import mediaappendinjection.MediaAppendFragmentComponent;

import componentsupport.GeneratedComponentManager;

public abstract class Hilt_MediaAppendFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Assigned only under componentLock; volatile so a thread that skips the lock still sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix flag read when the wrapper was built; getContext uses it to
     * decide what to return after detach.
     */
    public boolean contextAvailable;

    /**
     * Never reset, so reattaching the same instance does not resolve the component again.
     */
    public boolean injected;

    public Hilt_MediaAppendFragment() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * Uses super.getContext() because the overridden getContext calls back into this method; once
     * a wrapper exists, later calls change nothing.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock after creation, and the inner
        // retest keeps two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach the flag is false, so this returns null like a plain fragment;
        // after detach it returns null only when the flag is false, otherwise the old wrapper.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();

        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the stock Fragment factory to HiltViewModelFactoryProvider and
        // returns whatever factory it builds.
        return HiltViewModelFactoryProvider.createInternalFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so super.getContext() already returns the new host.
        ensureContextWrapper();
        // Fragment.onAttach(Context) itself calls onAttach(Activity) when the host is an Activity,
        // so without this flag the block would run twice.
        if (!injected) {
            injected = true;
            // This fragment has no injected members; the component is only resolved.
            ((MediaAppendFragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // A fresh wrapper on each call; views inflated through the clone get a context tied to
        // this fragment.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this)
        );
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureContextWrapper, so only a wrapper from an earlier attach is
        // compared with the incoming Activity.
        ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
        // A fragment kept alive across its Activity's recreation would resolve to the old Activity
        // here, and the check fails.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // This fragment has no injected members; the component is only resolved.
            ((MediaAppendFragmentComponent) generatedComponent()).getClass();
        }
    }
}
