/*
 * Connects the second-version photo fragment to Hilt dependency injection and supplies its
 * photoV2Dependency field. The FragmentComponentManager is created lazily under a lock and then
 * reused. On the first attach the component is cast to DynamicAddDepositComponent, and
 * photoV2DependencyProvider.get() provides the value, cast to PhotoV2Dependency. The host context
 * is wrapped once in a FragmentContextWrapper, which getContext returns. A shared injected flag
 * makes the two onAttach overloads perform the assignment once between them.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.dynamic;

import di.PhotoV2Dependency;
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

import photov2injection.PhotoFragmentV2Component;

import componentsupport.GeneratedComponentManager;

public abstract class Hilt_PhotoFragmentV2 extends Fragment implements GeneratedComponentManager {

    /**
     * Volatile pairs with the locked retest in generatedComponent for safe lazy publication.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Snapshot of the FragmentGetContextFix flag, taken when the wrapper is first built.
     */
    public boolean contextAvailable;

    /**
     * Stays true after the first attach, so the provider is asked only once per instance.
     */
    public boolean injected;

    public Hilt_PhotoFragmentV2() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * super.getContext() avoids recursion through the overridden getContext.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids locking after creation, and the inner test
        // stops a duplicate manager.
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
        // Null before the first attach; after detach, null only if the captured flag is false,
        // otherwise the existing wrapper.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();

        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the stock factory and this fragment to HiltViewModelFactoryProvider and returns
        // its product.
        return HiltViewModelFactoryProvider.createInternalFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // onAttach(Context) in Fragment calls onAttach(Activity) for Activity hosts, so this flag
        // keeps the provider from being called twice.
        if (!injected) {
            injected = true;
            // A ClassCastException here means the component is not a DynamicAddDepositComponent,
            // the provided value is not a PhotoV2Dependency, or this instance is not a
            // PhotoFragmentV2.
            PhotoFragmentV2Component component = (PhotoFragmentV2Component) generatedComponent();
            ((PhotoFragmentV2) this).photoV2Dependency = (PhotoV2Dependency) ((DynamicAddDepositComponent) component).photoV2DependencyProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Builds a new wrapper per call so inflated views get a context bound to this fragment.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this)
        );
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureContextWrapper, so a first attach passes and only a repeat attach
        // is compared.
        ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
        // A wrapper whose Activity differs from the incoming one means the fragment survived its
        // old host, and the check fails.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PhotoFragmentV2Component component = (PhotoFragmentV2Component) generatedComponent();
            ((PhotoFragmentV2) this).photoV2Dependency = (PhotoV2Dependency) ((DynamicAddDepositComponent) component).photoV2DependencyProvider.get();
        }
    }
}
