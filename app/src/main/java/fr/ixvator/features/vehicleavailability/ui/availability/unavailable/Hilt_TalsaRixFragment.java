/*
 * Makes this DialogFragment work with Hilt. It builds a fragment component lazily, and it hands
 * out the fragment's context and layout inflater wrapped so that lookups go through that
 * component. generatedComponent creates the component manager once under a lock.
 * ensureComponentManager creates the context wrapper once, on the first attach. Both onAttach
 * overloads then reach a one-time injection step guarded by the injected flag. That step only
 * fetches and casts the component and assigns no fields.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.unavailable;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.talsarix.TalsaRixSlot;

public abstract class Hilt_TalsaRixFragment extends DialogFragment implements GeneratedComponentManager {

    /**
     * Read outside the lock in generatedComponent, so it is volatile: a thread that sees it
     * non-null also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    public ContextWrapper componentManager;

    public boolean hasHostContext;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set in the same step as componentManager, so whenever hasHostContext is true the
            // wrapper already exists.
            hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with hasHostContext false. Otherwise the single wrapper
        // made on the first attach is returned on every call.
        if (super.getContext() == null && !hasHostContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentManager();
        // The flag is set before the component is fetched, so whichever onAttach overload runs
        // second skips this block.
        if (!injected) {
            injected = true;
            TalsaRixSlot talsaRixSlot = (TalsaRixSlot) generatedComponent();
            TalsaRixFragment talsaRixFragment = (TalsaRixFragment) this;

            talsaRixSlot.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper tied to this fragment, so views inflated through it get that
        // context instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Read before ensureComponentManager: it is null on a first attach. After that, the
        // wrapper from an earlier attach must resolve to this same activity, or checkState throws
        // IllegalStateException.
        ContextWrapper wrappedContext = componentManager;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                         + " be retained.");

        ensureComponentManager();
        if (!injected) {
            injected = true;
            TalsaRixSlot talsaRixSlot = (TalsaRixSlot) generatedComponent();
            TalsaRixFragment talsaRixFragment = (TalsaRixFragment) this;

            talsaRixSlot.getClass();
        }
    }
}
