/*
 * Builds a ContactFormViewModel.SaveStateFactory from eleven dependencies, each held behind a
 * Provider. The constructor, or create, only stores the providers. get resolves every provider in
 * the order the constructor declares them and passes the results to newInstance, which calls the
 * SaveStateFactory constructor. Each get therefore yields a new SaveStateFactory, and the scoping
 * of each provider decides whether that dependency is shared between such factories.
 */
package fr.ixvator.features.contactform.viewmodel;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.contactformcore.models.ContactFormCaller;
import fr.ixvator.features.contactform.usecases.GetPlaceholderTextResourceUseCase;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.usecases.zalroren.ZalroRenUseCase;
import fr.ixvator.usecases.zalroren.IsZalroRenValidUseCase;
import fr.ixvator.usecases.galvero.AddContactEventUseCase;
import fr.ixvator.usecases.getadphone.GetAdPhoneUseCase;
import com.fenlelia.domains.predefinedmessages.GetPredefinedMessagesUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class ContactFormViewModel_SaveStateFactory_Factory implements Factory<ContactFormViewModel.SaveStateFactory> {
  /**
   * Supplies the SavedStateRegistryOwner that SaveStateFactory receives as its first constructor
   * argument.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<ZalroRenUseCase> zalroRenUseCaseProvider;

  private final Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider;

  private final Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider;

  private final Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider;

  private final Provider<ContactTracker> contactTrackerProvider;

  private final Provider<AddContactEventUseCase> contactEventUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Supplies the last constructor argument, the ContactFormCaller passed through to
   * SaveStateFactory.
   */
  private final Provider<ContactFormCaller> contactFormCallerProvider;

  /**
   * The providers are stored without calling get, so no dependency is built until get runs, and
   * the object graph can be wired before any of its objects exist.
   */
  public ContactFormViewModel_SaveStateFactory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<AddContactEventUseCase> contactEventUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ContactFormCaller> contactFormCallerProvider) {
    this.ownerProvider = ownerProvider;
    this.zalroRenUseCaseProvider = zalroRenUseCaseProvider;
    this.getAdPhoneUseCaseProvider = getAdPhoneUseCaseProvider;
    this.isZalroRenValidUseCaseProvider = isZalroRenValidUseCaseProvider;
    this.predefinedMessagesUseCaseProvider = predefinedMessagesUseCaseProvider;
    this.contactTrackerProvider = contactTrackerProvider;
    this.contactEventUseCaseProvider = contactEventUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getPlaceholderTextResourceUseCaseProvider = getPlaceholderTextResourceUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.contactFormCallerProvider = contactFormCallerProvider;
  }

  @Override
  public ContactFormViewModel.SaveStateFactory get() {
    // Resolves all eleven providers from left to right on each call. A provider that throws stops
    // construction before SaveStateFactory is created, and providers already called are not
    // undone.
    return newInstance(ownerProvider.get(), zalroRenUseCaseProvider.get(), getAdPhoneUseCaseProvider.get(), isZalroRenValidUseCaseProvider.get(), predefinedMessagesUseCaseProvider.get(), contactTrackerProvider.get(), contactEventUseCaseProvider.get(), getUserUseCaseProvider.get(), getPlaceholderTextResourceUseCaseProvider.get(), remoteConfigRepositoryProvider.get(), contactFormCallerProvider.get());
  }

  public static ContactFormViewModel_SaveStateFactory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<AddContactEventUseCase> contactEventUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ContactFormCaller> contactFormCallerProvider) {
    // Performs no checks on the providers, so a null provider only surfaces as a
    // NullPointerException when get dereferences it.
    return new ContactFormViewModel_SaveStateFactory_Factory(ownerProvider, zalroRenUseCaseProvider, getAdPhoneUseCaseProvider, isZalroRenValidUseCaseProvider, predefinedMessagesUseCaseProvider, contactTrackerProvider, contactEventUseCaseProvider, getUserUseCaseProvider, getPlaceholderTextResourceUseCaseProvider, remoteConfigRepositoryProvider, contactFormCallerProvider);
  }

  /**
   * Builds a SaveStateFactory from dependencies that are already resolved, with no Provider
   * involved. The parameter order mirrors the SaveStateFactory constructor, so adding a dependency
   * means changing the fields, constructor, create, get and newInstance together, keeping the same
   * position in each.
   */
  public static ContactFormViewModel.SaveStateFactory newInstance(
      SavedStateRegistryOwner owner, ZalroRenUseCase zalroRenUseCase,
      GetAdPhoneUseCase getAdPhoneUseCase, IsZalroRenValidUseCase isZalroRenValidUseCase,
      GetPredefinedMessagesUseCase predefinedMessagesUseCase, ContactTracker contactTracker,
      AddContactEventUseCase contactEventUseCase, GetUserUseCase getUserUseCase,
      GetPlaceholderTextResourceUseCase getPlaceholderTextResourceUseCase,
      RemoteConfigRepository remoteConfigRepository, ContactFormCaller contactFormCaller) {
    return new ContactFormViewModel.SaveStateFactory(owner, zalroRenUseCase, getAdPhoneUseCase, isZalroRenValidUseCase, predefinedMessagesUseCase, contactTracker, contactEventUseCase, getUserUseCase, getPlaceholderTextResourceUseCase, remoteConfigRepository, contactFormCaller);
  }
}
