/*
 * Hilt base fragment that fills AdViewContainerFragment's navigators, presenter factory, tracker,
 * contracts and client field when it is attached. Each onAttach overload first builds the
 * component-aware context wrapper and then calls inject. inject gets the fragment component from
 * generatedComponent and pulls values from three levels: the app component, the activity
 * component's app component and the fragment component itself. getContext and onGetLayoutInflater
 * return that wrapper, so views and lookups resolve through the component.
 */
package fr.ixvator.features.adview.container;

import adpolicy.AdPolicyConfig;

import adviewinjection.AdViewContainerFragment_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.bundle.intents.VelveLixIntentFactory;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import contact.ContactFormContract;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.FragmentComponent;

import app.parcel10.ActivityResultContractBase;

import adview.presenters.AdViewPresenterFactory;

import app.callbacks3.TenantProfileNavigator;

import app.lanmetra.creation.PurchaseCreationIntents;

import app.quickreply.QuickReplyNavigator;

import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;

import survey.SurveyIntentFactory;

public abstract class Hilt_AdViewContainerFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean hasContext;
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * Set to true before any field is assigned in inject. A second attach, or both overloads
     * firing for one attach, therefore does not rebuild or replace the injected fields.
     */
    public boolean injected = false;

    public Hilt_AdViewContainerFragment() {}

    /**
     * Builds the wrapper only on the first call. hasContext is evaluated in the same step and is
     * never refreshed afterwards.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile holder creates exactly one
        // FragmentComponentManager per fragment.
        if (this.generatedComponentHolder == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null unless the get-context fix is disabled. In that case
        // the wrapper is returned instead.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            AdViewContainerFragment_GeneratedInjector adViewContainerFragment_GeneratedInjector = (AdViewContainerFragment_GeneratedInjector) generatedComponent();
            AdViewContainerFragment adViewContainerFragment = (AdViewContainerFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) adViewContainerFragment_GeneratedInjector;
            // Most fields come from providers or factory methods on the app-level parent
            // component, reached through the fragment component.
            AppComponent appComponent = fragmentComponent.parentComponent;
            adViewContainerFragment.adViewNavigator = appComponent.createAdViewNavigator();
            adViewContainerFragment.quickReplyNavigator = (QuickReplyNavigator) appComponent.quickReplyNavigatorProvider.get();
            adViewContainerFragment.conversationNavigator = (MessagingConversationNavigator) appComponent.serviceMarkerProvider.get();
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            AppComponent activityAppComponent;
            // A new presenter factory is built on each injection from the activity component's app
            // component, using a user tracker, a map provider and a new AdPolicyConfig(0).
            adViewContainerFragment.adViewFactory = new AdViewPresenterFactory((activityAppComponent = activityComponent.appComponent).createUserTracker(), activityAppComponent.createMapProvider(), new AdPolicyConfig(0));
            adViewContainerFragment.optimizelyManager = appComponent.createOptimizelyClient();
            // The tracker is the one value created by the fragment component itself rather than by
            // a parent component.
            adViewContainerFragment.tracker = fragmentComponent.createTracker();
            adViewContainerFragment.adViewSettings = (TenantProfileNavigator) appComponent.tenantProfileNavigatorProvider.get();
            adViewContainerFragment.sharedNavigator = (SurveyIntentFactory) appComponent.surveyIntentFactoryProvider.get();
            VelveLixIntentFactory velveLixIntentFactory = (VelveLixIntentFactory) appComponent.velveLixIntentFactoryProvider.get();
            PurchaseCreationIntents purchaseCreationIntents = (PurchaseCreationIntents) appComponent.purchaseCreationIntentsProvider.get();
            // A new ContactFormContract is created per injection rather than taken from a
            // provider.
            adViewContainerFragment.contactFormContract = new ContactFormContract();
            adViewContainerFragment.loginContract = (ActivityResultContractBase) appComponent.activityResultContractBaseProvider.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public Hilt_AdViewContainerFragment(int layoutId) {
        super(2131623994);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Rejects reuse across activities: an existing wrapper whose activity differs from the
        // given one throws IllegalArgumentException.
        Preconditions.checkArgument(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
