/*
 * Injects the dialog fragment's dependencies through Hilt and supplies contexts bound to its
 * component. Both onAttach overloads first build the context wrapper and then call inject. inject
 * runs at most once, filling providedDependency from the generated component and creating a new
 * FragmentDependency. The component manager is created lazily under a lock and reused, and
 * getContext and onGetLayoutInflater hand out wrappers tied to this fragment. inject casts this to
 * DynamicObreDexDialogFragment, so a subclass of any other type fails that cast.
 */
package fr.ixvator.features.contactform.talviVia.shared;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dependencies.FragmentDependency;
import di.FragmentComponentImpl;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

abstract class Hilt_DynamicObreDexDialogFragment extends RoundedBottomSheetDialogFragment implements Dj.b {

    /**
     * Null until initComponentManager first runs; after that getContext returns it.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from oA.f_2.r on the first context; getContext returns null only when this is false and
     * the base context is null.
     */
    public boolean contextAvailable;
    public final Object componentLock = new Object();
    /**
     * volatile lets the unlocked null check in generatedComponent see a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponentCache;
    /**
     * Guards inject so that repeated attaches do not assign the dependencies again.
     */
    public boolean injected = false;

    public Hilt_DynamicObreDexDialogFragment() {}

    // Wraps the host context once so that injection can resolve the fragment's component.
    public final void initComponentManager() {
        // Only the first call builds the wrapper, so it keeps the first base context even after
        // later attaches.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextAvailable = oA.f_2.r(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner one stops two threads from each creating a manager.
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the base context is null but contextAvailable is true, the wrapper is still
        // returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the base factory so that view models of this fragment can be
        // injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            // Set before the component is read, so a second call exits at once.
            injected = true;
            DynamicObreDexComponent component = (DynamicObreDexComponent) generatedComponent();
            DynamicObreDexDialogFragment fragment = (DynamicObreDexDialogFragment) this;
            fragment.providedDependency = ((FragmentComponentImpl) component).provideDependency();
            fragment.fragmentDependency = new FragmentDependency();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapper around this fragment, so inflated views get a context
        // tied to the fragment's component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = componentManager;
        // The condition holds on a first attach, when no wrapper exists, or when the wrapper's
        // activity is the one now given; g_2.c receives it together with the message about
        // differing contexts.
        Ge.g_2.c(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
