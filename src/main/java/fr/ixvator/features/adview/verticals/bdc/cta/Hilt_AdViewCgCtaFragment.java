/*
 * Base class for the call-to-action ad view fragment that fills the subclass's dependencies from a
 * Hilt fragment component. Attaching the fragment first builds a context wrapper, then lazily
 * obtains the component and copies a navigator, an activity result contract, purchase creation
 * intents, a messaging conversation navigator, a serializer and a survey intent factory into the
 * subclass. The wrapper is shared by getContext and by the layout inflater, and the component
 * manager is shared by every call to generatedComponent. The subclass must be AdViewCgCtaFragment,
 * because inject casts this to it.
 */
package fr.ixvator.features.adview.verticals.bdc.cta;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.contract.CallbackMarker;

import dagger.hilt.android.flags.FragmentGetContextFix;

import adaction.DashboardStatsSource;

import app.di2.FragmentComponent;

import app.lanmetra.creation.PurchaseCreationIntents;

import app.parcel10.ActivityResultContractBase;

import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;

import serialization.DescriptionResponseSerializer;

import survey.SurveyIntentFactory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class Hilt_AdViewCgCtaFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Context wrapper created on first attach and kept for the fragment's lifetime; getContext
     * hands out this object instead of the raw host context.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Computed from the host context when the wrapper is built, and used by getContext to decide
     * whether a missing host context means returning null.
     */
    public boolean hasHiltContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The null check makes this idempotent, so it can be called from both onAttach overloads and
     * from getContext.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The field is volatile so that a thread skipping the lock still sees a fully built
        // manager; the check inside the lock lets only one thread create it.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentManager;
        // Fails if an earlier attach left a wrapper whose activity differs from this one, since
        // the component is tied to the first activity.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    /**
     * Runs its body at most once per instance because injected is set before any provider is
     * called. As a result, an exception from a provider leaves the flag true and the fields partly
     * set.
     */
    public final void inject() {
        if (injected) {
            return;
        }
        injected = true;
        DashboardStatsSource injector = (DashboardStatsSource) generatedComponent();
        AdViewCgCtaFragment adViewCgCtaFragment = (AdViewCgCtaFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) injector;
        // The navigator comes from the fragment component itself. The other injected values, apart
        // from the serializer, come from the parent component's providers.
        adViewCgCtaFragment.navigator = (CallbackMarker) fragmentComponent.presenterProvider.get();
        adViewCgCtaFragment.activityResultContract = (ActivityResultContractBase) fragmentComponent.parentComponent.activityResultContractProvider.get();
        adViewCgCtaFragment.purchaseCreationIntents = (PurchaseCreationIntents) fragmentComponent.parentComponent.purchaseCreationIntentsProvider.get();
        adViewCgCtaFragment.serviceMarker = (MessagingConversationNavigator) fragmentComponent.parentComponent.serviceMarkerProvider.get();
        // The serializer is constructed directly rather than taken from a provider, so each
        // injection creates its own instance.
        adViewCgCtaFragment.descriptionResponseSerializer = new DescriptionResponseSerializer();
        adViewCgCtaFragment.surveyIntentFactory = (SurveyIntentFactory) fragmentComponent.parentComponent.surveyIntentFactoryProvider.get();
    }

    @Override
    public final Context getContext() {
        // Example: before the first attach the flag is false, so with no host context the call
        // returns null; once a host is present, the wrapper is built and returned.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default view model creation for this fragment through Hilt's fragment factory,
        // keeping the superclass factory as the fallback it wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a fragment context wrapper, so views inflated here see the fragment's
        // context instead of the plain activity one.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
