/*
 * Gives the background-removal bottom sheet a context and a layout inflater wrapped around this
 * fragment, and builds its FragmentComponentManager lazily on first request. Either onAttach
 * overload creates the wrapper once and then marks the fragment injected; onAttach(Activity) also
 * checks that a repeat attach comes from the same activity. The default view model factory is
 * routed through NoneErrorCreator.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import backgroundremoval.AnimatedConfigCompanion;

import checks.NoneErrorCreator;
import checks.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import contexts.NativeVerifyAccountCreator;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

public abstract class Hilt_BackGroundRemovalFragment extends RoundedBottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Created once by initializeComponentContext and kept for the fragment's life;
     * onAttach(Activity) compares the activity behind it with any later host.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built manager; it is only
     * written while holding componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Does anything only while componentContext is null, so the wrapper and disableGetContextFix
     * both come from the first context the fragment sees and are never refreshed.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = NativeVerifyAccountCreator.isHiltContext(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again inside the lock because two threads can both pass the outer check;
                // without it the second thread would replace the first one's manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before the first attach, super.getContext() is null and disableGetContextFix is still
        // false, so null is returned. Once the flag is true, the wrapper made earlier is returned
        // even after super.getContext() becomes null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return NoneErrorCreator.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The androidx onAttach(Context) calls onAttach(Activity) when the host is an activity, so
        // this flag is usually already true here and the component is fetched only once.
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject into this fragment; only the casts remain
            AnimatedConfigCompanion component = (AnimatedConfigCompanion) generatedComponent();
            BackGroundRemovalFragment fragment = (BackGroundRemovalFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the host inflater around a wrapper of this fragment, so views inflated for it get
        // a context tied to the fragment instead of the inflater's own.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On the first attach componentContext is null and the condition holds. A re-attach to the
        // same activity holds because findActivity returns that activity. A re-attach to another
        // activity makes it false and produces the retained-fragment message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject into this fragment; only the casts remain
            AnimatedConfigCompanion component = (AnimatedConfigCompanion) generatedComponent();
            BackGroundRemovalFragment fragment = (BackGroundRemovalFragment) this;
        }
    }
}
