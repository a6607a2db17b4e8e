/*
 * Injects ConversationFragment's navigators, intent factories and helpers from the app component
 * reached through a Hilt fragment component. The first onAttach caches a FragmentContextWrapper
 * and then calls inject, which gets the component from a lazily created FragmentComponentManager.
 * inject then takes some fields from app component providers and builds the rest directly. The
 * injected flag limits inject to one run per instance, whichever onAttach overload reaches it
 * first. getContext and onGetLayoutInflater return fragment-bound wrappers, and ViewModel creation
 * goes through Hilt's default factories.
 */
package fr.ixvator.features.messagingconversation.ui;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di2.AppComponent;
import app.di2.FragmentComponent;

import adview2.AdViewNavigator;

import app.transaction3.ListingIntentFactory;

import app.profilepublic.navigation.ZalreVikNavigator;

import app.marker4.EmptyCallback;

import zenvalix.ZenvaLixNavigator;

import app.bridge.AppBridge;

import coroutine.continuation.AnalyticsContainer;

import prerequisite.PrerequisiteHelper;

import config.RetryPolicy;

import app.config4.RemoteFlag;

import app.environment.ConfigProvider;

import app.splash.AppHelper;

import app.profileinstaller.ProfileInstallerHelper;

import app.flow.resume.TargetWrapper;

import app.contactcenter.ContactCenterIntentFactory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

abstract class Hilt_ConversationFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created once under componentManagerLock. Volatile so an unlocked read sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    /**
     * Set at the start of inject, so a second attach or the other overload skips every assignment
     * below.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public Hilt_ConversationFragment() {}

    /**
     * On the first call this caches the wrapper and the get-context flag; repeated calls leave
     * both unchanged.
     */
    public final void initializeComponentContext() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Object generatedComponent() {
        // Checking again inside the lock stops two threads that both saw null from each creating a
        // manager.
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
        // Returns null while detached unless the flag read at initialization disables that check.
        // In that case the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return fragmentComponentManager;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    /**
     * Needs the wrapper to be initialized first; both onAttach overloads call
     * initializeComponentContext before this.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            ConversationFragment_GeneratedInjector injector = ((ConversationFragment_GeneratedInjector) generatedComponent());
            ConversationFragment uiComponent = ((ConversationFragment) this);
            AppComponent appComponent = ((FragmentComponent) injector).appComponent;
            // These five fields come from the app component's providers, so whether each is shared
            // or new depends on how that provider is scoped.
            uiComponent.adViewNavigator = (AdViewNavigator) appComponent.adViewNavigatorProvider.get();
            uiComponent.listingIntentFactory = (ListingIntentFactory) appComponent.listingIntentFactoryProvider.get();
            uiComponent.zalreVikNavigator = (ZalreVikNavigator) appComponent.zalreVikNavigatorProvider.get();
            uiComponent.emptyCallback = (EmptyCallback) appComponent.emptyCallbackProvider.get();
            uiComponent.zenvaLixNavigator = (ZenvaLixNavigator) appComponent.zenvaLixNavigatorProvider.get();
            // Builds its own AnalyticsContainer; the next line creates a second, separate one, so
            // the two helpers do not share an instance.
            uiComponent.appBridge = new AppBridge(new AnalyticsContainer(7, appComponent.analyticsTracker()));
            // Combines a fresh AnalyticsContainer, a new RetryPolicy and the provided
            // ConfigProvider.
            uiComponent.prerequisiteHelper = new PrerequisiteHelper(new AnalyticsContainer(7, appComponent.analyticsTracker()), new RetryPolicy(16),
                    (ConfigProvider) appComponent.configProviderProvider.get());
            // These three helpers are constructed directly with fixed arguments, so each injection
            // makes new instances instead of using a provider.
            uiComponent.appHelper = new AppHelper(13);
            uiComponent.remoteFlag = new RemoteFlag(20);
            uiComponent.profileInstallerHelper = new ProfileInstallerHelper(26);
            // Wraps the object returned by the static AppComponent.createTarget, which needs no
            // component instance.
            uiComponent.targetWrapper = new TargetWrapper(AppComponent.createTarget());
            uiComponent.contactCenterIntentFactory = (ContactCenterIntentFactory) appComponent.contactCenterIntentFactoryProvider.get();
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
        // Each call wraps the inflater in a new FragmentContextWrapper, separate from the cached
        // one returned by getContext.
        return localInflater.cloneInContext(new FragmentContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = fragmentComponentManager;
        // Passes on the first attach or when the cached wrapper still belongs to this activity.
        // Moving the fragment to another activity fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
    public FragmentContextWrapper fragmentComponentManager;
}
