/*
 * Base class for RefundFormFragment. It gives the fragment a component context and, on attach,
 * runs a one-time injection step. Here that step only fetches the component and casts it to
 * UiMarker, with no fields assigned. The two onAttach overloads repeat the same guarded block, and
 * the injected flag stops the block from running twice. The component manager is created lazily
 * through generatedComponent, and the wrapper in componentContext is shared by getContext and the
 * attach callbacks.
 */
package fr.ixvator.features.dorvovel.ui.form;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import app.ui.compose6.UiMarker;

public abstract class Hilt_RefundFormFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Created on the first attach or getContext call and kept for the life of the fragment
     * instance.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean hasActivityContext;
    /**
     * Read without a lock on the fast path, so it must be volatile for the double-checked locking
     * in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Records the context-fix flag at the same moment the wrapper is built; getContext
            // reads this flag afterwards.
            this.hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check inside the lock keeps a second thread from replacing a manager
            // the first thread already created.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Detached with the flag false gives null; in every other case the caller gets the shared
        // wrapper.
        if (super.getContext() == null && !this.hasActivityContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed along so DefaultViewModelFactories can build the
        // factory this fragment's view models come from.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Usually already true here, because super.onAttach(context) has already run
        // onAttach(Activity) for an activity host.
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the component does not implement UiMarker, and
            // getClass throws if it is null.
            UiMarker uiMarker = (UiMarker) generatedComponent();
            RefundFormFragment fragment = (RefundFormFragment) this;
            uiMarker.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps a new clone of the inflater, so inflated views see this fragment through
        // their context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentContext = this.componentContext;
        // Throws IllegalStateException when the fragment was attached before to a different
        // activity, which would leave the cached wrapper pointing at the old activity.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            UiMarker uiMarker = (UiMarker) generatedComponent();
            RefundFormFragment fragment = (RefundFormFragment) this;
            uiMarker.getClass();
        }
    }
}
