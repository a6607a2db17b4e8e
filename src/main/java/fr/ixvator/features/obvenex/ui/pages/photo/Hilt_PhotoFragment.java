/*
 * Connects the photo fragment to Hilt dependency injection and fills its sharedDependency field on
 * first attach. A FragmentComponentManager is created lazily, once, under a lock. Its component is
 * cast to DynamicAddDepositComponent, and the value comes from parentComponent.sharedDependency().
 * Attaching also wraps the host context in a FragmentContextWrapper, which getContext returns.
 * Both onAttach overloads share one injected flag, so the field is assigned only once per
 * instance.
 */
package fr.ixvator.features.obvenex.ui.pages.photo;

import di.DynamicAddDepositComponent;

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

import photoinjection.PhotoFragmentComponent;

import componentsupport.GeneratedComponentManager;

public abstract class Hilt_PhotoFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a complete object.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set together with contextWrapper and never updated afterwards.
     */
    public boolean contextAvailable;

    /**
     * Also guards against a second assignment when the field is set again on reattach.
     */
    public boolean injected;

    public Hilt_PhotoFragment() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * Reads super.getContext() because calling the overridden getContext here would recurse.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Unlocked test for speed, locked retest so only one manager is ever stored.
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
        // Returns null before the first attach; after detach it returns null only if the flag
        // captured at wrapper creation is false.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();

        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The stock Fragment factory is handed to HiltViewModelFactoryProvider along with this
        // fragment, and its result is returned.
        return HiltViewModelFactoryProvider.createInternalFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Needed because Fragment.onAttach(Context) forwards to onAttach(Activity) for Activity
        // hosts, which would repeat the assignment.
        if (!injected) {
            injected = true;
            // Throws ClassCastException at attach unless the component implements both
            // PhotoFragmentComponent and DynamicAddDepositComponent and this instance is a
            // PhotoFragment.
            PhotoFragmentComponent component = (PhotoFragmentComponent) generatedComponent();
            ((PhotoFragment) this).sharedDependency = ((DynamicAddDepositComponent) component).parentComponent.sharedDependency();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Each call builds a new wrapper, so inflated views see a context bound to this fragment.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this)
        );
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper, so only a wrapper from a previous attach is checked
        // against the new Activity.
        ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
        // If the earlier wrapper resolves to another Activity, this fragment outlived its host,
        // and the check fails.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PhotoFragmentComponent component = (PhotoFragmentComponent) generatedComponent();
            ((PhotoFragment) this).sharedDependency = ((DynamicAddDepositComponent) component).parentComponent.sharedDependency();
        }
    }
}
