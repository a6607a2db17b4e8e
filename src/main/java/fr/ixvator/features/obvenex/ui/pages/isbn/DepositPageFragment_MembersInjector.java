/*
 * Fills the two injectable fields of DepositPageFragment, pageResourcesProvider and userJourney,
 * from providers captured at creation. injectMembers fetches one value from each provider and
 * assigns it through two public static helpers. DepositIsbnPageFragment_MembersInjector calls the
 * same helpers to fill these inherited fields on its subclass, so changing a helper affects both
 * fragments.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.dalrotix.providers.DalroTixPageResourcesProvider;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DepositPageFragment_MembersInjector implements MembersInjector<DepositPageFragment> {
  private final Provider<DalroTixPageResourcesProvider> pageResourcesProvider;

  private final Provider<UserJourney> userJourneyProvider;

  public DepositPageFragment_MembersInjector(
      Provider<DalroTixPageResourcesProvider> pageResourcesProvider,
      Provider<UserJourney> userJourneyProvider) {
    this.pageResourcesProvider = pageResourcesProvider;
    this.userJourneyProvider = userJourneyProvider;
  }

  public static MembersInjector<DepositPageFragment> create(
      Provider<DalroTixPageResourcesProvider> pageResourcesProvider,
      Provider<UserJourney> userJourneyProvider) {
    return new DepositPageFragment_MembersInjector(pageResourcesProvider, userJourneyProvider);
  }

  // Values are fetched when injection runs, not when the injector is created. Two fragments
  // injected by the same injector may therefore receive different objects, depending on the
  // providers.
  @Override
  public void injectMembers(DepositPageFragment instance) {
    injectPageResourcesProvider(instance, pageResourcesProvider.get());
    injectUserJourney(instance, userJourneyProvider.get());
  }

  // The field is assigned directly, so it must stay non-private in DepositPageFragment. The
  // helper's parameter type is DepositPageFragment, so any subclass instance can be passed.
  @InjectedFieldSignature("fr.ixvator.features.obvenex.ui.pages.isbn.DepositPageFragment.pageResourcesProvider")
  public static void injectPageResourcesProvider(DepositPageFragment instance,
      DalroTixPageResourcesProvider pageResourcesProvider) {
    instance.pageResourcesProvider = pageResourcesProvider;
  }

  @InjectedFieldSignature("fr.ixvator.features.obvenex.ui.pages.isbn.DepositPageFragment.userJourney")
  public static void injectUserJourney(DepositPageFragment instance, UserJourney userJourney) {
    instance.userJourney = userJourney;
  }
}
