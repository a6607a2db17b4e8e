/*
 * Base dialog fragment that prepares Hilt support for its subclass. The first attach wraps the
 * host context in a component-manager context, and the fragment component is created lazily under
 * a lock. Each onAttach overload then casts that component once per instance, guarded by the
 * injected flag. getContext and the layout inflater return wrapped contexts, and the Activity
 * overload refuses a reattach to a different activity.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal;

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

import app.proposal.securedpayment.ProposeSecuredPaymentContract;

public abstract class Hilt_OldProposeSecuredPaymentFragment extends DialogFragment implements
        GeneratedComponentManager {
    /**
     * Wrapper created once on the first attach and never cleared.
     */
    public ContextWrapper viewComponentManager;

    /**
     * Set from Hilt's getContext-fix flag; when true, getContext keeps returning the wrapper after
     * the base context is gone.
     */
    public boolean contextReady;

    /**
     * volatile so the unlocked read in generatedComponent never sees a partly constructed manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Shared by both onAttach overloads so the component is fetched only once per instance.
     */
    public boolean injected = false;
    public final void initComponentManager() {
        // Only the first call captures the context; a later different base context is not picked
        // up here.
        if (viewComponentManager == null) {
            viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads from each creating a manager.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and the flag is false.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return viewComponentManager;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through Hilt's fragment factory, which is given the framework
        // default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(
            Context context) {
        // Calling super first gives super.getContext the host context before the wrapper is built.
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // A component that is not a ProposeSecuredPaymentContract throws ClassCastException.
            ProposeSecuredPaymentContract component = ((ProposeSecuredPaymentContract) generatedComponent());
            OldProposeSecuredPaymentFragment oldProposeSecuredPaymentFragment1 = (OldProposeSecuredPaymentFragment) this;
            // Only the casts and this call run: no fragment field is assigned, and getClass throws
            // NullPointerException on a null component.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper around its own context, tying inflated views to this
        // fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(
            Activity activity) {
        super.onAttach(activity);
        // Example: attached first to activity A, later to activity B; the wrapper still resolves
        // to A, so checkState fails.
        boolean sameActivity = viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The same one-time block as the Context overload; the flag makes whichever overload runs
        // second skip it.
        if (!injected) {
            injected = true;
            ProposeSecuredPaymentContract component = ((ProposeSecuredPaymentContract) generatedComponent());
            OldProposeSecuredPaymentFragment oldProposeSecuredPaymentFragment2 = (OldProposeSecuredPaymentFragment) this;
            component.getClass();
        }
    }
}
