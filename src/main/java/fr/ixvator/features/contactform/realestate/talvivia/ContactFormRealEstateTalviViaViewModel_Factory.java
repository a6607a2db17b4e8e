/*
 * Builds ContactFormRealEstateTalviViaViewModel from eighteen providers covering saved state,
 * draft and predefined messages, contact checks, phone formatting, user data, tracking, the login
 * flag and brand settings. create() stores the providers, get() resolves them into a view model,
 * and newInstance() holds the single constructor call so the argument order lives in one place.
 * The login flag is the one dependency passed on unresolved: the view model receives the Provider
 * itself and reads it when it chooses. No instance is kept, so each get() resolves every
 * dependency again and yields a separate view model.
 */
package fr.ixvator.features.contactform.realestate.talvivia;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.draftmessage.deletedraftmessage.DeleteDraftMessageUseCase;
import com.fenlelia.domains.draftmessage.getdraftmessage.GetDraftMessageUseCase;
import com.fenlelia.domains.draftmessage.savedraftmessage.SaveDraftMessageUseCase;
import com.fenlelia.domains.predefinedmessages.GetPredefinedMessagesUseCase;
import com.fenlelia.velvalio.getmessagingconsentvalidity.GetMessagingPhoneConsentValidityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.domains.realestatelongerform.RealEstateTalviViaUseCase;
import fr.ixvator.features.contactform.ui.utils.PhoneNumberFormatter;
import fr.ixvator.features.contactform.usecases.GetPlaceholderTextResourceUseCase;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.usecases.zalroren.ZalroRenUseCase;
import fr.ixvator.usecases.zalroren.IsZalroRenValidUseCase;
import fr.ixvator.usecases.ralralor.HasAdAlreadyBeenContactedUseCase;
import fr.ixvator.usecases.galvero.AddContactEventUseCase;
import fr.ixvator.usecases.getadphone.GetAdPhoneUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * Records that a binding requested here carries the IsUserLoggedIn qualifier; the empty scope
 * metadata means the factory is unscoped and keeps no instance.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactFormRealEstateTalviViaViewModel_Factory implements Factory<ContactFormRealEstateTalviViaViewModel> {
  // Resolved on each get(), like every provider here except the login flag.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider;

  public final Provider<GetDraftMessageUseCase> getDraftMessageUseCaseProvider;

  public final Provider<SaveDraftMessageUseCase> saveDraftMessageUseCaseProvider;

  public final Provider<DeleteDraftMessageUseCase> deleteDraftMessageUseCaseProvider;

  // The prior-contact check, ZalroRen validity and ad phone use cases are held here; each is
  // resolved once per view model built.
  public final Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider;

  public final Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider;

  public final Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider;

  public final Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider;

  public final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  public final Provider<ZalroRenUseCase> zalroRenUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<AddContactEventUseCase> addContactEventUseCaseProvider;

  // The field name drops the Messaging part of its type's name, so search by type when tracing
  // this dependency.
  public final Provider<GetMessagingPhoneConsentValidityUseCase> getPhoneConsentValidityUseCaseProvider;

  public final Provider<ContactTracker> contactTrackerProvider;

  // This Boolean is the one that carries the IsUserLoggedIn qualifier, which keeps it apart from
  // any other Boolean binding. Unlike the other fields, it is handed over as a Provider, so the
  // view model reads the flag when it needs it rather than once at creation.
  public final Provider<Boolean> isUserLoggedInProvider;

  public final Provider<RealEstateTalviViaUseCase> talviViaUseCaseProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationProvider;

  // Only stores the providers; none is queried until get() runs, so building the factory creates
  // no dependencies.
  public ContactFormRealEstateTalviViaViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider,
      Provider<GetDraftMessageUseCase> getDraftMessageUseCaseProvider,
      Provider<SaveDraftMessageUseCase> saveDraftMessageUseCaseProvider,
      Provider<DeleteDraftMessageUseCase> deleteDraftMessageUseCaseProvider,
      Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AddContactEventUseCase> addContactEventUseCaseProvider,
      Provider<GetMessagingPhoneConsentValidityUseCase> getPhoneConsentValidityUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider, Provider<Boolean> isUserLoggedInProvider,
      Provider<RealEstateTalviViaUseCase> talviViaUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationProvider) {
    this.handleProvider = handleProvider;
    this.predefinedMessagesUseCaseProvider = predefinedMessagesUseCaseProvider;
    this.getDraftMessageUseCaseProvider = getDraftMessageUseCaseProvider;
    this.saveDraftMessageUseCaseProvider = saveDraftMessageUseCaseProvider;
    this.deleteDraftMessageUseCaseProvider = deleteDraftMessageUseCaseProvider;
    this.hasAdAlreadyBeenContactedUseCaseProvider = hasAdAlreadyBeenContactedUseCaseProvider;
    this.isZalroRenValidUseCaseProvider = isZalroRenValidUseCaseProvider;
    this.getAdPhoneUseCaseProvider = getAdPhoneUseCaseProvider;
    this.getPlaceholderTextResourceUseCaseProvider = getPlaceholderTextResourceUseCaseProvider;
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
    this.zalroRenUseCaseProvider = zalroRenUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.addContactEventUseCaseProvider = addContactEventUseCaseProvider;
    this.getPhoneConsentValidityUseCaseProvider = getPhoneConsentValidityUseCaseProvider;
    this.contactTrackerProvider = contactTrackerProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.talviViaUseCaseProvider = talviViaUseCaseProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  // Every call produces a distinct view model; any reuse across calls has to come from whatever
  // holds the result, not from this factory.
  @Override
  public ContactFormRealEstateTalviViaViewModel get() {
    // Resolves the providers in constructor order, each through its own get(), while
    // isUserLoggedInProvider is passed without get() to match the Provider<Boolean> parameter. If
    // resolving any dependency throws, no view model is built.
    return newInstance(handleProvider.get(), predefinedMessagesUseCaseProvider.get(), getDraftMessageUseCaseProvider.get(), saveDraftMessageUseCaseProvider.get(), deleteDraftMessageUseCaseProvider.get(), hasAdAlreadyBeenContactedUseCaseProvider.get(), isZalroRenValidUseCaseProvider.get(), getAdPhoneUseCaseProvider.get(), getPlaceholderTextResourceUseCaseProvider.get(), phoneNumberFormatterProvider.get(), zalroRenUseCaseProvider.get(), getUserUseCaseProvider.get(), addContactEventUseCaseProvider.get(), getPhoneConsentValidityUseCaseProvider.get(), contactTrackerProvider.get(), isUserLoggedInProvider, talviViaUseCaseProvider.get(), brandConfigurationProvider.get());
  }

  // Forwards straight to the constructor and adds no checks, so a null provider only fails later,
  // when get() reaches it.
  public static ContactFormRealEstateTalviViaViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider,
      Provider<GetDraftMessageUseCase> getDraftMessageUseCaseProvider,
      Provider<SaveDraftMessageUseCase> saveDraftMessageUseCaseProvider,
      Provider<DeleteDraftMessageUseCase> deleteDraftMessageUseCaseProvider,
      Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AddContactEventUseCase> addContactEventUseCaseProvider,
      Provider<GetMessagingPhoneConsentValidityUseCase> getPhoneConsentValidityUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<Boolean> isUserLoggedInProvider,
      Provider<RealEstateTalviViaUseCase> talviViaUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationProvider) {
    return new ContactFormRealEstateTalviViaViewModel_Factory(handleProvider, predefinedMessagesUseCaseProvider, getDraftMessageUseCaseProvider, saveDraftMessageUseCaseProvider, deleteDraftMessageUseCaseProvider, hasAdAlreadyBeenContactedUseCaseProvider, isZalroRenValidUseCaseProvider, getAdPhoneUseCaseProvider, getPlaceholderTextResourceUseCaseProvider, phoneNumberFormatterProvider, zalroRenUseCaseProvider, getUserUseCaseProvider, addContactEventUseCaseProvider, getPhoneConsentValidityUseCaseProvider, contactTrackerProvider, isUserLoggedInProvider, talviViaUseCaseProvider, brandConfigurationProvider);
  }

  // Builds the view model directly from already resolved dependencies; the only provider it takes
  // is the login flag.
  public static ContactFormRealEstateTalviViaViewModel newInstance(SavedStateHandle handle,
      GetPredefinedMessagesUseCase predefinedMessagesUseCase,
      GetDraftMessageUseCase getDraftMessageUseCase, SaveDraftMessageUseCase saveDraftMessageUseCase,
      DeleteDraftMessageUseCase deleteDraftMessageUseCase,
      HasAdAlreadyBeenContactedUseCase hasAdAlreadyBeenContactedUseCase,
      IsZalroRenValidUseCase isZalroRenValidUseCase, GetAdPhoneUseCase getAdPhoneUseCase,
      GetPlaceholderTextResourceUseCase getPlaceholderTextResourceUseCase,
      PhoneNumberFormatter phoneNumberFormatter, ZalroRenUseCase zalroRenUseCase,
      GetUserUseCase getUserUseCase, AddContactEventUseCase addContactEventUseCase,
      GetMessagingPhoneConsentValidityUseCase getPhoneConsentValidityUseCase,
      ContactTracker contactTracker, Provider<Boolean> isUserLoggedInProvider,
      RealEstateTalviViaUseCase talviViaUseCase,
      BrandConfigurationDefaults brandConfiguration) {
    // Arguments go to the constructor in the order they arrive. Adding or reordering a view model
    // dependency means updating this call, the get() call, create() and the fields together.
    return new ContactFormRealEstateTalviViaViewModel(handle, predefinedMessagesUseCase, getDraftMessageUseCase, saveDraftMessageUseCase, deleteDraftMessageUseCase, hasAdAlreadyBeenContactedUseCase, isZalroRenValidUseCase, getAdPhoneUseCase, getPlaceholderTextResourceUseCase, phoneNumberFormatter, zalroRenUseCase, getUserUseCase, addContactEventUseCase, getPhoneConsentValidityUseCase, contactTracker, isUserLoggedInProvider, talviViaUseCase, brandConfiguration);
  }
}
