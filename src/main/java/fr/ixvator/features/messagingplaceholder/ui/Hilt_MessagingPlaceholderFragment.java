/*
 * Connects MessagingPlaceholderFragment to a Hilt fragment component and fills its fields from
 * both the activity and the app components. The first onAttach caches a FragmentContextWrapper,
 * and inject then reads the component from a lazily created FragmentComponentManager. inject takes
 * a lazy handle on the activity provider, builds a UiPlaceholder from several providers and new
 * helper objects, and sets the deposit navigator, tracker and target. The injected flag and cached
 * wrapper are shared by both onAttach overloads, so injection runs once and a change of host
 * activity fails the check.
 */
package fr.ixvator.features.messagingplaceholder.ui;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import throttle.ThrottleTimer;

import app.bridge.AppBridge;

import app.notificationcenter.LoginRequester;

import app.profileinstaller.ProfileInstallerHelper;

import app.di2.AppComponent;
import app.di2.FragmentComponent;

import app.inject.ScopedProvider;

import app.connectors.ConnectorMarker;

import app.customerservice.CustomerServiceIntents;

import app.notificationcenter.navigation.NotificationCenterRouter;

import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;

import placeholder2.UiPlaceholder;

import ad.deposit.navigation.DepositNavigator;

import messagingplaceholder.MessagingPlaceholderFragment_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_MessagingPlaceholderFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built at most once by generatedComponent; volatile so the double-checked read publishes it
     * correctly.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    /**
     * One-shot guard read and set only inside inject.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * Caches the wrapper around the raw superclass context and reads the get-context flag, both on
     * the first call only.
     */
    public final void initializeComponentContext() {
        if (fragmentComponentManager == null) {
            Context localContext = super.getContext();
            fragmentComponentManager = new FragmentContextWrapper(localContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids the lock once set, and the locked re-check prevents duplicate
        // creation.
        if (this.componentManager == null) {
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    @Override
    public final Context getContext() {
        // Example: detached with the flag false gives null; once initialized with the flag true,
        // the cached wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return fragmentComponentManager;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply the factory for ViewModels, built on top of the superclass default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    public final void inject() {
        // Both onAttach overloads call this; only the first call proceeds.
        if (!injected) {
            injected = true;
            MessagingPlaceholderFragment_GeneratedInjector injector = (MessagingPlaceholderFragment_GeneratedInjector) generatedComponent();
            MessagingPlaceholderFragment fragment = (MessagingPlaceholderFragment) this;
            FragmentComponent component = (FragmentComponent) injector;
            // Uses the activity component linked to this fragment component and stores
            // ScopedProvider.lazy of its activity provider, not an activity value read here.
            fragment.activityLazy = ScopedProvider.lazy(component.activityComponent.activityProvider);
            AppComponent appComponent = component.appComponent;
            // Nests new objects, ThrottleTimer, ProfileInstallerHelper, AppBridge and
            // NotificationCenterRouter, around provider results, so each injection builds a fresh
            // UiPlaceholder graph.
            fragment.uiPlaceholder = new UiPlaceholder(new AppBridge(new ThrottleTimer(20), new ProfileInstallerHelper(24), (ConnectorMarker) appComponent.connectorMarkerProvider.get()),
                    (CustomerServiceIntents) appComponent.customerServiceIntentsProvider.get(),
                    new NotificationCenterRouter((MessagingConversationNavigator) appComponent.serviceMarkerProvider.get()), appComponent.placeholderNavigator(),
                    (LoginRequester) appComponent.loginRequesterProvider.get());
            fragment.depositNavigator = (DepositNavigator) appComponent.depositNavigatorProvider.get();
            // Takes the tracker from an app component method, not a provider field, and creates
            // the target through the static AppComponent.createTarget.
            fragment.tracker = appComponent.tracker();
            fragment.target = AppComponent.createTarget();
        }
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned with a new wrapper bound to this fragment, apart from the one
        // getContext returns.
        return localInflater.cloneInContext(new FragmentContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = fragmentComponentManager;
        // A cached wrapper whose activity differs from this one means the fragment was moved
        // between hosts, which fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
    public FragmentContextWrapper fragmentComponentManager;
}
