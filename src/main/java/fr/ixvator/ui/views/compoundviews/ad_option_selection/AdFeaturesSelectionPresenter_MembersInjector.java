/*
 * Dagger members injector that sets the presenter's event bus from a Provider. create wraps a
 * provider in a new injector, and injectMembers gets an EventBus from the provider and hands it to
 * the static injectMEventBus. That method writes the package-private field directly, so it has to
 * live in the presenter's package.
 */
package fr.ixvator.ui.views.compoundviews.ad_option_selection;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AdFeaturesSelectionPresenter_MembersInjector implements MembersInjector<AdFeaturesSelectionPresenter> {
    private final Provider<EventBus> mEventBusProvider;

    public AdFeaturesSelectionPresenter_MembersInjector(Provider<EventBus> provider) {
        this.mEventBusProvider = provider;
    }

    public static MembersInjector<AdFeaturesSelectionPresenter> create(Provider<EventBus> provider) {
        return new AdFeaturesSelectionPresenter_MembersInjector(provider);
    }

    public void injectMembers(AdFeaturesSelectionPresenter adFeaturesSelectionPresenter) {
        // The provider is queried on every injectMembers call, so how many bus instances there are
        // depends on the provider.
        injectMEventBus(adFeaturesSelectionPresenter, this.mEventBusProvider.get());
    }

    public static void injectMEventBus(AdFeaturesSelectionPresenter adFeaturesSelectionPresenter, EventBus eventBus) {
        adFeaturesSelectionPresenter.mEventBus = eventBus;
    }
}
