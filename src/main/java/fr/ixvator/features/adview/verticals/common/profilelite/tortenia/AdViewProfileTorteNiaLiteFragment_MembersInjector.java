/*
 * Writes three dependencies into an AdViewProfileTorteNiaLiteFragment that already exists.
 * injectMembers resolves each provider once, in the order navigator, feedback list navigator, view
 * model factory, and passes each value to a static setter that assigns the matching field
 * directly. The static setters can also be called on their own by code that resolves the values
 * itself. The fields are assigned from another class, so they cannot be private in the fragment.
 */
package fr.ixvator.features.adview.verticals.common.profilelite.tortenia;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.feedbacklist.navigator.FeedbackListNavigator;
import fr.ixvator.features.tortenia.TorteNiaNavigator;

import javax.inject.Provider;

/**
 * Sets the three injected fields of AdViewProfileTorteNiaLiteFragment. The fragment is created
 * elsewhere and only filled in here, so the fields stay unset until injectMembers runs.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewProfileTorteNiaLiteFragment_MembersInjector implements MembersInjector<AdViewProfileTorteNiaLiteFragment> {
  public final Provider<TorteNiaNavigator> torteNiaNavigatorProvider;

  public final Provider<FeedbackListNavigator> feedbackListNavigatorProvider;

  // Holds the Factory type nested in AdViewProfileTorteNiaLiteViewModel, not the view model
  // itself.
  public final Provider<AdViewProfileTorteNiaLiteViewModel.Factory> viewModelFactoryProvider;

  public AdViewProfileTorteNiaLiteFragment_MembersInjector(
      Provider<TorteNiaNavigator> torteNiaNavigatorProvider,
      Provider<FeedbackListNavigator> feedbackListNavigatorProvider,
      Provider<AdViewProfileTorteNiaLiteViewModel.Factory> viewModelFactoryProvider) {
    this.torteNiaNavigatorProvider = torteNiaNavigatorProvider;
    this.feedbackListNavigatorProvider = feedbackListNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Returns the interface type, so callers depend only on injectMembers.
  public static MembersInjector<AdViewProfileTorteNiaLiteFragment> create(
      Provider<TorteNiaNavigator> torteNiaNavigatorProvider,
      Provider<FeedbackListNavigator> feedbackListNavigatorProvider,
      Provider<AdViewProfileTorteNiaLiteViewModel.Factory> viewModelFactoryProvider) {
    return new AdViewProfileTorteNiaLiteFragment_MembersInjector(torteNiaNavigatorProvider, feedbackListNavigatorProvider, viewModelFactoryProvider);
  }

  // Each call asks every provider again, so injecting the same fragment twice overwrites all three
  // fields with whatever the providers return at that time.
  @Override
  public void injectMembers(AdViewProfileTorteNiaLiteFragment instance) {
    injectTorteNiaNavigator(instance, torteNiaNavigatorProvider.get());
    injectFeedbackListNavigator(instance, feedbackListNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns without a null check, so a null navigator is stored as is.
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteFragment.torteNiaNavigator")
  public static void injectTorteNiaNavigator(AdViewProfileTorteNiaLiteFragment instance,
      TorteNiaNavigator torteNiaNavigator) {
    instance.torteNiaNavigator = torteNiaNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteFragment.feedbackListNavigator")
  public static void injectFeedbackListNavigator(AdViewProfileTorteNiaLiteFragment instance,
      FeedbackListNavigator feedbackListNavigator) {
    instance.feedbackListNavigator = feedbackListNavigator;
  }

  // Stores the factory only, and this setter creates no view model.
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewProfileTorteNiaLiteFragment instance,
      AdViewProfileTorteNiaLiteViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
