/*
 * Base class for a dialog fragment that gives its subclass a Hilt fragment component and injects a
 * WebViewHelper into it. Either onAttach overload first builds a context wrapper through
 * initComponentContext and then calls inject. inject creates the component manager on demand
 * through generatedComponent and builds the helper from the app component's dependencies.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so code and views in the subclass
 * see the component. The injected flag makes any later inject call do nothing.
 */
package fr.ixvator.features.messagingconversation.ui.webviews;

import dagger.hilt.internal.GeneratedComponentManager;

import app.support.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.injectors.MessagingWebViewInjector;

import app.di2.AppComponent;
import app.di2.FragmentComponent;

import app.webview.WebViewHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_MessagingWebViewDialogFragment extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set when the wrapper is built; if true, getContext keeps returning the wrapper even after
     * the base context has become null.
     */
    public boolean hasHiltContext;
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper and records the flag. Later calls change nothing, so
     * both onAttach overloads can call it in either order.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; with hasHiltContext false this
        // returns null, and with it true it returns the existing wrapper.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to Hilt's helper, which returns the factory the fragment uses
        // to build view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper around it, so views inflated for this dialog get a
        // context tied to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // Fails only when a wrapper already exists and its activity is not the one now attaching;
        // a first attach always passes.
        if (!(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity)) {
            sameActivity = false;
        }
        // Throws if a retained fragment is reattached to a new activity, since the old wrapper
        // would still point at the previous one.
        Preconditions.check(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    public final void inject() {
        if (!this.injected) {
            // Set before the work runs, so a second onAttach does not build another helper.
            this.injected = true;
            MessagingWebViewInjector injector = (MessagingWebViewInjector) generatedComponent();
            MessagingWebViewDialogFragment fragment = (MessagingWebViewDialogFragment) this;
            // The app component is reached through a field of the fragment component, and its
            // dependency and provider feed the new helper.
            AppComponent appComponent = ((FragmentComponent) injector).appComponent;
            fragment.webViewHelper = new WebViewHelper(appComponent.webViewHelperDependency(), appComponent.webViewHelperProvider);
        }
    }
}
