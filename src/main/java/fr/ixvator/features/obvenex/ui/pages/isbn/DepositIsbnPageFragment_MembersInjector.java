/*
 * Fills the injectable fields of an already constructed DepositIsbnPageFragment. Two of the fields
 * belong to DepositPageFragment and are set through that class's injector helpers. The third,
 * viewModelFactory, is set by this class. injectMembers reads each provider once per call, so
 * injecting a fragment a second time overwrites the fields with freshly provided values.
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
public final class DepositIsbnPageFragment_MembersInjector implements MembersInjector<DepositIsbnPageFragment> {
  private final Provider<DalroTixPageResourcesProvider> pageResourcesProvider;

  private final Provider<UserJourney> userJourneyProvider;

  private final Provider<DepositIsbnViewModel.Factory> viewModelFactoryProvider;

  public DepositIsbnPageFragment_MembersInjector(
      Provider<DalroTixPageResourcesProvider> pageResourcesProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositIsbnViewModel.Factory> viewModelFactoryProvider) {
    this.pageResourcesProvider = pageResourcesProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DepositIsbnPageFragment> create(
      Provider<DalroTixPageResourcesProvider> pageResourcesProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositIsbnViewModel.Factory> viewModelFactoryProvider) {
    return new DepositIsbnPageFragment_MembersInjector(pageResourcesProvider, userJourneyProvider, viewModelFactoryProvider);
  }

  // Inherited fields are filled first and the subclass's own field last. Reusing the parent
  // injector's static methods keeps the inherited assignments defined in one place.
  @Override
  public void injectMembers(DepositIsbnPageFragment instance) {
    DepositPageFragment_MembersInjector.injectPageResourcesProvider(instance, pageResourcesProvider.get());
    DepositPageFragment_MembersInjector.injectUserJourney(instance, userJourneyProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The field is written directly, so viewModelFactory must not be private. The annotation records
  // the field's fully qualified name.
  @InjectedFieldSignature("fr.ixvator.features.obvenex.ui.pages.isbn.DepositIsbnPageFragment.viewModelFactory")
  public static void injectViewModelFactory(DepositIsbnPageFragment instance,
      DepositIsbnViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
