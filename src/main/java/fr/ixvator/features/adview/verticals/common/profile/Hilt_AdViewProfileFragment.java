/*
 * Base class for the profile fragment that fills its injected fields on attach. callbackMarker
 * comes from the fragment-level component. The navigators, tracker, callback, profile handler and
 * use case come from the appComponent that component holds. The component manager is created
 * lazily under a lock, and a ContextWrapper bound to this fragment serves getContext and layout
 * inflation. Each onAttach overload calls ensureComponentManager and then inject, and inject's
 * flag turns any second call into a no-op.
 */
package fr.ixvator.features.adview.verticals.common.profile;

import dagger.hilt.internal.GeneratedComponentManager;

import search.AdSearchTracker;

import analytics.AnalyticsTracker;

import app.bundle.intents.VelveLixIntentFactory;

import adview2.AdViewNavigator;

import app.contract.CallbackMarker;

import app.di2.AppComponent;
import app.di2.FragmentComponent;

import app.marker4.EmptyCallback;

import app.profilepublic.navigation.ZalreVikNavigator;

import profileusecases.ProfileUseCase;

import app.quickreply.QuickReplyNavigator;

import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;

import dagger.hilt.internal.Preconditions;

import app.ui.content.Marker;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_AdViewProfileFragment extends Fragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentHolder;
    /**
     * Wrapper around the base context, created by ensureComponentManager; getContext and the
     * reattach check both read it.
     */
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    public Hilt_AdViewProfileFragment() {
    }

    /**
     * Passes a fixed content layout resource id to the androidx Fragment(int) constructor, which
     * inflates that layout as the fragment's view.
     */
    public Hilt_AdViewProfileFragment(int i) {
        super(2131623993);
    }

    /**
     * Needs an attached fragment, because generatedComponent builds its manager from this
     * fragment. The flag is set before any provider runs, so if a provider throws, a later attach
     * does not retry.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            Marker injector = (Marker) generatedComponent();
            AdViewProfileFragment fragment = (AdViewProfileFragment) this;
            // The component is first cast to its marker type and then to FragmentComponent, whose
            // providers and appComponent field supply every value below.
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            fragment.callbackMarker = (CallbackMarker) fragmentComponent.callbackMarkerProvider.get();
            AppComponent appComponent = fragmentComponent.appComponent;
            fragment.zalreVikNavigator = (ZalreVikNavigator) appComponent.zalreVikNavigatorProvider.get();
            fragment.emptyCallback = (EmptyCallback) appComponent.emptyCallbackProvider.get();
            fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.adViewNavigator = (AdViewNavigator) appComponent.adViewNavigatorProvider.get();
            fragment.velveLixIntentFactory = (VelveLixIntentFactory) appComponent.velveLixIntentFactoryProvider.get();
            fragment.quickReplyNavigator = (QuickReplyNavigator) appComponent.quickReplyNavigatorProvider.get();
            fragment.serviceMarker = (MessagingConversationNavigator) appComponent.serviceMarkerProvider.get();
            // Built directly with the argument 17 rather than taken from a provider, so each
            // injection gets a new tracker.
            fragment.adSearchTracker = new AdSearchTracker(17);
            // Comes from a factory method on the app component, not from a provider field.
            fragment.profileHandler = appComponent.newProfileHandler();
            fragment.profileUseCase = (ProfileUseCase) appComponent.profileUseCaseProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock creates at most one FragmentComponentManager per
        // fragment, and once it exists later calls skip the lock.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When detached, the base context is null and null is returned instead of the stale
        // wrapper, unless the flag says the fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A reattach to an activity other than the one the wrapper was built for fails this check.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
