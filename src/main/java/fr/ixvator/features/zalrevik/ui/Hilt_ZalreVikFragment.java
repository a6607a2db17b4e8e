/*
 * Connects ZalreVikFragment to Hilt. generatedComponent builds the fragment component on first
 * use, the attach callbacks install a context wrapper and call inject, and inject assigns thirteen
 * fields of the subclass. Values come either from the AppComponent held by the generated component
 * or from objects constructed directly in inject. The wrapper returned by getContext, and the one
 * around each cloned inflater, let views and lookups reach the same component; the activity check
 * stops reuse across activities.
 */
package fr.ixvator.features.zalrevik.ui;

import dagger.hilt.internal.GeneratedComponentManager;

import searchcomponent.SearchFragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider$Factory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import app.search.MivaVanResultContract;

import app.payment8.CheckoutHelper;

import app.splash.AppHelper;

import adview2.AdViewNavigator;

import app.bundle.intents.BundleActionIntentFactory;

import analytics.AnalyticsTracker;

import app.environment.ConfigProvider;

import ad.deposit.navigation.DepositNavigator;

import app.config4.RemoteConfigKey;

import profilepicture.ProfilePictureEditFragmentFactory;

import commentreport.CommentReportNavigator;

import app.listing.content.ListingComposables;

import app.feature.search.SearchMarker;

import app.di2.AppComponent;
import app.di2.FragmentComponent;

import fr.ixvator.features.search.SearchActivityResultContract;

public abstract class Hilt_ZalreVikFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    /**
     * Guards inject. Both onAttach overloads may run on one attach, and this flag keeps the field
     * assignments to a single pass.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Only the thread that wins the lock and still sees null constructs the manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper tied to another activity means the same instance is being attached
        // again elsewhere, which this precondition rejects.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext copies the inflater onto the new wrapper context, so views inflated
        // through it see this fragment's component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Passing super's factory keeps it as the fallback for ViewModels that Hilt does not
        // create.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Cast to SearchFragmentComponent here and to FragmentComponent below, so the
            // component object has to implement both or a ClassCastException ends the attach.
            SearchFragmentComponent searchFragmentComponent = (SearchFragmentComponent) generatedComponent();
            ZalreVikFragment zalreVikFragment = (ZalreVikFragment) this;
            // The app-level component is read once, and every provider lookup below goes through
            // it.
            AppComponent appComponent = ((FragmentComponent) searchFragmentComponent).appComponent;
            zalreVikFragment.adViewNavigator = (AdViewNavigator) appComponent.adViewNavigatorProvider.get();
            zalreVikFragment.bundleActionIntentFactory = (BundleActionIntentFactory) appComponent.bundleActionIntentFactoryProvider.get();
            // Unlike the provider-backed values, the ones built with new here are fresh objects
            // for each fragment instance.
            zalreVikFragment.searchActivityResultContract = new SearchActivityResultContract(new SearchMarker(21));
            zalreVikFragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            // Obtained through a component method instead of a provider field, so whether the
            // result is shared depends on that method.
            zalreVikFragment.syncRemoteConfigRepository = appComponent.syncRemoteConfigRepository();
            zalreVikFragment.appHelper = (AppHelper) appComponent.appHelperProvider.get();
            zalreVikFragment.depositNavigator = (DepositNavigator) appComponent.depositNavigatorProvider.get();
            zalreVikFragment.mivaVanResultContract = new MivaVanResultContract(new CheckoutHelper(0), 0);
            zalreVikFragment.profilePictureEditFragmentFactory = (ProfilePictureEditFragmentFactory) appComponent.profilePictureEditFragmentFactoryProvider.get();
            zalreVikFragment.remoteConfigKey = new RemoteConfigKey(13);
            zalreVikFragment.listingComposables = new ListingComposables();
            zalreVikFragment.commentReportNavigator = new CommentReportNavigator(2);
            // Assigned last, but the order carries no dependency, since none of these assignments
            // reads another injected field.
            zalreVikFragment.configProvider = (ConfigProvider) appComponent.configProviderProvider.get();
        }
    }
}
