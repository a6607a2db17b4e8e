/*
 * Hilt base class for the transaction contact-form bottom sheet; it injects the fragment's
 * dependencies when the fragment attaches. Both onAttach overloads make sure a
 * FragmentContextWrapper exists around the host context and then call inject. inject runs once and
 * pulls values from the component that generatedComponent creates lazily under a lock. getContext
 * and onGetLayoutInflater return wrapper contexts tied to this fragment, and
 * getDefaultViewModelProviderFactory layers Hilt's fragment factory over the inherited one.
 * Besides the contact-form dependency, inject also reads login and messaging dependencies through
 * the app component.
 */
package fr.ixvator.features.contactform.holidays.transactionform;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponent;
import app.di2.AppComponent;

import areacode2.AreaCodeSheet;

import app.login3.LoginActivityDependencies;
import app.login4.ServiceFactory;
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;
import app.payment8.CheckoutHelper;

abstract class Hilt_ContactFormHolidaysTransactionDialogFragment extends RoundedBottomSheetDialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper fragmentComponentManager;
    public boolean disableGetContextFix;
    public boolean inject = false;
    public volatile FragmentComponentManager viewComponentManager;
    public final Object viewComponentManagerLock = new Object();

    public Hilt_ContactFormHolidaysTransactionDialogFragment() {
    }

    /**
     * Builds the wrapper once, from whatever base context exists at that moment, and sets
     * disableGetContextFix from that same context.
     */
    public final void ensureComponentManager() {
        if (this.fragmentComponentManager == null) {
            this.fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get a context wrapper tied to this fragment
        // instead of the plain host context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory, androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Without a base context the wrapper is only handed out when the fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.fragmentComponentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Creates the wrapper before inject so that the component lookup has a fragment context to
        // work from.
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.fragmentComponentManager;
        // A wrapper kept from a previous attach must resolve to the same activity, or checkState
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    /**
     * The flag makes injection happen only once, even when a single attach reaches this method
     * from both onAttach overloads.
     */
    public final void inject() {
        if (!this.inject) {
            this.inject = true;
            TransactionFormComponent component = (TransactionFormComponent) generatedComponent();
            ContactFormHolidaysTransactionDialogFragment fragment = (ContactFormHolidaysTransactionDialogFragment) this;
            // The same object is cast to TransactionFormComponent and to FragmentComponent, so the
            // generated component must implement both interfaces.
            FragmentComponent fragmentComponent = (FragmentComponent) component;
            fragment.contactFormDependency = fragmentComponent.contactFormDependency();
            AppComponent appComponent = fragmentComponent.appComponent;
            fragment.areaCodeSheet = new AreaCodeSheet();
            // Provider-backed fields come from the app component's providers. areaCodeSheet,
            // serviceFactory and checkoutHelper are built directly here on each injection.
            fragment.loginActivityDependencies = (LoginActivityDependencies) appComponent.loginActivityDependenciesProvider.get();
            fragment.serviceFactory = new ServiceFactory(0);
            fragment.serviceMarker = (MessagingConversationNavigator) appComponent.serviceMarkerProvider.get();
            fragment.checkoutHelper = new CheckoutHelper(0);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking under viewComponentManagerLock; the volatile field lets threads
        // that skip the lock see a fully built manager.
        if (this.viewComponentManager == null) {
            synchronized (this.viewComponentManagerLock) {
                if (this.viewComponentManager == null) {
                    this.viewComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.viewComponentManager.generatedComponent();
    }
}
