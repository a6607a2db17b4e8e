/*
 * Hooks a DialogFragment subclass into Hilt. It creates a fragment component on demand and serves
 * the fragment's context and layout inflater through wrappers tied to it. The component manager is
 * made once under a lock, and the context wrapper once on the first attach. Each onAttach overload
 * then runs a guarded block that fetches the component and casts it to ProposeSuccessListener,
 * setting no fields. The injected flag makes that block run only once, whichever overload arrives
 * first.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.success;

import dagger.hilt.internal.GeneratedComponentManager;

import app.support.Preconditions;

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

import app.proposal.success.ProposeSuccessListener;

public abstract class Hilt_ProposeSecuredPaymentSuccessFragment extends DialogFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    public ContextWrapper componentManager;

    public boolean hasHostContext;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Only the first caller that finds componentHolder null inside the lock creates the
        // manager. Volatile makes it visible to the unlocked check in other threads.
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
            // Made once from the host context and kept for the fragment's life. The check in
            // onAttach(Activity) relies on it surviving across attaches.
            componentManager =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when detached unless hasHostContext is true; in that case the wrapper from
        // the first attach is still handed out.
        if (super.getContext() == null && !hasHostContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass factory, which stays the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentManager();
        // The flag is set before the component is fetched, so only the first onAttach overload to
        // run enters this block.
        if (!injected) {
            injected = true;
            // If the component does not implement ProposeSuccessListener, this cast throws
            // ClassCastException during attach.
            ProposeSuccessListener proposeSecuredPaymentDialog = (ProposeSuccessListener) generatedComponent();
            ProposeSecuredPaymentSuccessFragment proposeSecuredPaymentSuccessFragment = (ProposeSecuredPaymentSuccessFragment) this;

            proposeSecuredPaymentDialog.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a wrapper tied to this fragment, so views it inflates resolve
        // through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Taken before ensureComponentManager: null on the first attach. Later, its activity must
        // equal the one passed in, or Preconditions.check gets false.
        ContextWrapper wrappedContext = componentManager;
        Preconditions.check(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                         + " be retained.");

        ensureComponentManager();
        if (!injected) {
            injected = true;
            ProposeSuccessListener proposeSecuredPaymentDialog = (ProposeSuccessListener) generatedComponent();
            ProposeSecuredPaymentSuccessFragment proposeSecuredPaymentSuccessFragment = (ProposeSecuredPaymentSuccessFragment) this;

            proposeSecuredPaymentDialog.getClass();
        }
    }
}
