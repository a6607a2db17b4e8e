/*
 * Sets up Hilt injection for SaveDraftDialogFragment. A FragmentContextWrapper around the host
 * context is made on first use, one FragmentComponentManager is built lazily, and the first attach
 * fetches the component and casts both it and the fragment. The context and the layout inflater
 * handed out are wrapped, and the injected flag shared by the two onAttach overloads keeps the
 * check to one run. Attaching again to a different activity is refused.
 */
package fr.ixvator.features.obvenex.ui.views.draft;

import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.component.FragmentComponent;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.ViewModelFactoryHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_SaveDraftDialogFragment extends DialogFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextCheckPassed = false;

    public final void injectIfNeeded() {
        // Creates the wrapper once, and later calls keep the first one even if the host context
        // changes.
        if (this.fragmentContextWrapper == null) {
            Context context = super.getContext();
            this.fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextCheckPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The volatile field lets the unlocked first check see a fully built manager, and the locked
     * second check keeps two threads from creating two managers.
     */
    @Override
    public final Object generatedComponent() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing to inject; only the casts are checked.
        FragmentComponent component = (FragmentComponent) generatedComponent();
        SaveDraftDialogFragment fragment = (SaveDraftDialogFragment) this;
        // Calling getClass() throws NullPointerException if generatedComponent() returned null.
        component.getClass();
    }

    @Override
    public final Context getContext() {
        // Without a host context and with contextCheckPassed false, null is returned and no
        // wrapper is created.
        if (super.getContext() == null && !this.contextCheckPassed) {
            return null;
        }
        injectIfNeeded();
        return this.fragmentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapped context, so views inflated through it use that
        // context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        Context context = this.fragmentContextWrapper;
        // The check fails only if a wrapper already exists and its activity differs from this one,
        // so a first attach always passes.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            z = false;
        }
        Preconditions.checkArgument(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing to inject; only the casts are checked.
        FragmentComponent component = (FragmentComponent) generatedComponent();
        SaveDraftDialogFragment fragment = (SaveDraftDialogFragment) this;
        component.getClass();
    }
}
