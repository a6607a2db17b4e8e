/*
 * Fills the two injected fields of a DepositPageFragment, pageResourcesProvider and userJourney,
 * from providers. Its static inject methods are also called by subclass injectors such as
 * DepositDynamicFieldsPageFragment_MembersInjector, so changing their signatures affects those
 * callers too.
 */
package fr.ixvator.features.addeposit.ui.pages;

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
  public final Provider<DalroTixPageResourcesProvider> pageResourcesProvider;

  public final Provider<UserJourney> userJourneyProvider;

  public DepositPageFragment_MembersInjector(
      Provider<DalroTixPageResourcesProvider> pageResourcesProvider,
      Provider<UserJourney> userJourneyProvider) {
    this.pageResourcesProvider = pageResourcesProvider;
    this.userJourneyProvider = userJourneyProvider;
  }

  // Static entry point equivalent to the constructor. It only holds the providers and resolves
  // nothing until injectMembers runs.
  public static MembersInjector<DepositPageFragment> create(
      Provider<DalroTixPageResourcesProvider> pageResourcesProvider,
      Provider<UserJourney> userJourneyProvider) {
    return new DepositPageFragment_MembersInjector(pageResourcesProvider, userJourneyProvider);
  }

  @Override
  public void injectMembers(DepositPageFragment instance) {
    // Page resources are set before the user journey, and each value is fetched at injection time.
    // If the first provider throws, userJourney stays unset.
    injectPageResourcesProvider(instance, pageResourcesProvider.get());
    injectUserJourney(instance, userJourneyProvider.get());
  }

  // Stores the given value as is, with no null check. The target field has to be visible from this
  // package.
  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.DepositPageFragment.pageResourcesProvider")
  public static void injectPageResourcesProvider(DepositPageFragment instance,
      DalroTixPageResourcesProvider pageResourcesProvider) {
    instance.pageResourcesProvider = pageResourcesProvider;
  }

  // Also called directly by subclass injectors, so it may receive any DepositPageFragment subtype.
  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.DepositPageFragment.userJourney")
  public static void injectUserJourney(DepositPageFragment instance, UserJourney userJourney) {
    instance.userJourney = userJourney;
  }
}
