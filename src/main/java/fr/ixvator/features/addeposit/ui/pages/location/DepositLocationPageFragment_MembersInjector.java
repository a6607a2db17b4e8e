/*
 * Fills the three injected fields of DepositLocationPageFragment for Dagger. The constructor, or
 * create, stores one Provider per dependency. injectMembers asks each provider for a value and
 * passes it to a static setter that writes the matching field. The setters take the fragment and
 * the value directly, so they can be called without an injector instance. The fields are assigned
 * from this class, so they must be visible to code in this package.
 */
package fr.ixvator.features.addeposit.ui.pages.location;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.dalrotix.providers.DalroTixPageResourcesProvider;
import fr.ixvator.libraries.dalrotix.viewmodels.DepositLocationViewModel;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DepositLocationPageFragment_MembersInjector implements MembersInjector<DepositLocationPageFragment> {
  /**
   * The providers are kept for the injector's lifetime, and each one is queried once per
   * injectMembers call, so a fragment injected twice asks the providers twice.
   */
  public final Provider<UserJourney> userJourneyProvider;

  public final Provider<DalroTixPageResourcesProvider> pageResourcesProvider;

  public final Provider<DepositLocationViewModel.Factory> viewModelFactoryProvider;

  public DepositLocationPageFragment_MembersInjector(Provider<UserJourney> userJourneyProvider,
      Provider<DalroTixPageResourcesProvider> pageResourcesProvider,
      Provider<DepositLocationViewModel.Factory> viewModelFactoryProvider) {
    this.userJourneyProvider = userJourneyProvider;
    this.pageResourcesProvider = pageResourcesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DepositLocationPageFragment> create(
      Provider<UserJourney> userJourneyProvider,
      Provider<DalroTixPageResourcesProvider> pageResourcesProvider,
      Provider<DepositLocationViewModel.Factory> viewModelFactoryProvider) {
    return new DepositLocationPageFragment_MembersInjector(userJourneyProvider, pageResourcesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DepositLocationPageFragment instance) {
    // Fields are set in a fixed order: user journey, then page resources, then the view-model
    // factory. Each provider's get() runs just before the setter that receives its value.
    injectUserJourney(instance, userJourneyProvider.get());
    injectPageResourcesProvider(instance, pageResourcesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the full name of the field this setter writes, which is the fragment's
   * userJourney field.
   */
  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.location.DepositLocationPageFragment.userJourney")
  public static void injectUserJourney(DepositLocationPageFragment instance,
      UserJourney userJourney) {
    instance.userJourney = userJourney;
  }

  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.location.DepositLocationPageFragment.pageResourcesProvider")
  public static void injectPageResourcesProvider(DepositLocationPageFragment instance,
      DalroTixPageResourcesProvider pageResourcesProvider) {
    instance.pageResourcesProvider = pageResourcesProvider;
  }

  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.location.DepositLocationPageFragment.viewModelFactory")
  public static void injectViewModelFactory(DepositLocationPageFragment instance,
      DepositLocationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
