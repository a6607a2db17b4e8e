/*
 * Wires BottomBarFragment into Hilt dependency injection. On attach, ensureComponentManager wraps
 * the host context, and inject takes the fragment component from generatedComponent. It then fills
 * the fragment's fields from the parent app component, from the fragment component's own providers
 * and from helpers it constructs directly. getContext and onGetLayoutInflater hand out the
 * wrapping context, so lookups and views made through them see this fragment's component. Both
 * onAttach overloads run the same steps, and the injected flag limits injection to one run.
 */
package fr.ixvator.libraries.adviewshared.bottombar;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import ad.bottombar.AdActionMarker;

import app.util.placeholder.DaltaDorFragmentFactory;

import app.parcel10.ActivityResultContractBase;

import payment.PaymentInfoNavigator;

import helpers.AnalyticsHelper;

import oneshot.YellowOneShotAnalytics;

import ad.deposit.navigation.DepositNavigator;

import cyrotro.AdOptionsIntentFactory;

import handlers.IndexedHandler;

import search.AdSearchTracker;

import app.callbacks3.TenantProfileNavigator;

import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;

import app.lanmetra.creation.PurchaseCreationIntents;

import survey.SurveyIntentFactory;

import app.enummap.MakeAnOfferIntentFactory;

import app.banner4.HoustonEventTracker;

import bottombarui.BottomBarHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di2.AppComponent;
import app.di2.FragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_BottomBarFragment extends Fragment implements GeneratedComponentManager {
    
    /**
     * Context wrapper built once on the first attach and reused afterwards. getContext returns it
     * instead of the raw host context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is made. When true, getContext keeps
     * returning the wrapper even after the fragment's own context has become null.
     */
    public boolean needsContextFix;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            // The null check is repeated under the lock, so two threads that both pass the first
            // check still create only one manager.
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, componentManager is null and needsContextFix is false, so this returns
        // null. After detach it also returns null unless needsContextFix was set, in which case
        // the earlier wrapper is returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested by this fragment can be built
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before anything is resolved. A second call from the other onAttach
            // overload therefore skips injection, and a provider that throws is not retried on
            // later attaches.
            injected = true;
            AdActionMarker adActionMarker = (AdActionMarker) generatedComponent();
            BottomBarFragment fragment = (BottomBarFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) adActionMarker;
            // Most fields come from the app-level parent component. The presenter store and the
            // deep-link router come from the fragment component itself.
            AppComponent appComponent = fragmentComponent.parentComponent;
            fragment.adViewActionStore = (CallbackMarker) fragmentComponent.presenterProvider.get();
            fragment.activityResultContract = (ActivityResultContractBase) appComponent.activityResultContractProvider.get();
            fragment.presenterFactory = (DaltaDorFragmentFactory) appComponent.agreementFactoryProvider.get();
            fragment.paymentInfoNavigator = new PaymentInfoNavigator(0);
            fragment.chatInitializer = appComponent.createChatInitializer();
            fragment.alertProductAnalyticsHelper = new AnalyticsHelper(0);
            fragment.deleteAdAnalyticsHelper = new AnalyticsHelper(0);
            fragment.yellowOneShotAnalytics = new YellowOneShotAnalytics(0);
            fragment.sharingHandler = (DepositNavigator) appComponent.depositNavigatorProvider.get();
            fragment.adOptionsIntentFactory = (AdOptionsIntentFactory) appComponent.adOptionsIntentFactoryProvider.get();
            fragment.yellowCstAnalyticsHelper = new AnalyticsHelper(0);
            fragmentComponent.createBottomSheetState();
            fragment.indexedHandler = new IndexedHandler(11);
            fragment.adSearchTracker = new AdSearchTracker(17);
            fragment.tenantProfileNavigator = (TenantProfileNavigator) appComponent.tenantProfileNavigatorProvider.get();
            fragment.locationProvider = (MessagingConversationNavigator) appComponent.serviceMarkerProvider.get();
            fragment.chatPaymentFeature = (PurchaseCreationIntents) appComponent.purchaseCreationIntentsProvider.get();
            fragment.surveyIntentFactory = (SurveyIntentFactory) appComponent.surveyIntentFactoryProvider.get();
            fragment.reviewNavigator = (MakeAnOfferIntentFactory) appComponent.makeAnOfferIntentFactoryProvider.get();
            // Resolved from the component but not stored on the fragment.
            HoustonEventTracker houstonEventTracker = (HoustonEventTracker) appComponent.houstonEventTrackerProvider.get();
            fragment.bookingActivityResultContract = fragmentComponent.createDeepLinkRouter();
            fragment.bottomBarHelper = new BottomBarHelper();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host is an activity. That
        // overload usually injects first, so the inject call below finds the flag already set.
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context that wraps this fragment, so they can
        // reach its component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A retained fragment reattached to a different activity fails here with
        // IllegalStateException, because its existing wrapper still points at the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
