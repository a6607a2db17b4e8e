/*
 * Backs a Hilt-injected DialogFragment with a fragment-scoped context wrapper and a lazily created
 * component manager. Attaching builds the wrapper once, from the host context. The wrapper is then
 * returned by getContext and used by the inflater. Injection runs once, from whichever onAttach
 * overload fires first, and only casts the component to ExperienceMarker. onAttach(Context) is
 * left overridable, so a subclass override must call super for any of this to happen.
 */
package fr.ixvator.quadera.form.experience;

import dagger.hilt.internal.GeneratedComponentManager;

import app.experience.ExperienceMarker;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_QuadeRaExperienceComposeFragment extends DialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Filled from FragmentGetContextFix; when true, getContext returns the wrapper even after the
     * fragment detaches.
     */
    public boolean hasBaseContext;
    public boolean injected = false;

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation on a volatile field gives every caller the same manager, even
        // across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null comes back only when the fragment has no context of its own and the flag is false.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Not final, unlike the other overrides; a subclass that overrides it without calling super
     * skips the wrapper and injection.
     */
    @Override
    public void onAttach(Context context) {
        // Running super first gives ensureComponentContext a non-null host context to wrap.
        super.onAttach(context);
        ensureComponentContext();
        // Guarded so injection happens once per instance despite two onAttach overloads.
        if (!this.injected) {
            this.injected = true;
            QuadeRaExperienceComposeFragment quadeRaExperienceComposeFragment = (QuadeRaExperienceComposeFragment) this;
            ((ExperienceMarker) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the fragment-scoped wrapper.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the existing wrapper's activity differs from the new
        // one.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            QuadeRaExperienceComposeFragment quadeRaExperienceComposeFragment = (QuadeRaExperienceComposeFragment) this;
            ((ExperienceMarker) generatedComponent()).getClass();
        }
    }
}
