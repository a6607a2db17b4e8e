/*
 * Wires a plain fragment into Hilt and fills the many navigation and helper fields of
 * SearchResultsContainerFragment. Attaching wraps the host context once, and then inject runs
 * once. It reaches the app component through the fragment component's parentComponent and assigns
 * each field from an app-component provider, from a create method, or from a new instance built on
 * the spot. Unlike the dialog variants, the fields are private, most methods are overridable, and
 * the component manager is built through createComponentManager so that a subclass can supply its
 * own. getContext and inflated views use the wrapped context.
 */
package fr.ixvator.features.searchresultcontainer;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.search2.SearchResultsMarkerL;

import app.prerequisite.DepositStore;

import uihelpers.TrackingHelper;

import app.listing.content.ListingComposables;

import app.config4.RemoteConfigKey;

import app.parcel10.ActivityResultContractBase;

import app.di.ServiceProviderModule;

import app.di2.AppComponent;
import app.di2.FragmentComponent;

import app.profileinstaller.ProfileInstallerHelper;

import app.calendar2.SearchCalendarNavigation;

import app.savedsearch.util.SavedSearchUtils;

import app.display.CategoryTrackingContract;

import app.shippable.ShippableTypeNavigator;

import app.searchresults.SearchResultsActivityNavigator;

import app.jobapplications.ApplicationsRepository;

import adview2.AdViewNavigator;

import app.quickreply.QuickReplyNavigator;

import app.ui.core.UiMarker;

import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;

import app.realestate.estimation.EstimationIntents;

import app.callbacks3.TenantProfileNavigator;

import app.marker4.EmptyCallback;

import welrera.WelreRaIntentFactory;

import app.feed.ServiceHolder;

import accessibility.touchexploration.UserTrackingManager;

import app.coroutines19.StateHolder;

import app.splash.AppHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fr.ixvator.features.mapsearch.MapSearchResultContract;

public abstract class Hilt_SearchResultsContainerFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the same lazily created manager as getComponentManager, typed as the general
     * interface.
     */
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Factory hook called from getComponentManager only while the field is still null and the lock
     * is held. Overriding it changes which manager backs generatedComponent.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When detached, returns null unless the fix flag is disabled. Before the first attach the
        // flag is false, so null is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory so that injectable view models can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag keeps the assignments from running twice when both onAttach overloads fire, and
        // keeps a re-attach of the same instance from replacing the fields.
        if (!this.injected) {
            this.injected = true;
            SearchResultsContainerFragment searchResultsContainerFragment = (SearchResultsContainerFragment) this;
            // Casts to SearchResultsMarkerL and then to FragmentComponent, so a different
            // component type throws ClassCastException before any field is set. injected is
            // already true at that point, so a later attach will not retry.
            FragmentComponent fragmentComponent = (FragmentComponent) ((SearchResultsMarkerL) generatedComponent());
            AppComponent appComponent = fragmentComponent.parentComponent;
            // Provider-backed fields are read through appComponent, and the casts narrow each
            // provider's result to the field's type.
            searchResultsContainerFragment.loginContract = (ActivityResultContractBase) appComponent.loginContractProvider.get();
            searchResultsContainerFragment.bookmarksNavigator = ServiceProviderModule.provideContextWrapper(appComponent.applicationContextModule.applicationContext);
            // These navigators are new objects on each injection, built with fixed constructor
            // arguments instead of coming from the graph.
            searchResultsContainerFragment.searchNavigator = new RemoteConfigKey(21);
            searchResultsContainerFragment.searchLocationNavigator = new ProfileInstallerHelper(4);
            searchResultsContainerFragment.searchCalendarNavigator = new SearchCalendarNavigation(0);
            searchResultsContainerFragment.searchResultsActivityNavigator = new SearchResultsActivityNavigator(14);
            searchResultsContainerFragment.savedSearchCreationNavigator = new SavedSearchUtils(0);
            searchResultsContainerFragment.listingTypeNavigator = new CategoryTrackingContract(2);
            searchResultsContainerFragment.shippableTypeNavigator = new ShippableTypeNavigator(3);
            // Built from two provider results. The same two providers also feed the generator and
            // adViewNavigator fields below, each with its own get() call.
            searchResultsContainerFragment.widgetShippableNavigator = new ApplicationsRepository((ListingComposables) appComponent.generatorProvider.get(), (AdViewNavigator) appComponent.adViewNavigatorProvider.get());
            searchResultsContainerFragment.dorbeNexNavigator = (UiMarker) appComponent.dorbeNexNavigatorProvider.get();
            searchResultsContainerFragment.quickReplyNavigator = (QuickReplyNavigator) appComponent.quickReplyNavigatorProvider.get();
            searchResultsContainerFragment.adViewNavigator = (AdViewNavigator) appComponent.adViewNavigatorProvider.get();
            searchResultsContainerFragment.jobApplicationNavigator = appComponent.createChatInitializer();
            searchResultsContainerFragment.conversationNavigator = (MessagingConversationNavigator) appComponent.conversationNavigatorProvider.get();
            searchResultsContainerFragment.garnoTecNavigator = (EstimationIntents) appComponent.garnoTecNavigatorProvider.get();
            searchResultsContainerFragment.valtaVoNavigator = (TenantProfileNavigator) appComponent.valtaVoNavigatorProvider.get();
            searchResultsContainerFragment.torteNiaNavigator = (EmptyCallback) appComponent.torteNiaNavigatorProvider.get();
            searchResultsContainerFragment.zalvaVoNavigator = appComponent.createAdsExperiment();
            searchResultsContainerFragment.generator = (ListingComposables) appComponent.generatorProvider.get();
            searchResultsContainerFragment.mapSearchActivityResultContract = new MapSearchResultContract(new AppHelper(false));
            searchResultsContainerFragment.welreRaEntryProvider = appComponent.createSellerRepository();
            // Composed from three graph dependencies, with a new DepositStore wrapping the user
            // tracking manager.
            searchResultsContainerFragment.welreRaNoResultsProvider = new ServiceHolder((WelreRaIntentFactory) appComponent.welreRaIntentFactoryProvider.get(), new DepositStore((UserTrackingManager) appComponent.userTrackingManagerProvider.get()), (StateHolder) appComponent.stateHolderProvider.get());
            searchResultsContainerFragment.visualZensaTixNoResultsProvider = new TrackingHelper(0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Injection follows ensureComponentContext, so the wrapper exists before any field is
        // filled.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper made from the inflater, so views inflated by this fragment
        // can reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on the volatile field keeps a single manager even if two threads
        // request it at once.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Copied to a local so that the check reads the field once.
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException if a wrapper already exists for another activity, as when a
        // retained fragment is re-attached.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
